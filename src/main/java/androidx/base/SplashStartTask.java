/*
 * The splash screen starts this task. It asks for the init answer and, without waiting for it,
 * ticks the skip label once a second on the activity's handler until countdown runs out.
 */
package androidx.base;

import android.content.Intent;

import com.github.tvbox.osc.beanry.InitBean;
import com.github.tvbox.osc.ui.activity.JiuZmActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the init answer into kt, marks the app initialized and posts InitializationEvent; meanwhile
 * the skip button counts down from countdown, a second a step, then the home screen opens.
 */
public class SplashStartTask implements Runnable {

    public final SplashActivity activity;

    public SplashStartTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient.getInit(new ApiCallback<InitBean.MsgDTO>() {
            @Override
            public void onSuccess(InitBean.MsgDTO data) {
                // kt stores a whole InitBean as JSON, so the answer's msg is wrapped in a new one
                // first.
                InitBean init = new InitBean();
                init.msg = data;
                kt.setInit(init);
                // Set before the event is posted, so subscribers that read AppState when the event
                // arrives already see it true.
                AppState.getInstance().initialized = true;
                EventBus.getDefault().post(new InitializationEvent(true));
            }
        });
        activity.pendingRunnable = new Runnable() {
            @Override
            public void run() {
                // Skipped already: the home screen is open.
                if (activity.isFinishing()) return;
                if (activity.countdown > 0) {
                    // The post-decrement shows the value, then lowers it: from 3 the label reads
                    // 3, 2, 1 at 0, 1 and 2 s, and the home screen opens at 3 s.
                    activity.skipButton.setText("跳过 " + activity.countdown--);
                    activity.handler.postDelayed(this, 1000);
                } else {
                    activity.startActivity(new Intent(activity, JiuZmActivity.class));
                    activity.finish();
                }
            }
        };
        activity.handler.post(activity.pendingRunnable);
    }
}
