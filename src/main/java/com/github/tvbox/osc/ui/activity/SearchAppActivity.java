/*
 * Searches apps by keyword and shows results in a two-column grid, opening AppDetailActivity for a
 * tapped entry of appList. A keyword reaches the static search method from either the search
 * button, which trims the field text, or the on-screen SearchKeyboard, which edits the field and
 * searches after each key. search ignores an empty keyword and otherwise runs a SearchAppTask with
 * a SearchAppCallback bound to this activity.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.CommonUtils;
import androidx.base.SearchAppCallback;
import androidx.base.SearchAppTask;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.bean.LableItemRvAdapter;
import com.github.tvbox.osc.ui.tv.widget.SearchKeyboard;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.yimeng.mjsc.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAppActivity extends AppCompatActivity {

    public EditText searchEditText;

    public SearchKeyboard keyboard;

    public TvRecyclerView gridView;

    public LableItemRvAdapter adapter;

    public List<HomeListBean> appList;

    public static final int defaultValue = 0;

    /**
     * An empty or null keyword does nothing and leaves the current results in place. The task's
     * run() is called directly, so it executes on the calling thread.
     */
    public static void search(SearchAppActivity activity, String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            SearchAppCallback callback = new SearchAppCallback(activity);
            SearchAppTask r = new SearchAppTask(callback, keyword);
            r.run();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_app);
        searchEditText = findViewById(R.id.etSearch);
        keyboard = findViewById(R.id.keyBoardRoot);
        gridView = findViewById(R.id.mGridView);
        gridView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LableItemRvAdapter();
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(SearchAppActivity.this, AppDetailActivity.class);
                // Uses appList, not the adapter data, so the two must list the same items in the
                // same order.
                intent.putExtra("data", appList.get(position));
                startActivity(intent);
            }
        });
        findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = searchEditText.getText().toString().trim();
                search(SearchAppActivity.this, keyword);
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
                // Clears the shown results and the text without starting a search.
                adapter.setNewData(new ArrayList<>());
                searchEditText.setText("");
            }
        });
        keyboard.setOnSearchKeyListener(new SearchKeyboard.OnSearchKeyListener() {
            @Override
            public void onSearchKey(int keyCode, String keyword) {
                if (keyCode > 0) {
                    String result = CommonUtils.concat(CommonUtils.textOf(searchEditText), keyword);
                    searchEditText.setText(result);
                    if (result.length() > 0) {
                        search(SearchAppActivity.this, result);
                    }
                } else if (keyCode == 0) {
                    String keyword2 = CommonUtils.textOf(searchEditText);
                    if (keyword2.length() > 0) {
                        keyword2 = keyword2.substring(0, keyword2.length() - 1);
                        searchEditText.setText(keyword2);
                    }
                    if (keyword2.length() > 0) {
                        search(SearchAppActivity.this, keyword2);
                    }
                }
            }
        });
    }
}
