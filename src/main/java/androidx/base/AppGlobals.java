/*
 * One static flag shared by all app grids; it starts false.
 */
package androidx.base;

public class AppGlobals {

    /** The app grids show their delete marks. */
    public static boolean deleteMode;
}
