// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a;

/** Error passed when full-screen content fails to show. */
public class a {
}
