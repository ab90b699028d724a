package app.util;

import android.content.Context;

public class ContextHolder {

	public Context context;
	/**
	 * The constructor leaves value unset, so it starts at zero.
	 */
	public int value;

	public ContextHolder(Context context) {
		this.context = context;
	}
}
