/*
 * Looks up the navigation title stored under an action key in the "franchise" preferences. It
 * returns null when no title is stored, otherwise a new holder for that title.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;
import android.content.ContextWrapper;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class FranchisePrefs extends ContextWrapper {

	public FranchisePrefs(Context base) {
		super(base);
	}

	public NavigationActionInfo findNavigationItemByAction(String action) {
		String title = getSharedPreferences("franchise", 0).getString(action, null);
		return title == null ? null : new NavigationActionInfo(title);
	}
}
