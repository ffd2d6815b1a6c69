package androidx.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with a title, a message and one button.
 */
public class tv_2 extends AlertDialog {

    public tv_2(Context context) {
        super(context);
    }

    public static class a {
        public final Context context;
        /** The title. */
        public String b;
        /** The message. */
        public String c;
        /** The button's text. */
        public String d;
        /** The button's listener. */
        public DialogInterface.OnClickListener f;

        public a(Context context) {
            this.context = context;
        }

        public tv_2 a() {
            tv_2 dialog = new tv_2(context);
            dialog.setTitle(b);
            dialog.setMessage(c);
            dialog.setButton(BUTTON_POSITIVE, d, f);
            return dialog;
        }
    }
}
