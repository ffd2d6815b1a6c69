/*
 * Builds the home screen: init binds the header, content, label, app-list and list views, requests
 * the rwm image through ApiClient, and creates a HomeViewModel that receives EventBus events and
 * owns two activity-result launchers. The view model keeps a reference back to this activity,
 * which onDestroy clears together with the EventBus registration. When init ends, the loading tips
 * are shown and the content is hidden; showContent switches the two views back.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.base.HomeViewModel;
import androidx.base.HomeResultCallback;
import androidx.base.AppState;
import androidx.base.HomeSecondResultCallback;
import androidx.base.ApiClient;
import androidx.base.JiuZmRwmCallback;
import androidx.base.InitializationEvent;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.view.home.HomeAppListLayout;
import com.github.tvbox.osc.view.home.HomeContentLayout;
import com.github.tvbox.osc.view.home.HomeLabelLayout;
import com.github.tvbox.osc.view.home.HomeListLayout;
import com.github.tvbox.osc.view.home.HomeTopLayout;
import com.yimeng.mjsc.R;

import org.greenrobot.eventbus.EventBus;

public class JiuZmActivity extends BaseActivity {

    public HomeTopLayout homeTopLayout;
    public HomeContentLayout contentLayout;
    public HomeLabelLayout homeLabelLayout;
    public HomeAppListLayout appListLayout;
    public HomeListLayout homeListLayout;
    public View contentLinearLayout,loadingTipsLayout;

    public ImageView logoImageView;

    public HomeViewModel homeViewModel;


    @Override
    public int getLayoutResId() {
        return R.layout.jiu_zm;
    }

    @Override
    public void init() {
        // 绑定UI控件
        logoImageView = findViewById(R.id.rwmImageView1);
        contentLinearLayout = findViewById(R.id.contentLinearLayout);
        loadingTipsLayout = findViewById(R.id.loadingTipsLayout);
        homeTopLayout = findViewById(R.id.homeTopLayout);
        contentLayout = findViewById(R.id.contentLayout);
        appListLayout = findViewById(R.id.appListLayout);
        homeLabelLayout = findViewById(R.id.homeLabelLayout);
        homeListLayout = findViewById(R.id.homeListLayout);
        ApiClient.getRwm(new JiuZmRwmCallback(this));
        showContent();
        // 初始化APP和内容布局
        homeViewModel = new HomeViewModel(JiuZmActivity.this);
        // Registration is paired with unregister(homeViewModel) in onDestroy.
        EventBus.getDefault().register(homeViewModel);
        // AndroidX accepts these registrations only before the activity reaches STARTED, so they
        // are made here. The launchers are stored on the view model, and each result goes to its
        // own callback class.
        homeViewModel.resultLauncher = homeViewModel.activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeResultCallback(homeViewModel));
        homeViewModel.secondResultLauncher = homeViewModel.activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeSecondResultCallback(homeViewModel));
        // If initialization has already completed, the view model's onInitialization is called
        // directly with InitializationEvent(true) instead of depending on the bus.
        if (AppState.getInstance().initialized) {
            homeViewModel.onInitialization(new InitializationEvent(true));
        }
        // 显示加载提示，隐藏内容
        contentLinearLayout.setVisibility(View.GONE);
        loadingTipsLayout.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        contentLinearLayout.setVisibility(View.VISIBLE);
        loadingTipsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Afterwards the view model no longer points at this destroyed activity; both lines rely
        // on init having created homeViewModel.
        homeViewModel.activity = null;
        EventBus.getDefault().unregister(homeViewModel);
    }
}
