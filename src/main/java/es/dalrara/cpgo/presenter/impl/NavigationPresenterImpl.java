/*
 * Drives the main navigation screen by swapping the fragment in the content container and updating
 * the toolbar and drawer through the NavigationView. Drawer clicks, notification types, level
 * changes and disconnection events arrive through the presenter methods. Each call either replaces
 * the content fragment, moves the drawer selection, writes the difficulty level to shared
 * preferences, or sends the user back to the login screen. onCreate fills the content container
 * with the start fragment and the toolbar with the stored level label.
 */
package es.dalrara.cpgo.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.CedeNotificationManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.model.dto.UserDisconnectionEvent;
import es.dalrara.cpgo.presenter.NavigationPresenter;
import es.dalrara.cpgo.ui.activity.LoginActivity;
import es.dalrara.cpgo.ui.fragment.navigation.ContactFragment;
import es.dalrara.cpgo.ui.fragment.navigation.GoalFragment;
import es.dalrara.cpgo.ui.fragment.navigation.PreferenceFragment;
import es.dalrara.cpgo.ui.fragment.navigation.RankingFragment;
import es.dalrara.cpgo.ui.fragment.navigation.StartFragment;
import es.dalrara.cpgo.ui.fragment.navigation.StatisticFragment;
import es.dalrara.cpgo.ui.view.NavigationView;

public class NavigationPresenterImpl implements NavigationPresenter {
    private NavigationView mainView;
    private Activity mContext;

    private UserManager mUserManager;
    private TokenManager mTokenManager;
    private SharedPreferencesManager mSharedPreferencesManager;
    private FragmentManager mFragmentManager;


    public NavigationPresenterImpl(NavigationView mainView, Activity context, UserManager mUserManager, TokenManager mTokenManager, SharedPreferencesManager mSharedPreferencesManager, FragmentManager mFragmentManager) {
        this.mainView = mainView;
        this.mContext = context;
        this.mUserManager = mUserManager;
        this.mTokenManager = mTokenManager;
        this.mSharedPreferencesManager = mSharedPreferencesManager;
        this.mFragmentManager = mFragmentManager;
    }

    @Override
    public void onCreate() {
        // replace removes whatever fragment sits in R.id.content and adds the new one. It is
        // tagged with its class name, so findFragmentByTag can look it up.
        mFragmentManager.beginTransaction().replace(R.id.content, new StartFragment(), StartFragment.class.getName()).commit();
        // The label is read from preferences, so the toolbar shows whichever level was stored
        // before this screen opened.
        mainView.setNewLevelOnToolbar(mSharedPreferencesManager.getDifficultLevelLabel());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onNotification(CedeNotificationManager.NotificationType notificationType) {
        // Only the two types below move the drawer selection; any other type is ignored.
        switch (notificationType) {
            case LEADERBOARD: {
                // drawer item identifier of the ranking entry
                mainView.setDrawerSelection(2131689656L);
                break;
            }
            case ACHIEVEMENT: {
                // drawer item identifier of the goal entry
                mainView.setDrawerSelection(2131689653L);
                break;
            }
        }
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void onUserDisconnectionEvent(UserDisconnectionEvent event) {
        // The user is kicked before the login screen starts. FLAG_ACTIVITY_CLEAR_TOP clears
        // activities above an existing LoginActivity in the task, and finish() closes this screen
        // so Back does not return to it.
        mUserManager.kickUser();
        Intent i = new Intent(mContext, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
        mContext.finish();
    }

    @Override
    public void onNewLevelSelected(Integer newDifficultLevel) {
        // The value is stored first and the label is then read back from preferences, so the
        // toolbar shows the label for the value actually stored.
        mSharedPreferencesManager.setDifficultLevel(newDifficultLevel);
        mainView.setNewLevelOnToolbar(mSharedPreferencesManager.getDifficultLevelLabel());
    }

    @Override
    public void onDrawerItemClick(long drawerItemId) {
        // Drawer items are identified by the string resource id of their label. The long id is
        // cast to int, which keeps its low 32 bits, to match the int case constants.
        switch ((int) drawerItemId) {
            case R.string.menu_config:
                mainView.setToolbarTitle(mContext.getResources().getString(R.string.menu_config));
                mFragmentManager.beginTransaction().replace(R.id.content, new PreferenceFragment(), PreferenceFragment.class.getName()).commit();
                break;

            case R.string.menu_contact:
                mainView.setToolbarTitle(mContext.getResources().getString(R.string.menu_contact));
                mFragmentManager.beginTransaction().replace(R.id.content, new ContactFragment(), ContactFragment.class.getName()).commit();
                break;

            case R.string.menu_goal:
                mainView.setToolbarTitle(mContext.getResources().getString(R.string.menu_goal));
                mFragmentManager.beginTransaction().replace(R.id.content, new GoalFragment(), GoalFragment.class.getName()).commit();
                break;

            case R.string.menu_home:
                // The home entry titles the toolbar with the app name rather than with its menu
                // label.
                mainView.setToolbarTitle(mContext.getResources().getString(R.string.app_name));
                mFragmentManager.beginTransaction().replace(R.id.content, new StartFragment(), StartFragment.class.getName()).commit();
                break;

            case R.string.menu_ranking:
                mainView.setToolbarTitle(mContext.getResources().getString(R.string.menu_ranking));
                // Ranking is the only screen built through a factory method instead of its
                // constructor.
                mFragmentManager.beginTransaction().replace(R.id.content, RankingFragment.newInstance(), RankingFragment.class.getName()).commit();
                break;
            case R.string.menu_statistic:
                mainView.setToolbarTitle(mContext.getResources().getString(R.string.menu_statistic));
                mFragmentManager.beginTransaction().replace(R.id.content, new StatisticFragment(), StatisticFragment.class.getName()).commit();
                break;
            // Any id that matches no case shows the start fragment, with the home menu label as
            // title.
            default:
                mainView.setToolbarTitle(mContext.getResources().getString(R.string.menu_home));
                mFragmentManager.beginTransaction().replace(R.id.content, new StartFragment(), StartFragment.class.getName()).commit();
                break;
        }
    }

}
