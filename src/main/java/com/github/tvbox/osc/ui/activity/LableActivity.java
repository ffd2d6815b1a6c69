/*
 * Shows one category of apps in a three-column grid, with the category id taken from the launching
 * intent's "id" extra. onCreate runs the app-list task for that id, requests the classification
 * list and issues two rwm requests, each handled by its own callback class that receives this
 * activity. Tapping a grid item opens AppDetailActivity with the matching entry of appList.
 * focusItemById moves focus to the classification view at the same position as a given id.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.LableClassificationCallback;
import androidx.base.LableFirstRwmCallback;
import androidx.base.LableAppListCallback;
import androidx.base.LableSecondRwmCallback;
import androidx.base.ApiClient;
import androidx.base.ApiCallback;
import androidx.base.LableAppListTask;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.bean.ClassificationListBean;
import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.bean.LableItemRvAdapter;
import com.yimeng.mjsc.R;

import java.util.List;

public class LableActivity extends AppCompatActivity {

    public RecyclerView listRecyclerView;

    public LableItemRvAdapter adapter;

    public ImageView rwmImage, rwmImage1;

    public List<HomeListBean> appList;

    public String categoryId;

    public ViewGroup listLayout;

    public static final int defaultValue = 0;

    public List<ClassificationListBean> classificationList;

    public ClassificationListBean firstClassification, secondClassification;

    public boolean loaded = false;

    public static void loadApps(LableActivity activity, String categoryId) {
        ApiClient.getAppList(new LableAppListCallback(activity), categoryId);
    }

    public static void loadClassifications(ApiCallback callback) {
        ApiClient.getClassificationList(callback);
    }

    /**
     * Linear search by id, where TextUtils.equals treats two nulls as equal. The found index is
     * used directly as a child index in listLayout, so the children must be in the same order as
     * classificationList. Example: a match at index 2 focuses child 2 when listLayout has at least
     * three children and does nothing otherwise; no match or a null list also does nothing.
     */
    public final void focusItemById(String id) {
        if (classificationList == null) return;
        int index = -1;
        for (int i = 0; i < classificationList.size(); i++) {
            if (TextUtils.equals(id, classificationList.get(i).id)) {
                index = i;
                break;
            }
        }
        if (index < 0) return; 
        if (listLayout.getChildCount() > index) { 
            listLayout.getChildAt(index).requestFocus(); 
        } 
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lable); 
        rwmImage1 = findViewById(R.id.rwmImageView1);
        rwmImage = findViewById(R.id.rwmImageView); 
        listLayout = findViewById(R.id.listLayout);
        listRecyclerView = findViewById(R.id.lable_rv2); 
        // Null when the intent has no "id" extra; it is passed on unchanged.
        categoryId = getIntent().getStringExtra("id"); 
        listRecyclerView.setLayoutManager(new GridLayoutManager(this, 3)); 
        adapter = new LableItemRvAdapter(); 
        listRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() { 
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) { 
                Intent intent = new Intent(LableActivity.this, AppDetailActivity.class); 
                // Reads appList rather than the adapter, so appList must hold the same items in
                // the same order as the grid.
                intent.putExtra("data", appList.get(position)); 
                startActivity(intent); 
            } 
        }); 
        LableClassificationCallback loadClassificationsCallback = new LableClassificationCallback(this); 
        LableAppListCallback loadAppsCallback = new LableAppListCallback(this); 
        // run() is called directly, so the task executes on the calling thread inside onCreate.
        new LableAppListTask(loadAppsCallback, categoryId).run();
        loadClassifications(loadClassificationsCallback);
        ApiClient.getRwm(new LableFirstRwmCallback(this));
        ApiClient.getRwm(new LableSecondRwmCallback(this));
    } 
}
