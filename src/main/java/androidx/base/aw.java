package androidx.base;

import android.content.Intent;

import com.github.tvbox.osc.ui.activity.VIPLableActivity;
import com.github.tvbox.osc.view.home.HomeLabelLayout;

/**
 * The code of the exclusive apps tab: opens VIPLableActivity with it; once the dialog closes the
 * tab can open another.
 */
public class aw implements sp.OnListener {

    public final HomeLabelLayout layout;
    public final sp dialog;

    public aw(HomeLabelLayout layout, sp dialog) {
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public void a(String text) {
        dialog.dismiss();
        layout.getContext().startActivity(new Intent(layout.getContext(), VIPLableActivity.class).putExtra("id", text));
    }

    @Override
    public void onClose() {
        layout.specialAppsShown = false;
    }
}
