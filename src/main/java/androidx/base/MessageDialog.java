/*
 * Built through its Builder: the caller sets the public fields, and build then creates a fresh
 * dialog from them, so one Builder can build several dialogs.
 */
package androidx.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with a title, a message and one button.
 */
public class MessageDialog extends AlertDialog {

    public MessageDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String message;
        public String buttonText;
        public DialogInterface.OnClickListener buttonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public MessageDialog build() {
            MessageDialog dialog = new MessageDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            // A null buttonListener still gives a button, which then only dismisses the dialog.
            dialog.setButton(BUTTON_POSITIVE, buttonText, buttonListener);
            return dialog;
        }
    }
}
