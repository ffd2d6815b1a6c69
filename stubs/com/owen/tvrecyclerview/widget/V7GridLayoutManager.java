// Stand-in for the TV RecyclerView library's V7GridLayoutManager: androidx's grid.
package com.owen.tvrecyclerview.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class V7GridLayoutManager extends GridLayoutManager {

    public V7GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
