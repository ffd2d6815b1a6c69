package com.yimeng.mjsc;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.base.AppState;

import com.github.tvbox.osc.ui.activity.JiuZmActivity;

import org.junit.Test;

public class HomeTest extends AppTest {

    @Test
    public void homeFillsFromServer() throws Exception {
        AppState.getInstance().initialized = true;
        JiuZmActivity home = start(JiuZmActivity.class, null);
        waitFor(() -> home.contentLinearLayout.getVisibility() == View.VISIBLE);
        assertEquals(6, home.homeLabelLayout.classifications.size());
    }
}
