/*
 * Backs the preferences screen by loading the stored card limits and order option into the
 * PreferenceView and writing the user's changes back through SharedPreferencesManager. Card limits
 * are kept as ints and shown as strings. The order option is stored as the spinner position, so
 * the options list and the stored value depend on the same order. Closing the session removes the
 * stored user and token.
 */
package es.dalrara.cpgo.presenter.impl;

import android.content.Context;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.presenter.PreferencePresenter;
import es.dalrara.cpgo.ui.view.PreferenceView;

import java.util.Arrays;
import java.util.List;

public class PreferencePresenterImpl implements PreferencePresenter {

    private Context mContext;
    private PreferenceView mainView;

    private List<String> mOrderType;

    private SharedPreferencesManager mSharedPreferencesManager;
    private UserManager mUserManager;
    private TokenManager mTokenManager;


    public PreferencePresenterImpl(PreferenceView mainView, Context context, UserManager mUserManager, TokenManager mTokenManager, SharedPreferencesManager sharedPreferencesManager) {
        this.mainView = mainView;
        this.mContext = context;
        this.mUserManager = mUserManager;
        this.mTokenManager = mTokenManager;
        this.mSharedPreferencesManager = sharedPreferencesManager;
        // The order options come from a string array resource read through the application
        // context; their index is what gets saved.
        this.mOrderType = Arrays.asList(App.getContext().getResources().getStringArray(R.array.preferences_card_number_order_options));
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onCreateView() {

        // All three limits are read from preferences each time the view is created, so values
        // changed elsewhere show up here.
        mainView.setMaxGlobalCardNumber(String.valueOf(mSharedPreferencesManager.getMaxCardsGlobal()));
        mainView.setMaxSpeedCardNumber(String.valueOf(mSharedPreferencesManager.getMaxCardsQuick()));
        mainView.setMaxFailedCardNumber(String.valueOf(mSharedPreferencesManager.getMaxCardsFailed()));
        // The elements go in before the selection is set, so the saved position points into a
        // filled spinner.
        mainView.setSpinnerElements(mOrderType);
        mainView.setSpinnerelementSelected(mSharedPreferencesManager.getOrderOption());
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setNewValueForMaxCardSpeed(int newValue) {
        // The value is saved first and then echoed to the view from the argument, not read back
        // from preferences.
        mSharedPreferencesManager.setMaxCardsQuick(newValue);
        mainView.setMaxSpeedCardNumber(String.valueOf(newValue));

    }

    @Override
    public void setNewValueForMaxCardGlobal(int newValue) {
        mSharedPreferencesManager.setMaxCardsGlobal(newValue);
        mainView.setMaxGlobalCardNumber(String.valueOf(newValue));

    }

    @Override
    public void saveSelectedSpinnerElement(int position) {
        // Only the position is stored, not the label, so a reordered options array would change
        // which option an old saved value selects.
        mSharedPreferencesManager.setOrderOption(position);
    }


    @Override
    public void onCloseSessionOk() {
        // Deletes the user, then the token; this presenter does no navigation afterwards.
        mUserManager.deleteUser();
        mTokenManager.deleteToken();
    }
}
