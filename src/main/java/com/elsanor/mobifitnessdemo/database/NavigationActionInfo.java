package com.elsanor.mobifitnessdemo.database;

public class NavigationActionInfo {

    public @interface Action {
    }

    private final String action;
    private final String title;

    public NavigationActionInfo(String action, String title) {
        this.action = action;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
