/*
 * The constructor accepts a view and a screen height but stores neither.
 */
package com.elsanor.mobifitnessdemo.ui.utils;

import android.view.View;

public class KeyboardTracker {

	public KeyboardTracker(View view, int screenHeight) {
	}
}
