// Stand-in for the bundled quick adapter's view holder: only the members this app calls.
package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ya extends RecyclerView.ViewHolder {

    public ya(View view) {
        super(view);
    }

    /** The item's view of that id. */
    public View b(int viewId) {
        return itemView.findViewById(viewId);
    }

    /** Sets the text of the item's TextView of that id. */
    public ya d(int viewId, CharSequence text) {
        ((TextView) b(viewId)).setText(text);
        return this;
    }
}
