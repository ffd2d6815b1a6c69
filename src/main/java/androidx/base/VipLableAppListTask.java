/*
 * Adds nothing to LableAppListTask; it only narrows the callback type to VipLableAppListCallback.
 */
package androidx.base;

/**
 * Asks the server for the apps of an exclusive code.
 */
public class VipLableAppListTask extends LableAppListTask {

    public VipLableAppListTask(VipLableAppListCallback callback, String id) {
        super(callback, id);
    }
}
