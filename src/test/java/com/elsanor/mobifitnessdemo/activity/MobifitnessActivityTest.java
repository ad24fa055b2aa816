package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.event.*;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MobifitnessActivityTest {

    public static class PlainActivity extends MobifitnessActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            onCreate(savedInstanceState, R.layout.activity_main, "none", false);
        }
    }

    private final ArrayList<ActivityController<?>> controllers = new ArrayList<>();

    private <T extends MobifitnessActivity> T start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        controllers.add(controller);
        return controller.get();
    }

    @After
    public void destroy() {
        for (ActivityController<?> controller : controllers) controller.destroy();
    }

    private static ArrayList<View> find(MobifitnessActivity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    private static void post(Object event) {
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenUsesDrawerLayoutAndStoredTitle() {
        RuntimeEnvironment.getApplication().getSharedPreferences("franchise", 0).edit().putString("main", "Club").commit();
        MainActivity activity = start(MainActivity.class);
        assertNotNull(activity.provideDrawerLayout());
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.activityFrame)).getChildCount());
        assertEquals(activity.getDrawerWidth(), activity.findViewById(R.id.navigationFragmentContainer).getLayoutParams().width);
        assertEquals("Club", activity.toolbar.getTitle());
        assertTrue(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void noneActionWithoutDrawerUsesSimpleLayoutAndAppLabel() {
        PlainActivity activity = start(PlainActivity.class);
        assertNull(activity.provideDrawerLayout());
        assertNotNull(activity.findViewById(R.id.activityFrame));
        assertEquals("Fitness Club", activity.toolbar.getTitle());
    }

    @Test
    public void homeButtonClosesScreen() {
        MainActivity activity = start(MainActivity.class);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    private static void clickOk(MainActivity activity, int actionId) {
        new AlertDialogFragment.AlertDialogBuilder(activity).setMessage("m").setActionId(actionId).build()
                .show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogOkClosesScreenOnlyForAction50() {
        MainActivity activity = start(MainActivity.class);
        clickOk(activity, 7);
        assertFalse(activity.isFinishing());
        clickOk(activity, 50);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void snackbarShowsTitleAndMessage() {
        MainActivity activity = start(MainActivity.class);
        activity.showSnackbar("Alpha", "Beta");
        assertEquals(1, find(activity, "Alpha").size());
        assertEquals(1, find(activity, "Beta").size());
    }

    @Test
    public void snackbarDetailsOpensDialogWithMessage() {
        MainActivity activity = start(MainActivity.class);
        activity.showSnackbarWithDescription(R.string.new_status, R.string.details);
        assertEquals(1, find(activity, "new status").size());
        find(activity, "Details").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Details", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void clearTaskStackClosesBackgroundScreensOnly() {
        MainActivity background = start(MainActivity.class);
        controllers.get(0).pause();
        MainActivity foreground = start(MainActivity.class);
        post(new ClearTaskStackEvent());
        assertTrue(background.isFinishing());
        assertFalse(foreground.isFinishing());
    }

    @Test
    public void pointsShowOnForegroundScreenOnly() {
        MainActivity background = start(MainActivity.class);
        controllers.get(0).pause();
        MainActivity foreground = start(MainActivity.class);
        post(new PointsAddedRemotelyEvent(10, "Workout", true));
        post(new PointsAddedRemotelyEvent(5, "Run", false));
        assertEquals(1, find(foreground, "+10 points").size());
        assertEquals(1, find(foreground, "Run").size());
        assertEquals(1, find(foreground, "new status").size());
        assertEquals(0, find(background, "Workout").size());
    }

    @Test
    public void unreadCountShowsAsSubtitle() {
        MainActivity activity = start(MainActivity.class);
        RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 3).commit();
        post(new UnreadNotificationCountChangedEvent());
        assertEquals("Unread notifications: 3", activity.toolbar.getSubtitle());
        RuntimeEnvironment.getApplication().getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 0).commit();
        post(new UnreadNotificationCountChangedEvent());
        assertNull(activity.toolbar.getSubtitle());
    }

    @Test
    public void themeChangeRecreatesScreen() {
        MainActivity activity = start(MainActivity.class);
        post(new ThemeChangedEvent());
        assertTrue(activity.isDestroyed());
    }
}
