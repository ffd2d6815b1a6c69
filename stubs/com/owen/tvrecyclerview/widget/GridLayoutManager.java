// Stand-in for the TV RecyclerView library's grid layout manager, on androidx's.
package com.owen.tvrecyclerview.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.owen.tvrecyclerview.TwoWayLayoutManager;

/** A grid of numColumns columns when vertical, of numRows rows when horizontal. */
public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    public GridLayoutManager(TwoWayLayoutManager.Orientation orientation, int numColumns, int numRows) {
        super(null, orientation == TwoWayLayoutManager.Orientation.VERTICAL ? numColumns : numRows,
                orientation == TwoWayLayoutManager.Orientation.VERTICAL ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false);
    }
}
