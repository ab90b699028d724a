// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a;

/** Load error. */
public class k {
    public final int a;
    public final String b;
    public final String c;

    public k(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
