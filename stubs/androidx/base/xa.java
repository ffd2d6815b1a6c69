// Stand-in for the bundled quick RecyclerView adapter library: only the members this app calls.
package androidx.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of T, one item layout, bound by {@link #convert}; item clicks and long
 * clicks go to the listeners with the item's position.
 */
public abstract class xa<T, K extends ya> extends RecyclerView.Adapter<K> {

    public Context mContext;
    public final int layoutResId;
    public List<T> data;
    public j onItemClickListener;
    public k onItemLongClickListener;
    public l spanSizeLookup;
    public RecyclerView recyclerView;

    public xa(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(K helper, T item);

    /** The layout of an item of this view type. */
    public int getLayoutId(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder = (K) new ya(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.a(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemLongClickListener.a(this, v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        applySpanSizeLookup();
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(j listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(k listener) {
        onItemLongClickListener = listener;
    }

    public void setSpanSizeLookup(l lookup) {
        spanSizeLookup = lookup;
        applySpanSizeLookup();
    }

    private void applySpanSizeLookup() {
        if (spanSizeLookup == null || recyclerView == null
                || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSizeLookup.a(manager, position);
            }
        });
    }

    /** Item click. */
    public interface j {
        void a(xa adapter, android.view.View view, int position);
    }

    /** Item long click; true when consumed. */
    public interface k {
        boolean a(xa adapter, android.view.View view, int position);
    }

    /** The number of grid spans the item at position takes. */
    public interface l {
        int a(GridLayoutManager manager, int position);
    }
}
