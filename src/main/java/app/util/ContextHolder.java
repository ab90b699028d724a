package app.util;

import android.content.Context;

public class ContextHolder {

	public Context context;
	/**
	 * The constructor leaves viewId unset, so it starts at zero.
	 */
	public int viewId;

	public ContextHolder(Context context) {
		this.context = context;
	}
}
