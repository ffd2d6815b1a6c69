/*
 * Shows the home screen's app grid. The constructor inflates its layout, gives the list a vertical
 * grid manager from the TV recycler library with 6 and 1 as its count arguments, and binds a
 * HomeAppListAdapter. Click and long-click handling live in HomeAppClickListener and
 * HomeAppLongClickListener. Both receive this layout, so they can reach appListView and
 * appAdapter.
 */
package com.github.tvbox.osc.view.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.base.HomeAppClickListener;
import androidx.base.HomeAppListAdapter;
import androidx.base.HomeAppLongClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.owen.tvrecyclerview.TwoWayLayoutManager;
import com.owen.tvrecyclerview.widget.GridLayoutManager;
import com.yimeng.mjsc.R;

public class HomeAppListLayout extends LinearLayout {
    public final static int defaultValue = Color.TRANSPARENT;
    public RecyclerView appListView;

    public HomeAppListAdapter appAdapter;
    public HomeAppListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_app_list, this);
        appListView=findViewById(R.id.appListRecyclerView);
        appListView.setLayoutManager(new GridLayoutManager(TwoWayLayoutManager.Orientation.VERTICAL, 6, 1));

        appAdapter=new HomeAppListAdapter();
        appAdapter.setOnItemLongClickListener(new HomeAppLongClickListener(this));
        appAdapter.setOnItemClickListener(new HomeAppClickListener(this));


        appListView.setAdapter(appAdapter);
    }
}
