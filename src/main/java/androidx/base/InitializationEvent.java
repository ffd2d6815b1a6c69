/*
 * Carries the splash's init outcome; HomeViewModel loads the home screen only when initialized is
 * true.
 */
package androidx.base;

/**
 * Posted on EventBus once the splash has loaded the init answer.
 */
public class InitializationEvent {
    public final boolean initialized;

    public InitializationEvent(boolean initialized) {
        this.initialized = initialized;
    }
}
