/*
 * Base activity that places a subclass's content layout inside either a drawer-capable layout or a
 * simple one, links the screen to a navigation item, and reacts to app-wide bus events. A subclass
 * calls the four-argument onCreate, which stores the layout id, the navigation action and the
 * drawer flag before it calls the superclass onCreate and then updates the title. The activity
 * registers with the default EventBus at the end of creation and unregisters in onDestroy, so its
 * onEventMainThread handlers receive events on the main thread while it is alive.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {

    public static final String EXTRA_ID = "EXTRA_ID";

    private boolean drawerEnabled = false;

    private int contentViewId;
    private String navigationItemAction;

    private DrawerLayout drawerLayout;

    public Toolbar toolbar;

    public void onCreate(Bundle savedInstanceState, int contentViewId, @NavigationActionInfo.Action String navigationItemAction, boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = navigationItemAction;
        super.onCreate(savedInstanceState);
        updateTitle();

        // Registration comes after super.onCreate and updateTitle, and is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isDrawerEnabled() {
        // The drawer shows when it is requested explicitly or when the action is anything other
        // than "none". For example, false with "none" gives false, while a null action gives true
        // because "none".equals(null) is false.
        return drawerEnabled || !"none".equals(navigationItemAction);
    }

    @Override
    public void createContentView() {
        ViewGroup activityFrame;
        // Both branches inflate contentViewId with attachToRoot false and then add the view, so
        // the frame supplies its layout params. Only the drawer branch sets the navigation
        // container's width to getDrawerWidth().
        if (isDrawerEnabled()) {
            setContentView(R.layout.activity_base);
            activityFrame = findViewById(R.id.activityFrame);
            activityFrame.addView(getLayoutInflater().inflate(contentViewId, activityFrame, false));
            FrameLayout navigationFragmentLayout = findViewById(com.elsanor.magneto326493.R.id.navigationFragmentContainer);
            navigationFragmentLayout.getLayoutParams().width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);
            activityFrame = findViewById(R.id.activityFrame);
            activityFrame.addView(getLayoutInflater().inflate(contentViewId, activityFrame, false));
        }
        setKeyboardTracker(new KeyboardTracker(activityFrame, appPrefs.getScreenHeight()));
        toolbar = findViewById(R.id.toolbar);
        // The toolbar and drawerLayout are looked up after whichever layout was set, and
        // provideDrawerLayout returns the result of this lookup.
        drawerLayout = findViewById(com.elsanor.magneto326493.R.id.drawerLayout);
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();
        // After the base setup, picks the navigation item whose action matches the stored action,
        // using franchise preferences.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onInjectionFinished() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts like the back button and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositiveButtonClicked(int actionId, Bundle data) {
        // Only action id 50 closes the activity. Other positive clicks, and every negative click,
        // do nothing here.
        if (actionId == 50) {
            finish();
        }
    }

    @Override
    public void onNegativeButtonClicked(int actionId, Bundle data) {

    }

    public void showSnackbar(String title, String message) {
        Snackbar.with(this).title(title).message(message).show();
    }

    public void showSnackbarWithDescription(int title, int message) {
        showSnackbarWithDescription(spellingResHelper.getString(title), spellingResHelper.getString(message));
    }

    public void showSnackbarWithDescription(String title, String message) {
        // The snackbar shows only the title. The message appears in a dialog when the user taps
        // the details action.
        Snackbar.with(this).message(title)
                .action(R.string.details, () -> showSnackbarDescription(message))
                .show();
    }

    private void showSnackbarDescription(String description) {
        AlertDialogFragment dialog = new AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(description)
                .build();
        dialog.show(getSupportFragmentManager(), null);
    }

    public void onEventMainThread(ClearTaskStackEvent event) {
        // Finishes only activities that are in the background and not already finishing, so the
        // foreground screen stays open.
        if (!isOnForeground() && !isFinishing()) {
            finish();
        }
    }

    public void onEventMainThread(PointsAddedRemotelyEvent event) {
        // Points snackbars appear only on the foreground activity. A second snackbar follows when
        // the event reports a newly reached status.
        if (!isOnForeground()) {
            return;
        }

        showSnackbarForPoints(event.getPointsAdded(), event.getText());
        if (event.getReachedNewStatus()) {
            showSnackbarForNewStatus();
        }
    }

    public void onEventMainThread(UnreadNotificationCountChangedEvent event) {
        updateUnreadNotificationCounter();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ThemeChangedEvent event) {
        if (restartOnThemeChange()) {
            requestRecreation();
        }
    }

    /**
     * Subclasses can return false to stay as they are on a theme change instead of being
     * recreated.
     */
    public boolean restartOnThemeChange() {
        return true;
    }
}
