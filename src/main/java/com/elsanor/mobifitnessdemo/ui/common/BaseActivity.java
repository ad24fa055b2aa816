/*
 * Base for the app's screens. onCreate builds the three preference and helper wrappers and runs
 * the onInjectionFinished hook, and only then lets AppCompat create the activity. After that the
 * subclass builds its content view, and the toolbar becomes the action bar. Every resume rewrites
 * the toolbar subtitle with the unread notification count. The class also provides drawer sizing,
 * snackbar helpers, a foreground check and title updates from a stored navigation item.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

public abstract class BaseActivity extends AppCompatActivity {

	protected AppPrefs appPrefs;
	protected FranchisePrefs franchisePrefs;
	protected SpellingResHelper spellingResHelper;

	private NavigationActionInfo navigationItem;
	private KeyboardTracker keyboardTracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The wrappers are created before super.onCreate, so onInjectionFinished and any early
		// subclass code can already use them.
		appPrefs = new AppPrefs(this);
		franchisePrefs = new FranchisePrefs(this);
		spellingResHelper = new SpellingResHelper(this);
		onInjectionFinished();
		super.onCreate(savedInstanceState);
		// createContentView must set a layout that includes the toolbar, because
		// configureNavigation calls getToolbar() next. getSupportActionBar() is non-null only
		// because that toolbar was just installed.
		createContentView();
		configureNavigation();
	}

	public abstract boolean isDrawerEnabled();

	public abstract void createContentView();

	public void configureNavigation() {
		setSupportActionBar(getToolbar());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public abstract DrawerLayout provideDrawerLayout();

	public abstract boolean isModal();

	public abstract String getNavigationAction();

	public abstract Toolbar getToolbar();

	public abstract void onInjectionFinished();

	public void setNavigationItem(NavigationActionInfo item) {
		navigationItem = item;
	}

	public void updateTitle() {
		// When no item has been set, the title stays unchanged.
		if (navigationItem != null) {
			setTitle(navigationItem.getTitle());
		}
	}

	public void setKeyboardTracker(KeyboardTracker keyboardTracker) {
		this.keyboardTracker = keyboardTracker;
	}

	public int getDrawerWidth() {
		float density = getResources().getDisplayMetrics().density;
		// The width is the screen width minus 56dp, capped at 320dp. For example, density 2 and a
		// width of 720px give min(720 - 112, 640) = 608px.
		return (int) Math.min(getResources().getDisplayMetrics().widthPixels - 56 * density, 320 * density);
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateUnreadNotificationCounter();
	}

	public boolean isOnForeground() {
		// True only in the RESUMED state, so a paused screen returns false.
		return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
	}

	public void showSnackbarForPoints(int points, String text) {
		Snackbar.with(this).title(getString(R.string.points_added, points)).message(text).show();
	}

	public void showSnackbarForNewStatus() {
		Snackbar.with(this).message(getString(R.string.new_status)).show();
	}

	public void updateUnreadNotificationCounter() {
		int count = appPrefs.getUnreadNotificationCount();
		// A count of zero or less clears the subtitle; a count of 3 shows "3".
		getToolbar().setSubtitle(count > 0 ? String.valueOf(count) : null);
	}

	public void requestRecreation() {
		recreate();
	}
}
