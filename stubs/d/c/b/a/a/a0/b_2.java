// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a.a0;

/** Native ad. */
public abstract class b_2 {
    /** Destroy. */
    public abstract void a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Media content. */
    public abstract Object e();

    /** Star rating. */
    public abstract Double f();

    /** Listener for a loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
