// Stand-in for the bundled quick adapter's multi-type adapter: only the members this app calls.
package androidx.base;

import android.util.SparseIntArray;

import java.util.List;

/** Items are {@link gb}; {@link #a} maps each item type to its layout. */
public abstract class wa<T extends gb, K extends ya> extends xa<T, K> {

    public SparseIntArray a;

    public wa(List<T> data) {
        super(0, data);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    public int getLayoutId(int viewType) {
        return a.get(viewType);
    }
}
