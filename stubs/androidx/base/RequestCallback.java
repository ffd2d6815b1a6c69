// Stand-in for the bundled HTTP library's request callback: only the members this app calls.
package androidx.base;

import okhttp3.Response;

public abstract class RequestCallback {

    /** On the main thread, with the converted answer (null when there was none). */
    public abstract void onSuccess(HttpResponse response);

    /** In the background: the answer turned into what onSuccess receives. */
    public abstract Object convertResponse(Response response) throws Throwable;
}
