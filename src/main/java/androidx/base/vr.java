package androidx.base;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.tvbox.osc.ui.tv.widget.EncryptionSearchKeyboard;

/**
 * The delete key (index 0) takes a whole row, every digit one span.
 */
public class vr implements xa.l {

    public final EncryptionSearchKeyboard keyboard;
    public final GridLayoutManager manager;

    public vr(EncryptionSearchKeyboard keyboard, GridLayoutManager manager) {
        this.keyboard = keyboard;
        this.manager = manager;
    }

    @Override
    public int a(GridLayoutManager gridLayoutManager, int position) {
        return position == 0 ? manager.getSpanCount() : 1;
    }
}
