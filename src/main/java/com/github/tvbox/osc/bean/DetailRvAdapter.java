package com.github.tvbox.osc.bean;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yimeng.mjsc.R;

/**
 * Each String item is passed unchanged to load(), and the result is bound to the detail_item_img
 * ImageView.
 */
public class DetailRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailRvAdapter() {
        super(R.layout.detail_rv_item_layout, null);

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        Glide.with(getContext()).asBitmap().load(item).into((ImageView) baseViewHolder.getView(R.id.detail_item_img));
    }
}
