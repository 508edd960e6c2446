package com.telbenex.base.theme;

/**
 * Callback for theme results.
 */
public interface ThemeResultCallback {
	/**
	 * @param success, true for success, otherwise false
	 */
	public void onResult(boolean success, String packageName, String[] params);
}
