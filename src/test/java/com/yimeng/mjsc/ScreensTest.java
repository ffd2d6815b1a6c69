/*
 * Opens the secondary screens directly, each with the intent extras home would pass, then checks
 * their content from the test server and where their clicks lead. Category and exclusive-code
 * screens take an "id" extra, and the detail screen takes a serialized app bean. The two search
 * screens are driven through their on-screen keyboards and buttons. openedDetailOf consumes the
 * next started intent, so it must directly follow the click that opened the detail screen.
 */
package com.yimeng.mjsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.base.LableClassificationCallback;
import androidx.base.kt;

import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.beanry.InitBean;
import com.github.tvbox.osc.ui.activity.AppDetailActivity;
import com.github.tvbox.osc.ui.activity.EncryptionSearchAppActivity;
import com.github.tvbox.osc.ui.activity.LableActivity;
import com.github.tvbox.osc.ui.activity.SearchAppActivity;
import com.github.tvbox.osc.ui.activity.VIPLableActivity;

import org.junit.Test;

import java.util.List;

public class ScreensTest extends AppTest {

    static String names(List<HomeListBean> apps) {
        return HomeTest.names(apps);
    }

    static void openedDetailOf(String app) {
        Intent intent = next();
        assertEquals("AppDetailActivity", screen(intent));
        assertEquals(app, ((HomeListBean) intent.getSerializableExtra("data")).getApp());
    }

    @Test
    public void categoryShowsItsAppsAndTheOtherCategories() throws Exception {
        // Category "2" is 工具 (tools) and lists File Manager and Speed Test. The wait needs both
        // the app list and the category bar, which fill separately.
        LableActivity lable = start(LableActivity.class, new Intent().putExtra("id", "2"));
        waitFor(() -> lable.appList != null && lable.listLayout.getChildCount() > 0);
        // The adapter's data must equal the list the activity keeps, which the later category
        // switch relies on.
        assertEquals(lable.appList, lable.adapter.getData());
        assertEquals("[File Manager, Speed Test]", names(lable.appList));
        idle(100);
        View first = lable.listRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("大小：3MB", HomeTest.text(first, R.id.appmb));
        assertEquals("推荐指数：4", HomeTest.text(first, R.id.appxs));
        // The item layout's delete mark stays hidden outside delete mode.
        assertEquals(View.GONE, first.findViewById(R.id.delFrameLayout).getVisibility());
        // 少儿 has a password: it opens only from its home tab.
        assertEquals(2, lable.listLayout.getChildCount());
        // With 少儿 left out, the bar holds two categories, and 工具 is the second.
        assertEquals("工具", ((TextView) lable.listLayout.getChildAt(1)).getText());
        // Robolectric's views are in touch mode until the first frame, a TV's never: load the
        // categories again on the drawn screen to see the current one focused.
        lable.listLayout.removeAllViews();
        LableActivity.loadClassifications(new LableClassificationCallback(lable));
        waitFor(() -> lable.listLayout.getChildCount() == 2);
        // The current category, 工具 at index 1, is the one that takes focus.
        assertTrue(lable.listLayout.getChildAt(1).isFocused());
        waitFor(() -> lable.rwmImage.getDrawable() != null && lable.rwmImage1.getDrawable() != null);

        // Position 1 is Speed Test. Clicking the bar's first category then reloads the grid in
        // place with two other apps.
        clickItem(lable.listRecyclerView, 1);
        openedDetailOf("Speed Test");
        lable.listLayout.getChildAt(0).performClick();
        waitFor(() -> names(lable.appList).equals("[Movie Player, Music Box]"));
        assertEquals(2, lable.adapter.getItemCount());
    }

    @Test
    public void exclusiveCodeShowsItsApps() throws Exception {
        // The exclusive code goes in as the id. A known code lists its one app. An unknown one
        // still finishes loading with an empty list, so loaded is waited on rather than an item
        // count.
        VIPLableActivity vip = start(VIPLableActivity.class, new Intent().putExtra("id", "VIP2024"));
        waitFor(() -> vip.loaded);
        assertEquals("[VIP Theater]", names(vip.adapter.getData()));
        clickItem(vip.listRecyclerView, 0);
        openedDetailOf("VIP Theater");
        VIPLableActivity wrong = start(VIPLableActivity.class, new Intent().putExtra("id", "0000"));
        waitFor(() -> wrong.loaded);
        assertEquals(0, wrong.adapter.getItemCount());
    }

