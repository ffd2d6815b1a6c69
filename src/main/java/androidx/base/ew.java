package androidx.base;

/**
 * The second home row, shown like the first.
 */
public class ew extends fw {
}
