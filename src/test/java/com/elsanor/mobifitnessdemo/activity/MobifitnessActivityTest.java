/*
 * Robolectric tests of MainActivity's shared screen behavior. One instance is fully resumed and a
 * second is paused, so that event handling can be compared between foreground and background
 * screens. Events are posted on the default EventBus. The main looper is drained after each post
 * and after each test, so that posted work runs before the assertions.
 */
package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;

import android.view.View;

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
	/**
	 * Paused after setup, so this instance is not at least RESUMED and counts as a background
	 * screen.
	 */
	private final MainActivity background = Robolectric.buildActivity(MainActivity.class).setup().pause().get();

	private static String shown(MainActivity screen) {
		// Returns the combined text of every view in the window, which the tests search for
		// snackbar content.
		return ShadowView.innerText(screen.getWindow().getDecorView());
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
		assertEquals(activity.getDrawerWidth(), activity.findViewById(R.id.navigationFragmentContainer).getLayoutParams().width);
	}

	@Test
	public void homeClosesScreen() {
		Shadows.shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void dialogOkClosesScreenForAction50() {
		// Only action id 50 finishes the screen; id 7 leaves it open.
		activity.onPositiveButtonClicked(7, null);
		assertFalse(activity.isFinishing());
		activity.onPositiveButtonClicked(50, null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void snackbarShowsBothTexts() {
		activity.showSnackbar("Alpha", "Beta");
		// The title and the message are separate text views, and their inner text is joined by a
		// space.
		assertTrue(shown(activity).contains("Alpha Beta"));
	}

	@Test
	public void detailsOpenDialogWithMessage() {
		activity.showSnackbarWithDescription(R.string.new_status, R.string.app_name);
		ArrayList<View> details = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(details, "Details", View.FIND_VIEWS_WITH_TEXT);
		// Clicking the first view labelled "Details" should open a dialog whose message comes from
		// the second resource id.
		details.get(0).performClick();
		idle();
		assertEquals("Fitness Club", ShadowView.innerText(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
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
		// Ten points with reachedNewStatus set to true should show both the points line and the
		// new-status text, but only on the resumed screen.
		assertTrue(shown(activity).contains("+10 points Workout New status"));
		assertFalse(shown(background).contains("Workout"));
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
		// recreate destroys the old instance, which is why isDestroyed becomes true.
		assertTrue(activity.isDestroyed());
	}
}
