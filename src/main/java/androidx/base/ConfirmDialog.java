/*
 * Wires one Listener to the three ways the dialog can close: the confirm button, the cancel button
 * and cancelling.
 */
package androidx.base;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with a confirm and a cancel button.
 */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog(Context context, String message, String confirm, String cancel, Listener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, confirm, (dialog, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, cancel, (dialog, which) -> listener.onCancelClick());
        // Button clicks dismiss the dialog rather than cancel it, so onCancelClick and cancel are
        // separate paths.
        setOnCancelListener(dialog -> listener.cancel());
    }

    public interface Listener {
        /** Closed with the back key. */
        void cancel();

        /** Confirmed. */
        void onConfirm();

        /** The cancel button. */
        void onCancelClick();
    }
}
