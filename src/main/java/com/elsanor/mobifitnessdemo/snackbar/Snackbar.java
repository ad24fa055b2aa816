package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A bar at the bottom of the activity's content; bars shown together stack up. */
public class Snackbar {

    private final Activity activity;
    private final LinearLayout bar;
    private LinearLayout stack;

    private Snackbar(Activity activity) {
        this.activity = activity;
        bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setBackgroundColor(Color.DKGRAY);
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        return message(title);
    }

    public Snackbar message(String message) {
        TextView view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setText(message);
        bar.addView(view);
        return this;
    }

    public Snackbar action(int textRes, Runnable action) {
        Button button = new Button(activity);
        button.setText(textRes);
        button.setOnClickListener(v -> {
            action.run();
            close();
        });
        bar.addView(button);
        return this;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        stack = content.findViewWithTag(Snackbar.class);
        if (stack == null) {
            stack = new LinearLayout(activity);
            stack.setOrientation(LinearLayout.VERTICAL);
            stack.setTag(Snackbar.class);
            content.addView(stack, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        stack.addView(bar);
        bar.postDelayed(this::close, 4000);
    }

    private void close() {
        stack.removeView(bar);
    }
}
