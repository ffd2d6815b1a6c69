/*
 * Runs the home screen's top bar. It wires click handlers for search, the authorization screen,
 * system settings and the encrypted app search. It shows the date and time through DateTimeUpdater
 * and a scrolling notice fetched from the server. Each attach to a window posts the updater on
 * handler and starts a notice request. Each detach removes everything queued on handler.
 */
package com.github.tvbox.osc.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.base.AppUtils;
import androidx.base.CommonUtils;
import androidx.base.DateTimeUpdater;
import androidx.base.Decryptor;
import androidx.base.GetRequest;
import androidx.base.HomeConfig;
import androidx.base.HttpResponse;
import androidx.base.RequestCallback;

import com.github.tvbox.osc.beanry.NoticeBean;
import com.github.tvbox.osc.ui.activity.AuthorizeActivity;
import com.github.tvbox.osc.ui.activity.EncryptionSearchAppActivity;
import com.github.tvbox.osc.ui.activity.SearchAppActivity;
import com.github.tvbox.osc.ui.tv.widget.AlwaysMarqueeTextView;
import com.google.gson.Gson;
import com.yimeng.mjsc.R;

import okhttp3.Response;

public class HomeTopLayout extends LinearLayout implements View.OnClickListener {
    public TextView dateView;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    public Handler handler=new Handler();
    public AlwaysMarqueeTextView noticeView;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every callback and message queued on this handler, so nothing
        // queued runs after the view is detached.
        handler.removeCallbacksAndMessages(null);
    }

    public HomeTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_top, this);

        noticeView=findViewById(R.id.gonggao);
        dateView=findViewById(R.id.dateTextView);
        findViewById(R.id.tvSearch).setOnClickListener(this);
        findViewById(R.id.grzx).setOnClickListener(this);
        findViewById(R.id.setImageView).setOnClickListener(this);
        findViewById(R.id.encryptionAppLayout).setOnClickListener(this);
    }

    public void setData(HomeConfig configDTO){

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so date updates and the notice fetch start again after a
        // re-attach. The removal on detach keeps earlier rounds from stacking.
        handler.post(new DateTimeUpdater(this));
        getNotice();
    }

    private void getNotice() {
        Log.d("lumo","getNotice");
        // The request sends the current time in seconds as t and a sign made by AppUtils.encrypt
        // from the fixed string "null".
        String url=AppUtils.apiUrl("notice");
        String encryption=AppUtils.encrypt("null");
        long t = System.currentTimeMillis() / 1000;
        new GetRequest(url).params("t",t).params("sign", encryption).execute(new RequestCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                // The body is decrypted with Decryptor and parsed into a NoticeBean only when
                // AppUtils.checkResponse accepts the response.
                if (AppUtils.checkResponse(response, getContext())) {
                    NoticeBean data = new Gson().fromJson(Decryptor.decrypt((String) response.body),NoticeBean.class);
                    // An empty message list or blank content leaves the notice view unchanged. The
                    // text shown is taken from the msg element that CommonUtils.elementAt returns
                    // for index -1.
                    if(data!=null &&data.msg.size()>0){
                        if(AppUtils.isNotEmpty(CommonUtils.elementAt(data.msg,-1).content)){
                            noticeView.setText(CommonUtils.elementAt(data.msg,-1).content);
                            noticeView.startMarquee();
                        }
                    }
                }
            }

            @Override
            public Object convertResponse(Response response) throws Throwable {
                // Reads the whole body as a string, which onSuccess later casts back from
                // response.body.
                return response.body().string();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSearch:
                getContext().startActivity(new Intent(getContext(), SearchAppActivity.class));
                break;
            case R.id.grzx:
                getContext().startActivity(new Intent(getContext(), AuthorizeActivity.class));
                break;
            case R.id.setImageView:
                try {
                    // Opens the system settings action in a new task. Any failure, such as no
                    // activity handling the action, is caught and shown as a toast instead of
                    // crashing.
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (Throwable e3) {
                    e3.printStackTrace();
                    AppUtils.toast(v.getContext(), "打开系统设置失败", R.drawable.toast_smile);
                }
                break;
            case R.id.encryptionAppLayout:
                Intent s=new Intent(getContext(), EncryptionSearchAppActivity.class);
                getContext().startActivity(s);
                break;
        }
    }
}
