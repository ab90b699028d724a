/*
 * A thin wrapper over a private SharedPreferences file named by the caller, used to read and write
 * integer values.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	public PrefsHelper(Context context, String prefsName) {
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public void putInt(String key, int value) {
		editor = prefs.edit();
		editor.putInt(key, value);
		// commit() writes to storage synchronously before it returns.
		editor.commit();
	}

}
