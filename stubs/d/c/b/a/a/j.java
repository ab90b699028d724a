// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a;

/** Full-screen content callback. */
public abstract class j {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a adError) {
    }

    /** Shown. */
    public void c() {
    }
}
