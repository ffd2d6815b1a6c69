/*
 * One instance is made at class load, and volatile makes a set initialized visible to every
 * thread.
 */
package androidx.base;

public class AppState {

    private static final AppState instance = new AppState();

    /** Set once the splash has loaded the init answer. */
    public volatile boolean initialized;

    public static AppState getInstance() {
        return instance;
    }
}
