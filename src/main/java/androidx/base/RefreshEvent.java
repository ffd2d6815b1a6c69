/*
 * An immutable event for EventBus whose only content is its int type.
 */
package androidx.base;

/**
 * Posted on EventBus; type 15: a package was added or removed.
 */
public class RefreshEvent {
    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
