package com.github.tvbox.osc.bean;

import android.widget.ImageView;

import androidx.base.xa;
import androidx.base.ya;

import com.bumptech.glide.Glide;
import com.yimeng.mjsc.R;

/**
 * Each String item is passed unchanged to load(), and the result is bound to the detail_item_img
 * ImageView.
 */
public class DetailRvAdapter extends xa<String, ya> {

    public DetailRvAdapter() {
        super(R.layout.detail_rv_item_layout, null);

    }

    @Override
    public void convert(ya baseViewHolder, String item) {
        Glide.with(mContext).asBitmap().load(item).into(((ImageView) (baseViewHolder.b(R.id.detail_item_img))));
    }
}
