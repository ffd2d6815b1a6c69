/*
 * Builds the home screen's horizontal tab bar from a HomeConfig. setData takes the config's
 * classification list, adds a leading home tab and a trailing app-management tab, and adds a
 * special-apps tab when the config's e field is set. It then binds the list to a new
 * HomeTabAdapter. Clicks are routed by tab type: to the system apps screen, to a password dialog
 * for special apps, or to a label screen that may first ask for that tab's password.
 */
package com.github.tvbox.osc.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.base.HomeConfig;
import androidx.base.HomeTabAdapter;
import androidx.base.PasswordDialog;
import androidx.base.SpecialAppsCodeListener;
import androidx.base.TabPasswordListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.bean.ClassificationListBean;
import com.github.tvbox.osc.ui.activity.LableActivity;
import com.github.tvbox.osc.ui.activity.SystemAppsActivity;
import com.yimeng.mjsc.R;

import java.util.List;

public class HomeLabelLayout extends RelativeLayout {
    public final static int defaultValue = Color.TRANSPARENT;
    public RecyclerView tabView;
    public HomeTabAdapter adapter;
    /**
     * Set to true when the special-apps dialog opens, so later clicks do not open another one.
     * Nothing in this class sets it back to false.
     */
    public boolean specialAppsShown = false;
    public List<ClassificationListBean> classifications;
    public HomeLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_label, this);
        tabView=findViewById(R.id.home_fl_tab);
    }

    /**
     * Returns without any change when the config or its list is null, so earlier tabs stay in
     * place. Each call that gets past these checks creates a new adapter.
     */
    public void setData(HomeConfig configDTO) {
        if(configDTO == null){
            return;
        }
        List<ClassificationListBean> classificationList = configDTO.d;
        if(classificationList == null){
            return;
        }

        // The list is used as it is, not copied, so the extra tabs are also added to the config's
        // own list. For example, three classifications with e set give six tabs: 首页 at index 0 and
        // 专属应用 last.
        classifications = classificationList;
        classifications.add(0, new ClassificationListBean("首页"));
        classifications.add( new ClassificationListBean("应用管理", 1));
        if(configDTO.e != null){
            classifications.add(new ClassificationListBean("专属应用", 2));
        }

        tabView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter=new HomeTabAdapter();
        tabView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The click position i indexes classifications directly, so it relies on the
                // adapter showing that same list in the same order.
                int type =  classifications.get(i).type;
                if (type == 1) {
                    Intent s=new Intent(getContext(), SystemAppsActivity.class);
                    getContext().startActivity(s);
                }else if (type == 2) {
                    if(!specialAppsShown){
                        specialAppsShown = true;
                        PasswordDialog specialAppsDialog = new PasswordDialog(getContext());
                        specialAppsDialog.setOnListener(new SpecialAppsCodeListener(HomeLabelLayout.this, specialAppsDialog));
                        specialAppsDialog.show();
                    }
                }else{
                    // Index 0 holds the home tab inserted in setData, so a click on it is ignored
                    // here.
                    if (i == 0) {
                        return;
                    }
                    // A tab with an empty password opens its label screen straight away. Otherwise
                    // the tab bean and the dialog are handed to TabPasswordListener together with
                    // this layout.
                    if(TextUtils.isEmpty(classifications.get(i).pass)){
                        openLabelActivity(HomeLabelLayout.this, classifications.get(i).id);
                        return;
                    }
                    PasswordDialog customEditDialog = new PasswordDialog(getContext());
                    customEditDialog.setOnListener(new TabPasswordListener(HomeLabelLayout.this,  classifications.get(i), customEditDialog));
                    customEditDialog.show();
                }
            }
        });
        adapter.setNewData(classifications);
    }





    /**
     * Static helper that starts LableActivity with the tab id under the extra key id, using the
     * context of the layout passed in.
     */
    public static void openLabelActivity(HomeLabelLayout h,String id){
        Intent s=new Intent(h.getContext(), LableActivity.class);
        s.putExtra("id", id);
        h.getContext().startActivity(s);
    }

}
