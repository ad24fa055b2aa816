/*
 * Builds a dark-gray vertical bar of white text lines and buttons, stacked in the order they were
 * added. show inserts the bar into the parent of the activity's activityFrame view. The bar
 * removes itself four seconds later, or when any of its buttons is tapped.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;

public class Snackbar extends LinearLayout {

	private ViewGroup stack;

	private Snackbar(Activity activity) {
		super(activity);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.DKGRAY);
	}

	public static Snackbar with(Activity activity) {
		return new Snackbar(activity);
	}

	/**
	 * A title is added as an ordinary text line, styled exactly like a message.
	 */
	public Snackbar title(String title) {
		return message(title);
	}

	public Snackbar message(String message) {
		TextView text = new TextView(getContext());
		text.setTextColor(Color.WHITE);
		text.setText(message);
		addView(text);
		return this;
	}

	public Snackbar action(int textRes, Runnable action) {
		Button button = new Button(getContext());
		button.setText(textRes);
		// A tap runs the caller's action first and then removes the bar.
		button.setOnClickListener(v -> {
			action.run();
			close();
		});
		addView(button);
		return this;
	}

	public void show() {
		// Requires a content view containing activityFrame. The parent is stored so that close can
		// later remove the bar from the same container.
		stack = (ViewGroup) ((Activity) getContext()).findViewById(R.id.activityFrame).getParent();
		stack.addView(this);
		postDelayed(this::close, 4000);
	}

	private void close() {
		stack.removeView(this);
	}
}
