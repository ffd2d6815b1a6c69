/*
 * Reacts to the code typed in a PasswordDialog. It holds the layout for a Context to start the
 * screen from, and the dialog so onConfirm can close it before leaving.
 */
package androidx.base;

import android.content.Intent;

import com.github.tvbox.osc.ui.activity.VIPLableActivity;
import com.github.tvbox.osc.view.home.HomeLabelLayout;

/**
 * The code of the exclusive apps tab: opens VIPLableActivity with it; once the dialog closes the
 * tab can open another.
 */
public class SpecialAppsCodeListener implements PasswordDialog.OnListener {

    public final HomeLabelLayout layout;
    public final PasswordDialog dialog;

    public SpecialAppsCodeListener(HomeLabelLayout layout, PasswordDialog dialog) {
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(String text) {
        dialog.dismiss();
        layout.getContext().startActivity(new Intent(layout.getContext(), VIPLableActivity.class).putExtra("id", text));
    }

    @Override
    public void onClose() {
        // Runs on every dismissal, including the one onConfirm makes, so the flag resets whether
        // the code was confirmed or cancelled.
        layout.specialAppsShown = false;
    }
}
