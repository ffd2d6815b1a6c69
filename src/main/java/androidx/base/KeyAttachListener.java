/*
 * Hands every attached key view the keyboard's single shared focusChangeListener.
 */
package androidx.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.tv.widget.EncryptionSearchKeyboard;

/**
 * Gives each key view of the keyboard its focus listener.
 */
public class KeyAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final EncryptionSearchKeyboard keyboard;

    public KeyAttachListener(EncryptionSearchKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        view.setOnFocusChangeListener(keyboard.focusChangeListener);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // The listener is cleared on detach, so a recycled or removed view no longer reports focus
        // to the keyboard.
        view.setOnFocusChangeListener(null);
    }
}
