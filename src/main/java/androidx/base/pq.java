package androidx.base;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with a confirm and a cancel button.
 */
public class pq extends AlertDialog {

    public pq(Context context, String message, String confirm, String cancel, d listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, confirm, (dialog, which) -> listener.a());
        setButton(BUTTON_NEGATIVE, cancel, (dialog, which) -> listener.b());
        setOnCancelListener(dialog -> listener.cancel());
    }

    public interface d {
        /** Closed with the back key. */
        void cancel();

        /** Confirmed. */
        void a();

        /** The cancel button. */
        void b();
    }
}
