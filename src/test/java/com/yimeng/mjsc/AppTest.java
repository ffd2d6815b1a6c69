/*
 * Base class for Robolectric tests on a landscape 960 by 540 dp screen. Before each test a new
 * server starts on the port and key from the api_url and api_key strings, and the static AppState
 * and AppGlobals flags are reset. Afterwards the server stops, and Glide and the default EventBus
 * are dropped. Subclasses open screens with start and move the main thread's clock on with idle,
 * waitFor and the click helpers.
 */
package com.yimeng.mjsc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.base.AppGlobals;
import androidx.base.AppState;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yimeng.mjsc.server.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the stand-in server for each test; helpers to start screens and wait for answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public abstract class AppTest {

    public StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The port comes from api_url, so the app's own requests reach this server: an api_url on
        // port 8080, for example, starts it on 8080.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
        server = new StandInServer(port, RuntimeEnvironment.getApplication().getString(R.string.api_key));
        // Static state lives on between tests in one process, so both flags are reset before each
        // test.
        AppState.getInstance().initialized = false;
        AppGlobals.deleteMode = false;
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Drops Glide's singleton so that the next test builds a new one.
        Glide.tearDown();
        // A new EventBus for the next test: no screen of this one receives its events.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // getDefault creates the bus lazily when this static field is null, so clearing the field
        // is enough.
        bus.set(null, null);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the returned screen is
        // fully shown.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main thread, its clock at 1 ms a step, until condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The limit is measured in real time, not looper time. Each round moves the clock 1 ms
            // and sleeps 10 ms, so other threads can deliver their results.
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(1);
            Thread.sleep(10);
        }
    }

    /** Lets the main thread's clock run on. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen that was started, or null. */
    public static Intent next() {
        // Each call removes the intent it returns, so a second call gives another intent or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String screen(Intent intent) {
        String name = intent.getComponent().getClassName();
        // Keeps the text after the last dot, so com.github.tvbox.osc.ui.activity.JiuZmActivity
        // gives JiuZmActivity. The intent must name a component.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static String toast() {
        // Expects the latest toast to have a custom view that is itself a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    public static void clickItem(RecyclerView list, int position) {
        // The first idle lets the list lay out so that the holder exists; the second lets the
        // click's effects run.
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    public static void click(View view, int id) {
        view.findViewById(id).performClick();
        idle(100);
    }

    /** Installs an app with a launcher screen. */
    public static void install(String packageName, String label, int flags) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // loadLabel returns nonLocalizedLabel when it is set, so AppInfo.name becomes label.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN and LAUNCHER filter on the Main activity lets getLaunchIntentForPackage find the
        // package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
