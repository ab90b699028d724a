// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a;

/** Ad listener. */
public abstract class c_2 {
    /** Failed to load. */
    public void c(k loadAdError) {
    }
}
