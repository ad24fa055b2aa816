package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;

public class FranchisePrefs {

    private final SharedPreferences prefs;

    public FranchisePrefs(Context context) {
        prefs = context.getSharedPreferences("franchise", Context.MODE_PRIVATE);
    }

    /** The item for the action, whose title is stored under the action, or null. */
    public NavigationActionInfo findNavigationItemByAction(String action) {
        String title = prefs.getString(action, null);
        return title == null ? null : new NavigationActionInfo(action, title);
    }
}
