package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;

public class AppPrefs {

    private final Context context;

    public AppPrefs(Context context) {
        this.context = context;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getUnreadNotificationCount() {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("unreadNotificationCount", 0);
    }
}
