/*
 * Search screen. A keyword typed into etSearch is trimmed and passed to startSearch, which builds
 * an EncryptionSearchTask with an EncryptionSearchCallback bound to this activity. Results appear
 * in a two-column grid through LableItemRvAdapter, and clicking a cell opens AppDetailActivity
 * with the matching HomeListBean as the extra data. On creation, the fxm image from kt.a("") is
 * loaded into fxmImageView.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.EncryptionSearchCallback;
import androidx.base.EncryptionSearchTask;
import androidx.base.kt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.bean.LableItemRvAdapter;
import com.github.tvbox.osc.beanry.InitBean;
import com.github.tvbox.osc.ui.tv.widget.EncryptionSearchKeyboard;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.yimeng.mjsc.R;

import java.util.ArrayList;
import java.util.List;

public class EncryptionSearchAppActivity extends AppCompatActivity {


    public EditText searchEdit;

    public EncryptionSearchKeyboard keyboard;

    public TvRecyclerView gridView;
    public LableItemRvAdapter adapter;

    /**
     * The click handler indexes this list by adapter position, so it must hold the same items, in
     * the same order, as the adapter's data. Nothing in this class assigns it.
     */
    public List<HomeListBean> beans;

    public ImageView fxmImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encryption_search_app);
        searchEdit = findViewById(R.id.etSearch);
        keyboard = findViewById(R.id.keyBoardRoot);
        gridView = findViewById(R.id.mGridView);
        fxmImage = findViewById(R.id.fxmImageView);
        // Two columns: for example, 5 results fill rows of 2, 2 and 1.
        gridView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LableItemRvAdapter();
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(EncryptionSearchAppActivity.this, AppDetailActivity.class);
                // The bean is passed as a Serializable extra, which HomeListBean supports.
                intent.putExtra("data",beans.get(position));
                startActivity(intent);
            }
        });
        findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input of only spaces becomes empty and startSearch
                // returns without searching.
                startSearch(EncryptionSearchAppActivity.this,EncryptionSearchAppActivity.this.searchEdit.getText().toString().trim());
            }
        });
        findViewById(R.id.ssfanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the grid and the text box. beans keeps its old contents.
                adapter.setNewData(new ArrayList<>());
                searchEdit.setText("");
            }
        });
        keyboard.setOnSearchKeyListener(new EncryptionSearchKeyboard.OnSearchKeyListener() {

        });
        // fxm stays null when kt.a returns null or has no msg, and that null is still passed to
        // load(...).
        String  fxm = null;
        InitBean jkData = kt.a("");
        if (jkData!=null&&jkData.msg!=null){
            fxm = jkData.msg.fxm;
        }
        Glide.with(EncryptionSearchAppActivity.this).load(fxm).into(fxmImage);
    }

    /**
     * This method is static and takes the activity explicitly, so the callback and the task
     * receive the same instance.
     */
    public static void startSearch(EncryptionSearchAppActivity activity, String keyword) {
        // An empty or null keyword returns without creating anything.
        if (!TextUtils.isEmpty(keyword)) {
            EncryptionSearchCallback callback = new EncryptionSearchCallback(activity);
            EncryptionSearchTask task = new EncryptionSearchTask(activity,callback,keyword);
            // run() is called directly from this method, on the caller's thread, rather than being
            // handed to an executor here.
            task.run();
        }
    }

}
