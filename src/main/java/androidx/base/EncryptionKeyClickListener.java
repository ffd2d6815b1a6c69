/*
 * Edits the activity's searchEdit from keyboard clicks and then calls startSearch with the new
 * text, so each key press starts a search; the edit box is the only place the typed text lives.
 */
package androidx.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.ui.activity.EncryptionSearchAppActivity;
import com.github.tvbox.osc.ui.tv.widget.EncryptionSearchKeyboard;

/**
 * A key of the encryption keyboard: a digit is typed, delete removes the last one; then the text
 * is searched when not empty.
 */
public class EncryptionKeyClickListener implements OnItemClickListener {

    public final EncryptionSearchKeyboard keyboard;

    public EncryptionKeyClickListener(EncryptionSearchKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The keyboard's context has to be an EncryptionSearchAppActivity, or the cast throws.
        EncryptionSearchAppActivity activity = (EncryptionSearchAppActivity) keyboard.getContext();
        String text = CommonUtils.textOf(activity.searchEdit);
        // Position 0 is delete: "123" becomes "12", and empty text stays empty. Any other position
        // appends its key, so "12" with keys.get(3) gives "12" followed by that key.
        if (position > 0) {
            text = CommonUtils.concat(text, keyboard.keys.get(position));
        } else if (!text.isEmpty()) {
            text = text.substring(0, text.length() - 1);
        }
        activity.searchEdit.setText(text);
        EncryptionSearchAppActivity.startSearch(activity, text);
    }
}
