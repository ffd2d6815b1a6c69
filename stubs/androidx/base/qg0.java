// Stand-in for the bundled HTTP library's response: only the member this app reads.
package androidx.base;

public class qg0 {

    /** The converted body. */
    public final Object a;

    public qg0(Object a) {
        this.a = a;
    }
}
