/*
 * Builds and sets up the SpalshScreen activity under Robolectric, calls the inherited run with
 * 3000, then prints that activity's class name and an indented outline of its window's view tree.
 * The outline comes from print, which walks the tree depth first.
 */
package example;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SolleRix.Number.HostTest;
import com.SolleRix.Number.SpalshScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Starts the app's launcher in its host, Robolectric, and prints what the screen shows. */
public class StartApp extends HostTest {

	@Test
	public void start() {
		Activity splash = Robolectric.buildActivity(SpalshScreen.class).setup().get();
		run(3000);
		System.out.println("Screen: " + splash.getClass().getName());
		print(splash.getWindow().getDecorView(), "");
	}

	static void print(View view, String indent) {
		// A view that is invisible or gone is skipped along with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) return;
		String id = "";
		if (view.getId() != View.NO_ID) {
			try {
				id = " #" + view.getResources().getResourceEntryName(view.getId());
			} catch (Resources.NotFoundException e) {
				// Ids that have no resource entry print with no name.
				id = "";
			}
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Each level adds two spaces, so a grandchild of the decor view is indented four.
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
