/*
 * Wraps one EditText in an AlertDialog and reports to an OnListener. The positive button passes
 * the typed text to onConfirm, and every dismissal, whichever button caused it, calls onClose.
 */
package androidx.base;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * Asks for a password or code: an input, confirm and cancel.
 */
public class PasswordDialog extends AlertDialog {

    public final EditText input;
    /**
     * Both button callbacks and the dismiss callback read this without a null check, so
     * setOnListener must run before the dialog is shown.
     */
    public OnListener listener;

    public PasswordDialog(Context context) {
        super(context);
        input = new EditText(context);
        setView(input);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onConfirm(input.getText().toString()));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> { });
        setOnDismissListener(dialog -> listener.onClose());
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        /** Confirmed with the input. */
        void onConfirm(String text);

        /** The dialog has closed. */
        default void onClose() {
        }
    }
}
