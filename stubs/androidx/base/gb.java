// Stand-in for the bundled quick adapter's multi-type item.
package androidx.base;

public interface gb {
    int getItemType();
}
