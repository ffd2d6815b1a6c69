/*
 * Builds a six-column key grid inside this FrameLayout and forwards each tapped key to
 * onSearchKeyListener. The key's position is sent as its code, so the order in which keys are
 * added fixes the codes.
 */
package com.github.tvbox.osc.ui.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.tv.widget.EncryptionSearchKeyboard.KeyItem;
import com.yimeng.mjsc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索键盘: letters and digits, built like EncryptionSearchKeyboard with its adapter and layouts.
 * The delete key at index 0 sends key code 0; every other key sends its index and its text.
 */
public class SearchKeyboard extends FrameLayout {

    public OnSearchKeyListener onSearchKeyListener;
    /**
     * Holds 37 keys: delete at 0, A to Z at 1 to 26, the digits 1 to 9 at 27 to 35, and 0 at 36.
     */
    public List<KeyItem> keyItems = new ArrayList<>();

    public SearchKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = LayoutInflater.from(context).inflate(R.layout.layout_keyborad, this).findViewById(R.id.mRecyclerView);
        // Six columns fit the 37 keys into six full rows, plus one key on a seventh row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        keyItems.add(new KeyItem(KeyItem.TYPE_KEY, "删除"));
        for (char key : "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".toCharArray()) {
            keyItems.add(new KeyItem(KeyItem.TYPE_KEY, String.valueOf(key)));
        }
        EncryptionSearchKeyboard.KeyboardAdapter adapter = new EncryptionSearchKeyboard.KeyboardAdapter(keyItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((keyboardAdapter, view, position) -> {
            // Taps made before a listener is set are dropped.
            if (onSearchKeyListener != null) {
                // Tapping B, for example, sends code 2 and the keyword "B".
                onSearchKeyListener.onSearchKey(position, keyItems.get(position).text);
            }
        });
    }

    public void setOnSearchKeyListener(OnSearchKeyListener onSearchKeyListener) {
        this.onSearchKeyListener = onSearchKeyListener;
    }

    public interface OnSearchKeyListener {
        void onSearchKey(int keyCode, String keyword);
    }
}
