/*
 * Tests the system-apps screen with its delete and add modes, and the authorization screen.
 * Packages are installed into Robolectric's package manager, and the test server answers
 * authorization. A package change is simulated in two steps: first the shadow package manager is
 * changed, then the matching broadcast is sent. aPackageAddedReloadsTheList shows the screen does
 * not pick up a change without that broadcast.
 */
package com.yimeng.mjsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.base.AppGlobals;
import androidx.base.RefreshEvent;
import androidx.base.kt;

import com.github.tvbox.osc.bean.AppInfo;
import com.github.tvbox.osc.ui.activity.AuthorizeActivity;
import com.github.tvbox.osc.ui.activity.SystemAppsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class SystemAppsTest extends AppTest {

    @Test
    public void systemAppsLaunchAndUninstallInEditMode() throws Exception {
        // Only the four FLAG_SYSTEM packages are listed, in the order a, b, c, d, so position 1 is
        // com.sys.b.
        for (String name : new String[]{"a", "b", "c", "d"}) install("com.sys." + name, "Sys " + name, ApplicationInfo.FLAG_SYSTEM);
        install("com.user.e", "User E", 0);
        ActivityController<SystemAppsActivity> controller = Robolectric.buildActivity(SystemAppsActivity.class).setup();
        SystemAppsActivity apps = controller.get();
        waitFor(() -> apps.adapter.getItemCount() == 4);
        clickItem(apps.appsGrid, 1);
        assertEquals("com.sys.b", next().getComponent().getPackageName());

        // One long click enters delete mode. It shows the tip and the delete mark on every item,
        // not only on the pressed one.
        apps.appsGrid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle(100);
        assertTrue(AppGlobals.deleteMode);
        assertEquals(View.VISIBLE, apps.delTipView.getVisibility());
        View mark = apps.appsGrid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delFrameLayout);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // The first, a middle and the last item; the removal broadcast arrives before the resume.
        String[][] steps = {{"0", "a", "[b, c, d]"}, {"1", "c", "[b, d]"}, {"1", "d", "[b]"}};
        for (String[] step : steps) {
            clickItem(apps.appsGrid, Integer.parseInt(step[0]));
            assertEquals(Intent.ACTION_DELETE, next().getAction());
            // The shadow deletion alone does not change the grid; the removal broadcast makes the
            // screen reload. Short idles around a real sleep stand in for waitFor here.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.sys." + step[1]);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.sys." + step[1])));
            idle(10);
            Thread.sleep(200);
            idle(100);
            // Two pause-and-resume cycles after the broadcast must leave the list as the broadcast
            // left it.
            controller.pause().resume();
            controller.pause().resume();
            List<String> left = new ArrayList<>();
            // substring(8) drops the eight-character "com.sys." prefix, so com.sys.b becomes b.
            for (AppInfo app : apps.adapter.getData()) left.add(app.packageName.substring(8));
            assertEquals(step[2], left.toString());
        }

        // Back in delete mode only leaves delete mode. The screen stays open and the tip hides.
        apps.onBackPressed();
        assertFalse(apps.editMode || AppGlobals.deleteMode || apps.isFinishing());
        assertEquals(View.GONE, apps.delTipView.getVisibility());
    }

    @Test
    public void addModeReturnsThePickedApp() throws Exception {
        install("com.sys.a", "Sys A", ApplicationInfo.FLAG_SYSTEM);
        // With the "add" extra, a click returns the package name as a RESULT_OK result instead of
        // launching it, then finishes the screen.
        SystemAppsActivity apps = start(SystemAppsActivity.class, new Intent().putExtra("add", "add"));
        waitFor(() -> apps.adapter.getItemCount() == 1);
        clickItem(apps.appsGrid, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(apps).getResultCode());
        assertEquals("com.sys.a", shadowOf(apps).getResultIntent().getStringExtra("packageName"));
        assertTrue(apps.isFinishing());
    }

    @Test
    public void aPackageAddedReloadsTheList() throws Exception {
        install("com.sys.a", "Sys A", ApplicationInfo.FLAG_SYSTEM);
        SystemAppsActivity apps = start(SystemAppsActivity.class, null);
        waitFor(() -> apps.adapter.getItemCount() == 1);
        // The new package appears only after the package-added broadcast. A RefreshEvent(1) on the
        // event bus alone leaves the count at 1.
        install("com.sys.b", "Sys B", ApplicationInfo.FLAG_SYSTEM);
        EventBus.getDefault().post(new RefreshEvent(1));
        Thread.sleep(200);
        idle(100);
        assertEquals(1, apps.adapter.getItemCount());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.sys.b")));
        waitFor(() -> apps.adapter.getItemCount() == 2);
    }

    @Test
    public void authorizationRefreshesOnBackAndClosesOnceAuthorized() throws Exception {
        // The device code shown is ANDROID_ID, fixed here so that server.authorize can name it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tv-001");
        AuthorizeActivity authorize = start(AuthorizeActivity.class, null);
        assertEquals("tv-001", ((TextView) authorize.findViewById(R.id.deviceCodeTextView)).getText().toString());
        assertEquals("", ((TextView) authorize.findViewById(R.id.idTextView)).getText().toString());

        // Back does not close the unauthorized screen; it refreshes. The tip shows 刷新中...
        // (refreshing) until the answer, then 设备未授权 (device not authorized). kt.d("") stays null
        // and the screen stays open.
        authorize.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("刷新中...", authorize.refreshTips.getText().toString());
        waitFor(() -> !authorize.refreshing);
        assertEquals("设备未授权", authorize.refreshTips.getText().toString());
        assertNull(kt.d(""));
        assertFalse(authorize.isFinishing());

        // Once the server authorizes tv-001, the next refresh closes the screen, and kt.d("") then
        // holds the name tv-001. A new instance shows the id "1" at once.
        server.authorize("tv-001");
        authorize.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(authorize::isFinishing);
        assertEquals("tv-001", kt.d("").msg.info.name);
        AuthorizeActivity again = start(AuthorizeActivity.class, null);
        assertEquals("1", ((TextView) again.findViewById(R.id.idTextView)).getText().toString());
    }
}
