package com.github.tvbox.osc.bean;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.base.AppGlobals;
import androidx.base.xa;
import androidx.base.ya;

import com.bumptech.glide.Glide;
import com.yimeng.mjsc.R;

import java.util.ArrayList;

public class LableItemRvAdapter extends xa<HomeListBean, ya> {

    public LableItemRvAdapter() {
        // Starts with an empty list. Data arrives later through setNewData.
        super(R.layout.item_apps, new ArrayList<>());
    }

    @Override
    public void convert(ya baseViewHolder, HomeListBean item) {
        FrameLayout delFrameLayout = (FrameLayout) baseViewHolder.b(R.id.delFrameLayout);
        // Both branches set visibility because rows are recycled. Setting only one would leave a
        // reused row showing the previous state.
        if (AppGlobals.deleteMode)
            delFrameLayout.setVisibility(View.VISIBLE);
        else
            delFrameLayout.setVisibility(View.GONE);
        baseViewHolder.d(R.id.appName, item.getApp());
        // A null mb or appjs is printed as the text "null" after the label.
        baseViewHolder.d(R.id.appmb, "大小："+item.getmb());
        baseViewHolder.d(R.id.appxs, "推荐指数：" + item.getappjs());
        ImageView imageView = (ImageView) baseViewHolder.b(R.id.ivApps);
        Glide.with(mContext).load(item.getApptb()).into(imageView);
    }
}
