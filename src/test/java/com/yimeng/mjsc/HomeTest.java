/*
 * Drives the splash and home screens under Robolectric against the test server that AppTest
 * provides. The tests check the activities' own fields and the next started intent, not only what
 * is drawn. Most tests build home through home(), which marks the app state as initialized so home
 * does not wait for the splash. They then click views and read next() to see which screen would
 * open. Actions behind a dialog go through confirm(), which always acts on the most recent alert
 * dialog, so the click that raises the dialog must come just before it.
 */
package com.yimeng.mjsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.TextView;

import androidx.base.AppState;
import androidx.base.PasswordDialog;
import androidx.base.kt;

import com.github.tvbox.osc.bean.ClassificationListBean;
import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.beanry.ReUserBean;
import com.github.tvbox.osc.ui.activity.JiuZmActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;
import com.github.tvbox.osc.view.home.n11.AppView11;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeTest extends AppTest {

    /**
     * Setting the initialized flag first lets home fetch its data without a splash having run.
     * homeWaitsForInitializationThenFillsFromServer shows that home otherwise stays on its loading
     * tip. This returns only once the content layout is visible, which the other tests treat as
     * the server's data having arrived.
     */
    JiuZmActivity home() throws Exception {
        AppState.getInstance().initialized = true;
        JiuZmActivity home = start(JiuZmActivity.class, null);
        waitFor(() -> home.contentLinearLayout.getVisibility() == View.VISIBLE);
        return home;
    }

    /**
     * A non-null input requires the latest dialog to be a PasswordDialog, or the cast throws. Null
     * just presses the positive button, for plain confirmations such as a download offer. The 100
     * ms idle lets the click's work run before the caller checks toasts or intents.
     */
    static void confirm(String input) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (input != null) ((PasswordDialog) dialog).input.setText(input);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    @Test
    public void splashCountsDownWhileLoadingThenOpensHome() throws Exception {
        // The one-second idle lets initialization begin, and waitFor makes sure it has ended
        // before the countdown labels are read.
        SplashActivity splash = start(SplashActivity.class, null);
        idle(1000);
        waitFor(() -> AppState.getInstance().initialized);
        assertTrue(kt.a("").msg.fxm.endsWith("img/fxm.png"));
        // Each label is read before its second passes. At 跳过 3 (skip 3) nothing has started, and
        // each idle second lowers the number by one. Only after the third tick does home open and
        // the splash finish.
        for (String count : new String[]{"跳过 3", "跳过 2", "跳过 1"}) {
            assertEquals(count, splash.skipButton.getText().toString());
            assertNull(next());
            idle(1000);
        }
        assertEquals("JiuZmActivity", screen(next()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipOpensHomeAtOnceAndOnlyOnce() throws Exception {
        // Skipping must open home at once, and the countdown must not open it a second time. The
        // wait on pendingRunnable ensures the splash's scheduled step exists before five more
        // seconds pass. The final null check then shows that this step starts no second screen.
        SplashActivity splash = start(SplashActivity.class, null);
        splash.skipButton.performClick();
        assertEquals("JiuZmActivity", screen(next()));
        assertTrue(splash.isFinishing());
        idle(1000);
        waitFor(() -> splash.pendingRunnable != null);
        idle(5000);
        assertNull(next());
    }

    @Test
    public void homeWaitsForInitializationThenFillsFromServer() throws Exception {
        // Without the initialized flag, home shows only its loading tip. Starting the splash is
        // what performs the initialization, and home then fills itself without being restarted.
        JiuZmActivity home = start(JiuZmActivity.class, null);
        idle(500);
        assertEquals(View.VISIBLE, home.loadingTipsLayout.getVisibility());
        assertEquals(View.GONE, home.contentLinearLayout.getVisibility());
        start(SplashActivity.class, null);
        idle(1000);
        waitFor(() -> home.contentLinearLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.loadingTipsLayout.getVisibility());
        // Tabs come in server order. Position 3 is 少儿 (kids), 4 is 应用管理 (app management) and 5 is
        // 专属应用 (exclusive apps), which tabsOpenTheirScreens relies on.
        List<String> tabs = new ArrayList<>();
        for (ClassificationListBean tab : home.homeLabelLayout.classifications) tabs.add(tab.name);
        assertEquals("[首页, 影视, 工具, 少儿, 应用管理, 专属应用]", tabs.toString());
        assertEquals("[Movie Player, File Manager]", names(home.homeListLayout.firstRowItems));
        assertEquals("[Music Box, File Manager]", names(home.homeListLayout.secondRowItems));
        // There are three app entries, and File Manager is third. Slot 2 is the one that
        // appEntriesLaunchOrOfferDownloadAndTakeALocalApp replaces with a local app.
        assertEquals(3, home.appListLayout.appAdapter.getItemCount());
        assertEquals("File Manager", home.appListLayout.appAdapter.getData().get(2).getApp());
        // Every tile reuses the appNameTextView id inside it, so the lookup is scoped to the tile
        // found by its own id.
        assertEquals("Movie Player", text(home.findViewById(R.id.appView11), R.id.appNameTextView));
        assertEquals("Music Box", text(home.findViewById(R.id.n11AppView), R.id.appNameTextView));
        assertEquals("Speed Test", text(home.findViewById(R.id.n12AppView), R.id.appNameTextView));
        // The logo loads asynchronously, so it is waited for after the synchronous text checks.
        waitFor(() -> home.logoImageView.getDrawable() != null);
    }

    /**
     * The view must already be laid out. A zero width or height makes createBitmap throw.
     */
    static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Keeps list order, for example "[Movie Player, File Manager]", so a whole row compares as one
     * string.
     */
    static String names(List<HomeListBean> apps) {
        List<String> names = new ArrayList<>();
        for (HomeListBean app : apps) names.add(app.getApp());
        return names.toString();
    }

    /**
     * Throws if no descendant has the id, or if it is not a TextView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topBarShowsLatestNoticeAndTimeAndOpensItsScreens() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as time passes, as on a TV
        JiuZmActivity home = home();
        TextView notice = home.homeTopLayout.noticeView;
        waitFor(() -> notice.isSelected());
        assertTrue(notice.getText().toString().startsWith("加密应用已上线"));
        // A marquee only scrolls text wider than its view. This check keeps the pixel comparison
        // below meaningful.
        assertTrue(notice.getPaint().measureText(notice.getText().toString()) > notice.getWidth());
        idle(100);
        Bitmap before = drawn(notice);
        // Thirty 100 ms steps give three seconds of frames, so the scrolled notice must draw
        // differently from the earlier bitmap.
        for (int step = 0; step < 30; step++) idle(100); // a frame at each step
        assertFalse(drawn(notice).sameAs(before));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(home.homeTopLayout.dateView.getText().toString().startsWith(today));
        // Clearing the date line and waiting one second checks that it is rewritten periodically,
        // not set only once.
        home.homeTopLayout.dateView.setText("");
        idle(1000);
        assertTrue(home.homeTopLayout.dateView.getText().toString().startsWith(today));

        click(home.homeTopLayout, R.id.tvSearch);
        assertEquals("SearchAppActivity", screen(next()));
        click(home.homeTopLayout, R.id.grzx);
        assertEquals("AuthorizeActivity", screen(next()));
        click(home.homeTopLayout, R.id.encryptionAppLayout);
        assertEquals("EncryptionSearchAppActivity", screen(next()));
        click(home.homeTopLayout, R.id.setImageView);
        assertEquals("android.settings.SETTINGS", next().getAction());
        // With activity checking on, an intent that no activity resolves makes startActivity
        // throw. Home must catch this and toast 打开系统设置失败 (could not open system settings).
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(home.homeTopLayout, R.id.setImageView);
        assertEquals("打开系统设置失败", toast());
    }

    @Test
    public void tabsOpenTheirScreens() throws Exception {
        JiuZmActivity home = home();
        // Tab 0 (首页, home) is this screen and opens nothing. Tab 1 opens the category screen with
        // the id "1".
        clickItem(home.homeLabelLayout.tabView, 0);
        assertNull(next());
        clickItem(home.homeLabelLayout.tabView, 1);
        Intent intent = next();
        assertEquals("LableActivity", screen(intent));
        assertEquals("1", intent.getStringExtra("id"));
        clickItem(home.homeLabelLayout.tabView, 4);
        assertEquals("SystemAppsActivity", screen(next()));

        // Tab 3 (少儿) asks for a password. A wrong one toasts 密码错误 (wrong password) and opens
        // nothing, while 1234 opens its category with id "3".
        clickItem(home.homeLabelLayout.tabView, 3);
        confirm("0000");
        assertEquals("密码错误", toast());
        assertNull(next());
        clickItem(home.homeLabelLayout.tabView, 3);
        confirm("1234");
        assertEquals("3", next().getStringExtra("id"));

        // Tab 5 asks for an exclusive code. A second click while the dialog is up must not make a
        // new one. Once the code is confirmed, the next click creates a fresh dialog. The code
        // itself travels as the "id" extra.
        clickItem(home.homeLabelLayout.tabView, 5);
        AlertDialog codeDialog = ShadowAlertDialog.getLatestAlertDialog();
        clickItem(home.homeLabelLayout.tabView, 5);
        assertTrue(codeDialog == ShadowAlertDialog.getLatestAlertDialog());
        confirm("VIP2024");
        intent = next();
        assertEquals("VIPLableActivity", screen(intent));
        assertEquals("VIP2024", intent.getStringExtra("id"));
        clickItem(home.homeLabelLayout.tabView, 5);
        assertTrue(codeDialog != ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rowsOpenTheAppDetail() throws Exception {
        JiuZmActivity home = home();
        // A row item opens the detail screen with the whole bean as the serialized "data" extra.
        // Position 1 of the first row is File Manager, as the row contents asserted above show.
        clickItem(home.homeListLayout.firstRowView, 1);
        Intent intent = next();
        assertEquals("AppDetailActivity", screen(intent));
        assertEquals("File Manager", ((HomeListBean) intent.getSerializableExtra("data")).getApp());
        clickItem(home.homeListLayout.secondRowView, 0);
        assertEquals("Music Box", ((HomeListBean) next().getSerializableExtra("data")).getApp());
    }

    @Test
    public void appEntriesLaunchOrOfferDownloadAndTakeALocalApp() throws Exception {
        // The installed music package is launched directly from position 1. The entry at position
        // 0 is not installed and offers a download; once confirmed, it views the apk URL.
        install("com.mjsc.demo.music", "Music", 0);
        install("com.local.app", "Local App", 0);
        JiuZmActivity home = home();
        clickItem(home.appListLayout.appListView, 1);
        assertEquals("com.mjsc.demo.music", next().getComponent().getPackageName());
        clickItem(home.appListLayout.appListView, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        confirm(null);
        assertTrue(next().getDataString().endsWith("apk/movie.apk"));

        // A long click on slot 2 starts a pick for a result, with the "add" extra. A RESULT_OK
        // (-1) answer carrying a package name puts that app into slot 2.
        home.appListLayout.appListView.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("add", pick.getStringExtra("add"));
        shadowOf(home).receiveResult(pick, -1, new Intent().putExtra("packageName", "com.local.app"));
        assertEquals("Local App", home.appListLayout.appAdapter.getData().get(2).getApp());

        // A second home screen still shows the local app, so the choice outlives the activity. A
        // cancelled pick (result 0) then restores the server's File Manager and leaves
        // kt.getLocalApp(2) null.
        JiuZmActivity again = home();
        assertTrue(again.appListLayout.appAdapter.getData().get(2).isLocal());
        assertEquals("Local App", again.appListLayout.appAdapter.getData().get(2).getApp());
        again.appListLayout.appListView.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, 0, null);
        assertEquals("File Manager", again.appListLayout.appAdapter.getData().get(2).getApp());
        assertNull(kt.getLocalApp(2));
    }

    @Test
    public void tilesLaunchOrOfferDownloadAndPlayTheirVideo() throws Exception {
        install("com.mjsc.demo.music", "Music", 0);
        AppState.getInstance().initialized = true;
        // This test builds through a controller instead of start(), so it can pause and resume the
        // activity later.
        ActivityController<JiuZmActivity> controller = Robolectric.buildActivity(JiuZmActivity.class).setup();
        JiuZmActivity home = controller.get();
        waitFor(() -> home.contentLinearLayout.getVisibility() == View.VISIBLE);
        // n11 launches the installed music app, and n12 offers the speed-test download. The video
        // tile appView11 only raises a dialog.
        click(home.findViewById(R.id.n11AppView), R.id.appLayout);
        assertEquals("com.mjsc.demo.music", next().getComponent().getPackageName());
        click(home.findViewById(R.id.n12AppView), R.id.appLayout);
        confirm(null);
        assertTrue(next().getDataString().endsWith("apk/speed.apk"));
        AppView11 video = home.findViewById(R.id.appView11);
        click(video, R.id.appLayout);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Robolectric's media player only prepares sources registered with addMediaInfo. This one
        // lasts 1000 ms with no preparation delay and is keyed by the tile's video URL. The
        // surface callback is fired by hand, and playback follows. Pausing the activity must stop
        // the player, and resuming must restart it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.appListData.getAppD()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        waitFor(() -> video.player.isPlaying());
        controller.pause();
        assertTrue(!video.player.isPlaying());
        controller.resume();
        assertTrue(video.player.isPlaying());
    }

    @Test
    public void liveAndCoverTilesWaitForInitializationAndTheLiveOneForAuthorization() throws Exception {
        // Before initialization, both the live tile and the cover tile toast 正在同步数据，请稍后重试
        // (syncing, try again later). ShadowToast.reset drops the first toast, so the second
        // assertion sees a new one.
        JiuZmActivity home = start(JiuZmActivity.class, null);
        click(home.contentLayout, R.id.ll_zhibo);
        assertEquals("正在同步数据，请稍后重试", toast());
        ShadowToast.reset();
        click(home.contentLayout, R.id.playLayout);
        assertEquals("正在同步数据，请稍后重试", toast());
        assertNull(next());

        // Once initialized, the cover tile opens NewHomeActivity. The live tile with no user asks
        // for confirmation and leads to authorization. After setUser with an empty ReUserBean, it
        // opens live playback.
        AppState.getInstance().initialized = true;
        click(home.contentLayout, R.id.playLayout);
        assertEquals("NewHomeActivity", screen(next()));
        click(home.contentLayout, R.id.ll_zhibo);
        confirm(null);
        assertEquals("AuthorizeActivity", screen(next()));
        kt.setUser(new ReUserBean());
        click(home.contentLayout, R.id.ll_zhibo);
        assertEquals("LivePlayActivity", screen(next()));
    }
}
