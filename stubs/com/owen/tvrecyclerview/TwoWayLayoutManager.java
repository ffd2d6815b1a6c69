// Stand-in for the TV RecyclerView library's layout manager base: only its orientation is used.
package com.owen.tvrecyclerview;

/**
 * The library's TwoWayLayoutManager is an abstract layout manager that holds this enum; this stub
 * is an interface holding only the enum and lays nothing out.
 */
public interface TwoWayLayoutManager {

    enum Orientation { HORIZONTAL, VERTICAL }
}
