/*
 * Runs the launch path once, printing results instead of asserting them. The splash runs until it
 * starts the next screen, and home is then built from that very intent. Screenshots and a text
 * dump are written along the way. With frames paused, the main looper is advanced by hand in whole
 * seconds.
 */
package com.yimeng.mjsc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.base.AppState;

import com.github.tvbox.osc.ui.activity.JiuZmActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start: the app from its launcher screen on Robolectric, against the stand-in server.
 * Prints what the home screen shows and writes a PNG of each screen to target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true); // else idle() runs the notice's endless marquee forever
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting until initialization has ended while the countdown still shows 3 makes the
        // splash shot catch the first label.
        waitFor(() -> AppState.getInstance().initialized && splash.skipButton.getText().toString().contains("3"));
        shot(splash, "splash");
        Intent next = null;
        // The splash starts nothing until its countdown ends, so the looper is stepped one second
        // at a time until an intent appears.
        while (next == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Home is built from the splash's own intent, so it receives whatever that intent carries.
        JiuZmActivity home = Robolectric.buildActivity(JiuZmActivity.class, next).setup().get();
        waitFor(() -> home.contentLinearLayout.getVisibility() == View.VISIBLE && home.homeTopLayout.noticeView.isSelected());
        Thread.sleep(2000); // the images
        shot(home, "home");
        System.out.println("Home screen:");
        print(home.getWindow().getDecorView());
    }

    static void shot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a few frames
        Bitmap bitmap = HomeTest.drawn(activity.getWindow().getDecorView());
        // The path is relative to the working directory. The target directory must already exist,
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/" + name + ".png");
    }

    /**
     * Prints visible non-empty TextViews depth-first, in child order. A hidden group is skipped
     * together with all its children, even ones that are visible themselves.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
