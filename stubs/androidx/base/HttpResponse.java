// Stand-in for the bundled HTTP library's response: only the member this app reads.
package androidx.base;

public class HttpResponse {

    /** The converted body. */
    public final Object body;

    public HttpResponse(Object body) {
        this.body = body;
    }
}
