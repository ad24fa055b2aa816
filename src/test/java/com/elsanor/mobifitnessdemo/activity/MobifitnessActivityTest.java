package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.event.*;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MobifitnessActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final MainActivity background = Robolectric.buildActivity(MainActivity.class).setup().pause().get();

    private static ArrayList<View> find(MainActivity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private void post(Object event) {
        EventBus.getDefault().post(event);
        idle();
    }

    @Test
    public void opensWithDrawer() {
        View drawer = activity.findViewById(R.id.navigationFragmentContainer);
        assertEquals(activity.getDrawerWidth(), drawer.getLayoutParams().width);
    }

    @Test
    public void homeClosesScreen() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogOkClosesScreenForAction50() {
        activity.onPositiveButtonClicked(7, null);
        assertFalse(activity.isFinishing());
        activity.onPositiveButtonClicked(50, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void snackbarShowsBothTexts() {
        activity.showSnackbar("Alpha", "Beta");
        assertEquals(2, find(activity, "Alpha").size() + find(activity, "Beta").size());
    }

    @Test
    public void detailsOpenDialogWithMessage() {
        activity.showSnackbarWithDescription(R.string.new_status, R.string.app_name);
        find(activity, "Details").get(0).performClick();
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Fitness Club", message.getText().toString());
    }

    @Test
    public void clearTaskStackClosesBackgroundScreen() {
        post(new ClearTaskStackEvent());
        assertTrue(background.isFinishing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pointsShowOnForegroundScreen() {
        post(new PointsAddedRemotelyEvent(10, "Workout", true));
        assertEquals(2, find(activity, "Workout").size() + find(activity, "new status").size());
        assertEquals(0, find(background, "Workout").size());
    }

    @Test
    public void unreadCountShowsAsSubtitle() {
        activity.getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 3).commit();
        post(new UnreadNotificationCountChangedEvent());
        assertEquals("3", activity.toolbar.getSubtitle());
    }

    @Test
    public void themeChangeRecreatesScreen() {
        post(new ThemeChangedEvent());
        assertTrue(activity.isDestroyed());
    }
}
