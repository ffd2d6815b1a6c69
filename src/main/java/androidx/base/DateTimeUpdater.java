/*
 * Writes the current time into HomeTopLayout's dateView and reposts itself on the layout's
 * handler, so a single post starts a tick that repeats each second until the handler's callbacks
 * are removed.
 */
package androidx.base;

import com.github.tvbox.osc.view.home.HomeTopLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the date and time, and again every second.
 */
public class DateTimeUpdater implements Runnable {

    public final HomeTopLayout layout;

    public DateTimeUpdater(HomeTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // Locale.CHINA makes EEEE a Chinese weekday name.
        layout.dateView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE", Locale.CHINA).format(new Date()));
        layout.handler.postDelayed(this, 1000);
    }
}
