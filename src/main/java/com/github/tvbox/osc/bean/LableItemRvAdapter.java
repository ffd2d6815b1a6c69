/*
 * Binds each HomeListBean to an item_apps cell, filling the name, size and recommendation-index
 * labels and loading the apptb image with Glide. The adapter starts with an empty mutable list, so
 * it shows nothing until data is supplied.
 */
package com.github.tvbox.osc.bean;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.base.AppGlobals;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yimeng.mjsc.R;

import java.util.ArrayList;

public class LableItemRvAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {

    public LableItemRvAdapter() {
        super(R.layout.item_apps, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeListBean item) {
        FrameLayout delFrameLayout = baseViewHolder.getView(R.id.delFrameLayout);
        // AppGlobals.deleteMode is read at bind time. Changing it only shows or hides the delete
        // overlay on cells that are bound again afterwards.
        if (AppGlobals.deleteMode)
            delFrameLayout.setVisibility(View.VISIBLE);
        else
            delFrameLayout.setVisibility(View.GONE);
        baseViewHolder.setText(R.id.appName, item.getApp());
        // The size and index values are joined to fixed labels by string concatenation, so a null
        // getter result appears as the text null.
        baseViewHolder.setText(R.id.appmb, "大小："+item.getmb());
        baseViewHolder.setText(R.id.appxs, "推荐指数：" + item.getappjs());
        ImageView imageView = baseViewHolder.getView(R.id.ivApps);
        Glide.with(getContext()).load(item.getApptb()).into(imageView);
    }
}
