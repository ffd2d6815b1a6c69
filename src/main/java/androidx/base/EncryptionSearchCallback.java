/*
 * Puts a found list into EncryptionSearchAppActivity. There is no onError override, so a refusal
 * or a failed answer leaves the previous list and beans unchanged.
 */
package androidx.base;

import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.ui.activity.EncryptionSearchAppActivity;

import java.util.List;

/**
 * The apps found by an encryption search: beans and the adapter show the same list.
 */
public class EncryptionSearchCallback implements ApiCallback<List<HomeListBean>> {

    public final EncryptionSearchAppActivity activity;

    public EncryptionSearchCallback(EncryptionSearchAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HomeListBean> data) {
        activity.beans = data;
        activity.adapter.setNewData(data);
    }
}
