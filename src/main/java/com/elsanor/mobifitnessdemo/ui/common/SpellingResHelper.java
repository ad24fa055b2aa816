package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;

public class SpellingResHelper {

    private final Context context;

    public SpellingResHelper(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }
}
