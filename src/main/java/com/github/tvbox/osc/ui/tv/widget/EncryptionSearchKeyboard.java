/*
 * Builds a numeric on-screen keypad as a compound view. The constructor inflates a layout that
 * holds a RecyclerView, turns the fixed key labels into KeyItem rows and shows them in a
 * five-column grid through KeyboardAdapter. Span sizes, child attach handling and item clicks are
 * handled by KeySpanSizeLookup, KeyAttachListener and EncryptionKeyClickListener. Each of these
 * receives this keyboard, so its public fields such as recyclerView, keyItems and
 * onSearchKeyListener are open to them.
 */
package com.github.tvbox.osc.ui.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.base.EncryptionKeyClickListener;
import androidx.base.KeyAttachListener;
import androidx.base.KeySpanSizeLookup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yimeng.mjsc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索键盘
 * ViewGroup组合实现
 */
public class EncryptionSearchKeyboard extends FrameLayout {


    public RecyclerView recyclerView;
    /**
     * Filled once in the constructor with one KeyItem per entry of keys, in the same order, and
     * then passed to the adapter.
     */
    public List<KeyItem> keyItems;

    public OnSearchKeyListener onSearchKeyListener; // 按键回调

    public View.OnFocusChangeListener focusChangeListener;

    /**
     * Eleven labels: a delete key followed by the digits 1 to 9 and then 0. This order is the
     * order in which the keys appear in the grid.
     */
    public List<String> keys = Arrays.asList("删除","1","2","3","4","5","6","7","8","9","0");



    public EncryptionSearchKeyboard(@NonNull Context context) {
        this(context, null);
    }

    public void setOnSearchKeyListener(OnSearchKeyListener onSearchKeyListener) {
        this.onSearchKeyListener = onSearchKeyListener;
    }

    public EncryptionSearchKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Both shorter constructors chain to this one, so all setup runs here exactly once. keyItems
     * must be created before the loop below fills it.
     */
    public EncryptionSearchKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        keyItems=new ArrayList<EncryptionSearchKeyboard.KeyItem>();
        // Key views mirror their focus state as selected state
        focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Skips the RecyclerView itself, so the grid container never turns selected when
                // focus passes through it. Only key views mirror their focus.
                if (view != null && view != recyclerView) {
                    view.setSelected(hasFocus);
                }
            }
        };

        // Create the main container
        ViewGroup container;
        // Initialize views
        container = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_keyborad , this);
        // Inflating with this as the root attaches the layout to the keyboard and returns this, so
        // the lookup searches the whole keyboard.
        recyclerView = container.findViewById(R.id.mRecyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Registered before the adapter is set, so the listener already sees the first key views
        // when they attach.
        recyclerView.addOnChildAttachStateChangeListener(new KeyAttachListener(this));
        int num=keys.size();
        for (int i=0;i<num;i++){
            keyItems.add(new KeyItem(KeyItem.TYPE_KEY, keys.get(i)));
        }
        final BaseQuickAdapter<KeyItem, BaseViewHolder> adapter = new KeyboardAdapter(keyItems);
        recyclerView.setAdapter(adapter);
        // The lookup is handed the same GridLayoutManager instance that was set on the
        // RecyclerView.
        adapter.setGridSpanSizeLookup(new KeySpanSizeLookup(this, gridLayoutManager));
        adapter.setOnItemClickListener(new EncryptionKeyClickListener(this));
    }


    public interface OnSearchKeyListener {
    }

    public static class KeyboardAdapter extends BaseMultiItemQuickAdapter {

        public KeyboardAdapter(List data) {
            super(data);
            addItemType(KeyItem.TYPE_KEY, R.layout.item_keyboard);
        }


        @Override
        public void convert(BaseViewHolder helper, Object item) {
            KeyItem keyItem = (KeyItem) item;
            switch (helper.getItemViewType()) {
                case KeyItem.TYPE_KEY:
                    helper.setText(R.id.keyName, keyItem.text);
                    break;
            }
        }
    }

    /**
     * 按键
     */
    public static class KeyItem implements MultiItemEntity {
        public final static int TYPE_KEY = 1;

        public int itemType;
        public String text;

        public KeyItem(int type, String text) {
            this.itemType = type;
            this.text = text;
        }


        /**
         * BaseMultiItemQuickAdapter reads this value to pick the layout registered with
         * addItemType, so every TYPE_KEY item uses item_keyboard.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }

}
