/*
 * Checks the text from a PasswordDialog against bean.pass. The dialog is dismissed first either
 * way; then a match opens the tab through HomeLabelLayout.openLabelActivity with bean.id, and a
 * mismatch shows a toast.
 */
package androidx.base;

import android.text.TextUtils;

import com.github.tvbox.osc.bean.ClassificationListBean;
import com.github.tvbox.osc.view.home.HomeLabelLayout;
import com.yimeng.mjsc.R;

/**
 * The password of a tab: the right one opens the tab.
 */
public class TabPasswordListener implements PasswordDialog.OnListener {

    public final HomeLabelLayout layout;
    public final ClassificationListBean bean;
    public final PasswordDialog dialog;

    public TabPasswordListener(HomeLabelLayout layout, ClassificationListBean bean, PasswordDialog dialog) {
        this.layout = layout;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(String text) {
        dialog.dismiss();
        // An exact, case-sensitive comparison, with no trimming of the typed text.
        if (TextUtils.equals(text, bean.pass)) {
            HomeLabelLayout.openLabelActivity(layout, bean.id);
        } else {
            AppUtils.toast(layout.getContext(), "密码错误", R.drawable.toast_smile);
        }
    }
}
