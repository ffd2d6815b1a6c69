/*
 * A BaseActivity whose init reads the HomeListBean passed as a Serializable extra. It fills the
 * text views and the Glide-loaded icon from that bean, and shows its images in a horizontal list
 * through DetailRvAdapter.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.DetailRvAdapter;
import com.github.tvbox.osc.bean.HomeListBean;
import com.yimeng.mjsc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app of intent extra "data": name, icon, size, brief, its images, and a download button that
 * opens its download address.
 */
public class AppDetailActivity extends BaseActivity {

    public HomeListBean app;
    public DetailRvAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_detail;
    }

    @Override
    public void init() {
        // The screen needs this extra, since every view below is filled from app.
        app = (HomeListBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.detailName)).setText(app.getApp());
        ((TextView) findViewById(R.id.detailSize)).setText("大小：" + app.getmb());
        ((TextView) findViewById(R.id.detailBrief)).setText(app.getBm());
        Glide.with(this).load(app.getApptb()).into((ImageView) findViewById(R.id.detailIcon));
        List<String> images = new ArrayList<>();
        // Only bg and appbg are candidates, in that order, and null or empty ones are skipped; a
        // set bg with an empty appbg, for example, gives a one-image list.
        for (String image : new String[]{app.getBg(), app.getAppbg()}) {
            if (!TextUtils.isEmpty(image)) images.add(image);
        }
        RecyclerView imageList = findViewById(R.id.detailRv);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new DetailRvAdapter();
        imageList.setAdapter(adapter);
        adapter.setNewData(images);
        // The address is read from getApplj at click time, and ACTION_VIEW leaves it to the system
        // to choose the app that opens it.
        findViewById(R.id.downloadButton).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getApplj()))));
    }
}
