/*
 * Main screen, shown only to a user who is logged in and has completed the first run; anyone else
 * is sent to LoginActivity and this activity finishes. For the main screen it builds the toolbar
 * and a navigation drawer, and creates a NavigationPresenter. The presenter decides what each
 * drawer click, level change, notification or disconnection event does, and calls back into the
 * NavigationView methods to change the title, subtitle, drawer selection and snackbar messages.
 * The activity also subscribes to EventBus for disconnection events. Once per calendar month it
 * posts a leaderboard notification naming the previous month.
 */
package es.dalrara.cpgo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import de.greenrobot.event.EventBus;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.ActivityNavigationBinding;
import es.dalrara.cpgo.manager.CedeNotificationManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.model.dto.UserDisconnectionEvent;
import es.dalrara.cpgo.presenter.NavigationPresenter;
import es.dalrara.cpgo.presenter.impl.NavigationPresenterImpl;
import es.dalrara.cpgo.ui.component.SpinnerDrawerItem;
import es.dalrara.cpgo.ui.view.NavigationView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.time.DateUtils;

public class NavigationActivity extends AppCompatActivity implements
        NavigationView {
    ActivityNavigationBinding binding;
    @Inject
    UserManager mUserManager;
    @Inject
    SharedPreferencesManager mSharedPreferencesManager;
    @Inject
    TokenManager mTokenManager;
    @Inject
    CedeNotificationManager mCedeNotificationManager;
    /**
     * Read once in onCreate and shared by every primary drawer item for its text and selection
     * colours.
     */
    private int textColor;
    private int itemSelectionColor;
    private Snackbar mSnackBar;
    private Drawer mDrawer;
    private NavigationPresenter mPresenter;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * EventBus finds this method by its name and delivers the event on the main thread while the
     * activity is registered. The event goes straight to the presenter.
     */
    public void onEventMainThread(UserDisconnectionEvent event) {
        mPresenter.onUserDisconnectionEvent(event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only changes what getIntent returns. The notification type extra is read in onCreate, so
        // a new intent arriving here is not handled as a notification.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because the login check just below needs
        // mUserManager and mSharedPreferencesManager.
        App.getInstance()
                .getManagerComponent()
                .inject(this);

        //Se comprueba si el usuario esta logueado y si ha completado el primer inicio.
        if (mUserManager.getUser() != null && (mSharedPreferencesManager.isFirstRunComplete())) {
            super.onCreate(savedInstanceState);
            setTheme(R.style.AppTheme_NoActionBar);

            binding = ActivityNavigationBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            textColor = getResources().getColor(R.color.md_white_1000);
            itemSelectionColor = getResources().getColor(R.color.colorPrimary_light);

            setSupportActionBar(binding.layoutMain.toolbar);

            EventBus.getDefault()
                    .register(this);

            // The presenter gets the support fragment manager, while the spinner item below
            // receives the framework one from getFragmentManager.
            mPresenter = new NavigationPresenterImpl(this, this, mUserManager,
                    mTokenManager, mSharedPreferencesManager, getSupportFragmentManager());

            // Each primary item uses its own string resource id as its identifier, so the
            // presenter's click handler and setDrawerSelection both work with R.string menu ids.
            // The level spinner item gets the levels, their labels and the stored level, and its
            // callback goes to the presenter.
            mDrawer = new DrawerBuilder().withActivity(this)
                    .withActionBarDrawerToggle(true)
                    .withHeaderDivider(false)
                    .withSliderBackgroundColor(getResources().getColor(R.color.primary))
                    .withHeader(getLayoutInflater().inflate(R.layout.nav_header_main, null))
                    .withHeaderPadding(false)
                    .withActionBarDrawerToggleAnimated(true)
                    .withToolbar(binding.layoutMain.toolbar)
                    .withDisplayBelowStatusBar(false)
                    .withTranslucentStatusBar(true)
                    .addDrawerItems(
                            new SpinnerDrawerItem(getFragmentManager(), mSharedPreferencesManager.getDifficultLevels(),
                                    mSharedPreferencesManager.getDifficultLevelsText(),
                                    mSharedPreferencesManager.getDifficultLevel(), integer -> mPresenter.onNewLevelSelected(integer)),
                            new PrimaryDrawerItem()
                                    .withName(R.string.menu_home)
                                    .withIdentifier(R.string.menu_home)
                                    .withTextColor(textColor)
                                    .withSelectedColor(itemSelectionColor)
                                    .withSelectedTextColor(textColor)
                                    .withIcon(R.drawable.ic_home),
                            new PrimaryDrawerItem()
                                    .withName(R.string.menu_statistic)
                                    .withIdentifier(R.string.menu_statistic)
                                    .withTextColor(textColor)
                                    .withSelectedColor(itemSelectionColor)
                                    .withSelectedTextColor(textColor)
                                    .withIcon(R.drawable.ic_stats_bars)
                            ,
                            new PrimaryDrawerItem()
                                    .withName(R.string.menu_goal)
                                    .withIdentifier(R.string.menu_goal)
                                    .withTextColor(textColor)
                                    .withSelectedColor(itemSelectionColor)
                                    .withSelectedTextColor(textColor)
                                    .withIcon(R.drawable.ic_trophy),
                            new PrimaryDrawerItem()
                                    .withName(R.string.menu_ranking)
                                    .withIdentifier(R.string.menu_ranking)
                                    .withTextColor(textColor)
                                    .withSelectedColor(itemSelectionColor)
                                    .withSelectedTextColor(textColor)
                                    .withIcon(R.drawable.ic_list),
                            new PrimaryDrawerItem()
                                    .withName(R.string.menu_contact)
                                    .withIdentifier(R.string.menu_contact)
                                    .withTextColor(textColor)
                                    .withSelectedColor(itemSelectionColor)
                                    .withSelectedTextColor(textColor)
                                    .withIcon(R.drawable.ic_local_library),
                            new PrimaryDrawerItem()
                                    .withName(R.string.menu_config)
                                    .withIdentifier(R.string.menu_config)
                                    .withTextColor(textColor)
                                    .withSelectedColor(itemSelectionColor)
                                    .withSelectedTextColor(textColor)
                                    .withIcon(R.drawable.ic_settings))
                    .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                        @Override
                        public boolean onItemClick(View view, int i, IDrawerItem iDrawerItem) {
                            // Returning false does not consume the click, so the drawer library
                            // still applies its own default handling.
                            mPresenter.onDrawerItemClick(iDrawerItem.getIdentifier());
                            return false;
                        }
                    })
                    .build();
            // A launch from a notification carries its type in this extra. That type is handed to
            // onNotification instead of the normal onCreate start.
            CedeNotificationManager.NotificationType notificationType = (CedeNotificationManager.NotificationType) getIntent().getSerializableExtra("KEY_NOTIFICATION_TYPE");
            if (notificationType != null) {
                mPresenter.onNotification(notificationType);
            } else {
                mPresenter.onCreate();
            }

            // Runs on every creation of the main screen, whether or not it was opened from a
            // notification.
            checkLeaderboard();
        } else {
            super.onCreate(savedInstanceState);
            setTheme(R.style.AppTheme_NoActionBar);

            // The user is not logged in or has not completed the first run. Send them to login and
            // finish, without building the drawer or registering on EventBus.
            Intent intent = new Intent(NavigationActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows the leaderboard notification at most once per calendar month by comparing the stored
     * last check with now. For example, a last check in month 4 (zero-based) and a current month
     * of 5 in the same year fires. A last check in December (11) followed by January (0) of the
     * next year also fires, caught by the year test. After it fires the current date is stored, so
     * later launches in the same month skip it.
     */
    private void checkLeaderboard() {
        Date lastLeaderboardCheck = mSharedPreferencesManager.getLastLeaderboardCheck();
        Date currentDate = new Date();
        Calendar lastCheckDate = DateUtils.toCalendar(lastLeaderboardCheck);
        Calendar currentDateCalendar = DateUtils.toCalendar(currentDate);

        // Formats the full month name in the Spanish locale for the notification title.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", new Locale("ES", "es"));

        if (currentDateCalendar.get(Calendar.YEAR) > lastCheckDate.get(Calendar.YEAR)
                || currentDateCalendar.get(Calendar.MONTH) > lastCheckDate.get(Calendar.MONTH)) {
            Calendar currentDateCalendarMenosUno = DateUtils.toCalendar(currentDate);
            // Subtracting one from January gives month -1, which the lenient Calendar rolls back
            // to December of the previous year. The title therefore names the month just ended.
            currentDateCalendarMenosUno.set(Calendar.MONTH, currentDateCalendarMenosUno.get(Calendar.MONTH) - 1);
            mCedeNotificationManager.showCustomNotification(CedeNotificationManager.NotificationType.LEADERBOARD,
                    getResources().getString(R.string.leaderboard_notification_title, sdf.format(currentDateCalendarMenosUno.getTime())),
                    getResources().getString(R.string.leaderboard_notification_subtitle));
            mSharedPreferencesManager.setLastLeaderboardCheck(currentDate);
        }
    }

    @Override
    protected void onDestroy() {
        // Registered in onCreate only when the main screen is shown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has set the toolbar as the support action bar, and puts the app name
        // in the toolbar title.
        setToolbarTitle(getResources().getString(R.string.app_name));
    }

    @Override
    public void setToolbarTitle(String title) {
        binding.layoutMain.toolbar.setTitle(title);
    }

    @Override
    public void setDrawerSelection(long itemIdentifier) {
        // Takes the same R.string identifiers the drawer items were given in onCreate.
        mDrawer.setSelection(itemIdentifier);
    }

    @Override
    public void showCustomSnackBarMessage(String message) {
        // The snackbar is anchored to the focused view, or to the screen's root when no view has
        // focus.
        View focused = getCurrentFocus();
        Snackbar.make(focused != null ? focused : binding.getRoot(), message, Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void setNewLevelOnToolbar(String newLevel) {
        // Shows the selected difficulty level as the toolbar subtitle, under the title.
        binding.layoutMain.toolbar.setSubtitle(newLevel);
    }
}
