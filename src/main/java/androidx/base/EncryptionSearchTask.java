/*
 * Wraps one encryption search as a Runnable so it can be posted and run later; run sends the
 * stored keyword with the shared callback, and each run sends a new request.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.EncryptionSearchAppActivity;

/**
 * Asks the server for the apps whose password is the keyword.
 */
public class EncryptionSearchTask implements Runnable {

    public final EncryptionSearchCallback callback;
    public final String keyword;

    public EncryptionSearchTask(EncryptionSearchAppActivity activity, EncryptionSearchCallback callback, String keyword) {
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        ApiClient.getEncryptionApps(callback, keyword);
    }
}
