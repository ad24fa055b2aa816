package com.elsanor.mobifitnessdemo.ui.utils;

import android.graphics.Rect;
import android.view.View;

public class KeyboardTracker {

    private boolean keyboardShown;

    public KeyboardTracker(View view, int screenHeight) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            view.getWindowVisibleDisplayFrame(visible);
            keyboardShown = visible.height() < screenHeight * 3 / 4;
        });
    }
}
