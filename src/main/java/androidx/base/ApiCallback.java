package androidx.base;

/**
 * The answer of one server call, on the main thread.
 */
public interface ApiCallback<T> {

    /** The answer's msg, for code 200. */
    void onSuccess(T data);

    /** A refusal with its msg, or null when no usable answer came. */
    default void onError(String msg) {
    }
}
