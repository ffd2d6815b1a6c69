package androidx.base;

/**
 * The second home row, shown like the first.
 */
public class HomeSecondRowAdapter extends HomeFirstRowAdapter {
}
