package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar extends LinearLayout {

    private LinearLayout stack;

    private Snackbar(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.DKGRAY);
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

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
        button.setOnClickListener(v -> {
            action.run();
            close();
        });
        addView(button);
        return this;
    }

    public void show() {
        Activity activity = (Activity) getContext();
        stack = activity.getWindow().getDecorView().findViewWithTag(Snackbar.class);
        if (stack == null) {
            stack = new LinearLayout(activity);
            stack.setOrientation(VERTICAL);
            stack.setTag(Snackbar.class);
            activity.addContentView(stack, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        stack.addView(this);
        postDelayed(this::close, 4000);
    }

    private void close() {
        stack.removeView(this);
    }
}
