// Stand-in for the TV RecyclerView library's TvRecyclerView, on androidx's RecyclerView: only the
// members this app calls.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TvRecyclerView extends RecyclerView {

    public OnInBorderKeyEventListener inBorderKeyEventListener;
    public OnItemListener itemListener;
    public View selectedItem;

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInBorderKeyEventListener(OnInBorderKeyEventListener listener) {
        inBorderKeyEventListener = listener;
    }

    public void setOnItemListener(OnItemListener listener) {
        itemListener = listener;
    }

    /** A direction key with no item beyond the focused one goes to the border listener first. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int direction = 0;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT: direction = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: direction = View.FOCUS_RIGHT; break;
            case KeyEvent.KEYCODE_DPAD_UP: direction = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: direction = View.FOCUS_DOWN; break;
        }
        View focused = getFocusedChild();
        if (direction != 0 && event.getAction() == KeyEvent.ACTION_DOWN && focused != null
                && inBorderKeyEventListener != null
                && FocusFinder.getInstance().findNextFocus(this, findFocus(), direction) == null
                && inBorderKeyEventListener.onInBorderKeyEvent(direction, focused)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The item losing focus is pre-selected away, the one gaining it selected. */
    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (itemListener != null && child != selectedItem) {
            if (selectedItem != null) {
                itemListener.onItemPreSelected(this, selectedItem, getChildAdapterPosition(selectedItem));
            }
            itemListener.onItemSelected(this, child, getChildAdapterPosition(child));
        }
        selectedItem = child;
    }

    public interface OnInBorderKeyEventListener {
        /** True when the key is consumed. */
        boolean onInBorderKeyEvent(int direction, View focused);
    }

    /**
     * The library's listener also has onItemClick; this stub's has only the two selection
     * callbacks, so a click is never reported through it.
     */
    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);
    }
}
