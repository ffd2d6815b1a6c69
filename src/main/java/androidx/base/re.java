package androidx.base;

import com.github.tvbox.osc.ui.activity.EncryptionSearchAppActivity;

/**
 * Asks the server for the apps whose password is the keyword.
 */
public class re implements Runnable {

    public final eh callback;
    public final String keyword;

    public re(EncryptionSearchAppActivity activity, eh callback, String keyword) {
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        ApiClient.getEncryptionApps(callback, keyword);
    }
}
