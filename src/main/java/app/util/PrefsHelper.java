package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	public PrefsHelper(Context context, String prefsName) {
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defaultMode) {
		return prefs.getInt(key, defaultMode);
	}

	public void putInt(String key, int defaultMode) {
		editor = prefs.edit();
		editor.putInt(key, defaultMode);
		// commit writes synchronously on the calling thread; its success result is ignored.
		editor.commit();
	}

}
