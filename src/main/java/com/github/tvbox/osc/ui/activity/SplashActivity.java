/*
 * Shows the splash layout and, one second after onCreate, starts SplashStartTask on a new
 * background thread with this activity. The skip button opens JiuZmActivity and finishes the
 * splash right away.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.SplashStartTask;

import com.yimeng.mjsc.R;

public class SplashActivity extends AppCompatActivity {

    public TextView skipButton;
    public static final int defaultValue = 0;

    public ImageView startImage;

    // 定义一个Handler对象，用于跳转到其他页面
    public Handler handler = new Handler();

    // 定义一个Runnable对象，用于跳转到其他页面
    public Runnable pendingRunnable;

    public int countdown = 3; // 倒计时的初始值

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置启动页面的布局文件
        setContentView(R.layout.activity_splash2);
        skipButton = findViewById(R.id.skip_button);
        startImage = findViewById(R.id.start_img);
        // 设置跳过按钮的点击事件监听器
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消延迟的跳转
                if (pendingRunnable != null) {
                    // removeCallbacks cancels only runnables posted on this handler field, and
                    // only while pendingRunnable is set.
                    handler.removeCallbacks(pendingRunnable);
                }
                // 跳转到主页面
                Intent intent = new Intent(SplashActivity.this, JiuZmActivity.class);
                startActivity(intent);
                // 结束当前页面
                finish();
            }
        });
        // 延迟1秒后在子线程中执行启动任务
        new Handler().postDelayed(new Runnable() {
            public void run() {
                new Thread(new SplashStartTask(SplashActivity.this)).start();
            }
        }, 1000); // 设置延迟时间为1秒
    }

}