    @Test
    public void searchByKeyboardAndByButton() throws Exception {
        SearchAppActivity search = start(SearchAppActivity.class, null);
        View keyboard = search.keyboard.findViewById(R.id.mRecyclerView);
        // Key 13 types M, and the search runs at once. It matches names containing m in any case,
        // so Movie Player, Music Box and File Manager all appear. Key 0 then empties the
        // one-letter field.
        clickItem((androidx.recyclerview.widget.RecyclerView) keyboard, 13);
        assertEquals("M", search.searchEditText.getText().toString());
        waitFor(() -> search.appList != null);
        assertEquals("[Movie Player, Music Box, File Manager]", names(search.appList));
        clickItem((androidx.recyclerview.widget.RecyclerView) keyboard, 0);
        assertEquals("", search.searchEditText.getText().toString());

        // The button search trims spaces and ignores case, so "  box " finds only Music Box.
        search.searchEditText.setText("  box ");
        click(search.getWindow().getDecorView(), R.id.tvSearch);
        waitFor(() -> search.adapter.getItemCount() == 1);
        assertEquals("[Music Box]", names(search.appList));
        clickItem(search.gridView, 0);
        openedDetailOf("Music Box");
        // A password app is not found by its name.
        search.searchEditText.setText("Secret");
        click(search.getWindow().getDecorView(), R.id.tvSearch);
        waitFor(() -> search.adapter.getItemCount() == 0);

        // Clear empties the field, and ssfanhui finishes the screen.
        click(search.getWindow().getDecorView(), R.id.tvClear);
        assertEquals("", search.searchEditText.getText().toString());
        click(search.getWindow().getDecorView(), R.id.ssfanhui);
        assertTrue(search.isFinishing());
    }

    @Test
    public void encryptionSearchFindsAppsByTheirPassword() throws Exception {
        // The screen loads its fxm image from the stored init value. An InitBean holding only that
        // URL is therefore set before start.
        InitBean init = new InitBean();
        init.msg = new InitBean.MsgDTO();
        init.msg.fxm = "http://localhost:8090/img/fxm.png";
        kt.setInit(init);
        EncryptionSearchAppActivity search = start(EncryptionSearchAppActivity.class, null);
        waitFor(() -> search.fxmImage.getDrawable() != null);
        androidx.recyclerview.widget.RecyclerView keys = search.keyboard.recyclerView;
        // Position 8 types 8 on each press, and the search runs on input without a button. 8888
        // finds Secret Tool. Key 0 then removes the last digit, and 888 matches nothing.
        for (int i = 0; i < 4; i++) clickItem(keys, 8);
        assertEquals("8888", search.searchEdit.getText().toString());
        waitFor(() -> search.beans != null && search.beans.size() == 1);
        assertEquals("[Secret Tool]", names(search.adapter.getData()));
        clickItem(search.gridView, 0);
        openedDetailOf("Secret Tool");
        clickItem(keys, 0);
        assertEquals("888", search.searchEdit.getText().toString());
        waitFor(() -> search.beans.isEmpty());

        // The button path trims too, so " 8888 " finds the same app. Clear empties both the field
        // and the results.
        search.searchEdit.setText(" 8888 ");
        click(search.getWindow().getDecorView(), R.id.tvSearch);
        waitFor(() -> search.adapter.getItemCount() == 1);
        click(search.getWindow().getDecorView(), R.id.tvClear);
        assertEquals(0, search.adapter.getItemCount());
        assertEquals("", search.searchEdit.getText().toString());
        click(search.getWindow().getDecorView(), R.id.ssfanhui);
        assertTrue(search.isFinishing());
    }

    @Test
    public void detailShowsTheAppAndOpensItsDownload() throws Exception {
        // The bean carries only what the screen reads: name, the bm brief, one bg screenshot and
        // the applj link. The download button views that link as the intent's data.
        HomeListBean app = new HomeListBean();
        app.setApp("Movie Player");
        app.setBm("高清影视播放");
        app.setBg("http://localhost:8090/img/screen.png");
        app.setApplj("http://localhost:8090/apk/movie.apk");
        AppDetailActivity detail = start(AppDetailActivity.class, new Intent().putExtra("data", app));
        View root = detail.getWindow().getDecorView();
        assertEquals("Movie Player", HomeTest.text(root, R.id.detailName));
        assertEquals("高清影视播放", HomeTest.text(root, R.id.detailBrief));
        assertEquals("[http://localhost:8090/img/screen.png]", detail.adapter.getData().toString());
        click(root, R.id.downloadButton);
        assertEquals("http://localhost:8090/apk/movie.apk", next().getDataString());
    }
}
