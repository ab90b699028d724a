// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a;

/** Ad request. */
public class e_2 {
    /**
     * The builder is ignored here; the SDK reads its settings.
     */
    public e_2(e_2.a builder) {
    }

    /** Builder of an ad request. */
    public static class a {
    }
}
