/*
 * Sizes the keyboard grid's spans from the manager's span count, so the delete row follows any
 * change to that count.
 */
package androidx.base;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.github.tvbox.osc.ui.tv.widget.EncryptionSearchKeyboard;

/**
 * The delete key (index 0) takes a whole row, every digit one span.
 */
public class KeySpanSizeLookup implements GridSpanSizeLookup {

    public final EncryptionSearchKeyboard keyboard;
    public final GridLayoutManager manager;

    public KeySpanSizeLookup(EncryptionSearchKeyboard keyboard, GridLayoutManager manager) {
        this.keyboard = keyboard;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // With a span count of 3, delete gets 3 spans and fills its row, and the digits follow
        // three to a row.
        return position == 0 ? manager.getSpanCount() : 1;
    }
}
