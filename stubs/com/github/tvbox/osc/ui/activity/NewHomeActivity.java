// Stand-in: the 点播 screen belongs to the larger player program, which is not part of this launcher.
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class NewHomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("点播（播放程序的替身）");
        setContentView(text);
    }
}
