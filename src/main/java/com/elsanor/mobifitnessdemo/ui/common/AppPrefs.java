/*
 * Context wrapper that reads the display height in pixels and the unread notification count, which
 * is stored in the "app" preferences and defaults to 0.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;
import android.content.ContextWrapper;

public class AppPrefs extends ContextWrapper {

	public AppPrefs(Context base) {
		super(base);
	}

	public int getScreenHeight() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	public int getUnreadNotificationCount() {
		return getSharedPreferences("app", 0).getInt("unreadNotificationCount", 0);
	}
}
