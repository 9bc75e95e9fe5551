/*
 * Lets the user view and change the card limits for three modes and an ordering choice, and offers
 * a confirmed sign-out. onCreate injects the managers, loads the display_values strings, builds a
 * string-to-index map from them, then creates the presenter with those managers and calls its
 * onCreate. onCreateView binds the views, attaches click listeners and calls the presenter's
 * onCreateView, and the PreferenceView setters let the presenter fill the three numbers and the
 * spinner. Each number dialog turns the stored limit from SharedPreferencesManager into a picker
 * position through valuesMap. On OK it turns the chosen position back into an integer, saves it
 * and shows it.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentPreferenceBinding;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.presenter.PreferencePresenter;
import es.dalrara.cpgo.presenter.impl.PreferencePresenterImpl;
import es.dalrara.cpgo.ui.fragment.dialog.AboutDialogFragment;
import es.dalrara.cpgo.ui.view.PreferenceView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PreferenceFragment extends Fragment implements PreferenceView {

    /**
     * Inflated layout; the view fields below are copied from it in onCreateView and stay null
     * before that.
     */
    FragmentPreferenceBinding binding;

    /**
     * Each limit has a number text and its enclosing layout; both get the same click listener, so
     * a tap anywhere on the card opens that limit's picker.
     */
    TextView mCardGlobalNumber;
    RelativeLayout mCardGlobalLayout;
    TextView mCardSpeedNumber;
    RelativeLayout mCardSpeedLayout;
    TextView mCardFailedNumber;
    RelativeLayout mCardFailedLayout;
    Spinner mOrderSpinner;
    Button mDisconnectButton;
    /**
     * Kept in a field so the negative button's listener can cancel the dialog it belongs to.
     */
    private AlertDialog mDialog;
    /**
     * Display strings from R.array.display_values. A picker position is an index into this array,
     * and the OK handlers parse the chosen entry with Integer.valueOf, so each entry reached must
     * be a decimal integer.
     */
    private String[] mPickerValues;
    /**
     * Reverse lookup from display string to array index, built by createMap; used to turn a stored
     * limit into the starting picker position.
     */
    private Map<String, Integer> valuesMap;

    private PreferencePresenter mPresenter;

    /**
     * These three are null until the inject call in onCreate assigns them.
     */
    @Inject
    SharedPreferencesManager mSharedPreferencesManager;
    @Inject
    UserManager mUserManager;
    @Inject
    TokenManager mTokenManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is built below, since the presenter receives these
        // managers and the pickers read mSharedPreferencesManager.
        App.getInstance().getManagerComponent().inject(this);
        setHasOptionsMenu(true);
        // Loaded before createMap, which reads this array.
        mPickerValues = getResources().getStringArray(R.array.display_values);
        valuesMap = createMap();
        mPresenter = new PreferencePresenterImpl(this, getContext(), mUserManager, mTokenManager, mSharedPreferencesManager);
        mPresenter.onCreate();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPreferenceBinding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();

        mCardGlobalNumber = binding.preferencesContentCardTitleGlobalNumber;
        mCardGlobalLayout = binding.preferencesContentCardTitleGlobalLayout;
        mCardSpeedNumber = binding.preferencesContentCardTitleSpeedNumber;
        mCardSpeedLayout = binding.preferencesContentCardTitleSpeedLayout;
        mCardFailedNumber = binding.preferencesContentCardTitleFailedNumber;
        mCardFailedLayout = binding.preferencesContentCardTitleFailedLayout;
        mOrderSpinner = binding.preferencesContentCardOrderSpinner;
        mDisconnectButton = binding.fragmentPreferenceDisconnectButton;

        mCardSpeedLayout.setOnClickListener(view -> showQuickNumberChooserDialogPicker());
        mCardSpeedNumber.setOnClickListener(view -> showQuickNumberChooserDialogPicker());
        mCardGlobalNumber.setOnClickListener(view -> showGlobalNumberChooserDialogPicker());
        mCardGlobalLayout.setOnClickListener(view -> showGlobalNumberChooserDialogPicker());
        mCardFailedNumber.setOnClickListener(view -> showFailedNumberChooserDialogPicker());
        mCardFailedLayout.setOnClickListener(view -> showFailedNumberChooserDialogPicker());
        // The disconnect button only opens the confirmation dialog.
        mDisconnectButton.setOnClickListener(view -> onDisconnectButtonClick());
        // Called after every view field is assigned, so view setters the presenter calls from here
        // find their views in place.
        mPresenter.onCreateView();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only called because onCreate set setHasOptionsMenu(true).
        inflater.inflate(R.menu.about, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            // The class name string serves as the fragment tag for the about dialog.
            new AboutDialogFragment().show(getFragmentManager(), AboutDialogFragment.class.toString());
            return true;
        }
        // Other items are left to the default Fragment handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps each display string to its position; with two entries X and Y the result is X→0, Y→1.
     * If a string appears twice, put overwrites, so the later position wins.
     */
    private Map<String, Integer> createMap() {
        Map<String, Integer> myMap = new HashMap<>();
        for (int i = 0; i < mPickerValues.length; i++) {
            myMap.put(mPickerValues[i], i);
        }
        return myMap;
    }

    /**
     * Establece el número máximo de cartas para que el usuario
     * resuelva en el modo quickplay.
     *
     * @param speed número máximo de cartas elegido.
     */
    @Override
    public void setMaxSpeedCardNumber(String speed) {
        mCardSpeedNumber.setText(speed);
    }


    /**
     * Establece el número máximo de cartas para que el usuario
     * resuelva en el modo global.
     *
     * @param global número máximo de cartas elegido.
     */
    @Override
    public void setMaxGlobalCardNumber(String global) {
        mCardGlobalNumber.setText(global);
    }


    /**
     * Establece el número máximo de cartas para que el usuario
     * resuelva en el modo fallos.
     *
     * @param failed número máximo de cartas elegido.
     */
    @Override
    public void setMaxFailedCardNumber(String failed) {
        mCardFailedNumber.setText(failed);
    }

    /**
     * Establece los elementos del spinner con la información suministrada en la lista.
     *
     * @param elements elementos del spinner a establecer.
     */
    @Override
    public void setSpinnerElements(List<String> elements) {
        // A new adapter replaces any previous one on each call, so the spinner shows exactly the
        // given list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, elements);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mOrderSpinner.setAdapter(adapter);
        // The spinner reports a selection when it first lays out and after setSelection changes
        // it, so saveSelectedSpinnerElement can run for programmatic selections too, not only user
        // taps.
        mOrderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.saveSelectedSpinnerElement(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Establece el elemento deseado del spinner actual.
     *
     * @param elementSelected elemento a establecer.
     */
    @Override
    public void setSpinnerelementSelected(int elementSelected) {
        // Index into the list last given to setSpinnerElements; a change here goes through the
        // listener above and is saved again.
        mOrderSpinner.setSelection(elementSelected);
    }

    /**
     * Shows a wheel of positions 0 to 5, each labelled by the matching mPickerValues entry,
     * starting at the stored quick limit. Only the OK button saves, so dismissing the dialog
     * leaves the stored value and the card text unchanged. Positions 0 to 5 mean mPickerValues
     * needs at least six entries.
     */
    public void showQuickNumberChooserDialogPicker() {
        final MaterialNumberPicker picker = new MaterialNumberPicker(getContext());
        // Scrolling past position 5 wraps back to 0, and the reverse.
        picker.setWrapSelectorWheel(true);
        picker.setFocusable(false);
        picker.setTextColor(Color.BLACK);
        picker.setSeparatorColor(Color.TRANSPARENT);
        picker.setBackgroundColor(Color.WHITE);
        picker.setTextSize(50);
        picker.setMinValue(0);
        picker.setMaxValue(5);
        // The stored int is turned into its decimal text and looked up in valuesMap; for example,
        // if that text is the third entry of display_values the wheel starts at 2. The stored
        // value must therefore be one of the display strings.
        picker.setValue(valuesMap.get(String.valueOf(mSharedPreferencesManager.getMaxCardsQuick())));
        // The wheel holds indexes; the formatter shows the display string for each.
        picker.setFormatter(position -> mPickerValues[position]);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.choose_cards_number)
                .setView(picker)
                .setPositiveButton(getString(android.R.string.ok), (dialog, which) -> {
                    // Reverse of the lookup above: position 2 gives the third display string,
                    // which is parsed to an int and saved. It is then shown on the card, so the
                    // text matches storage without asking the presenter.
                    int value = Integer.valueOf(mPickerValues[picker.getValue()]);
                    mSharedPreferencesManager.setMaxCardsQuick(value);
                    mCardSpeedNumber.setText(String.valueOf(value));
                }).show();
    }

    /**
     * Same dialog as the quick one, reading and writing the global limit and updating the global
     * card.
     */
    public void showGlobalNumberChooserDialogPicker() {
        final MaterialNumberPicker globalpicker = new MaterialNumberPicker(getContext());
        globalpicker.setWrapSelectorWheel(true);
        globalpicker.setFocusable(false);
        globalpicker.setTextColor(Color.BLACK);
        globalpicker.setSeparatorColor(Color.TRANSPARENT);
        globalpicker.setBackgroundColor(Color.WHITE);
        globalpicker.setTextSize(50);
        globalpicker.setMinValue(0);
        globalpicker.setMaxValue(5);
        globalpicker.setValue(valuesMap.get(String.valueOf(mSharedPreferencesManager.getMaxCardsGlobal())));
        globalpicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int position) {
                return mPickerValues[position];
            }
        });
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.choose_cards_number)
                .setView(globalpicker)
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int value = Integer.valueOf(mPickerValues[globalpicker.getValue()]);
                        mSharedPreferencesManager.setMaxCardsGlobal(value);
                        mCardGlobalNumber.setText(String.valueOf(value));
                    }
                }).show();
    }

    /**
     * Same dialog again, for the failed-cards limit.
     */
    public void showFailedNumberChooserDialogPicker() {
        final MaterialNumberPicker failedPicker = new MaterialNumberPicker(getContext());
        failedPicker.setWrapSelectorWheel(true);
        failedPicker.setFocusable(false);
        failedPicker.setTextColor(Color.BLACK);
        failedPicker.setSeparatorColor(Color.TRANSPARENT);
        failedPicker.setBackgroundColor(Color.WHITE);
        failedPicker.setTextSize(50);
        failedPicker.setMinValue(0);
        failedPicker.setMaxValue(5);
        failedPicker.setValue(valuesMap.get(String.valueOf(mSharedPreferencesManager.getMaxCardsFailed())));
        failedPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int position) {
                return mPickerValues[position];
            }
        });
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.choose_cards_number)
                .setView(failedPicker)
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int value = Integer.valueOf(mPickerValues[failedPicker.getValue()]);
                        mSharedPreferencesManager.setMaxCardsFailed(value);
                        mCardFailedNumber.setText(String.valueOf(value));
                    }
                }).show();
    }

    @Override
    public void showDialogCloseSession() {
        // Cancelable, so back or a tap outside dismisses it without signing out.
        mDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.menu_disconnect_app_title))
                .setMessage(getString(R.string.menu_disconnect_app_body))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The presenter handles the sign-out first; recreating the activity
                        // afterwards rebuilds its screens from the new state.
                        mPresenter.onCloseSessionOk();
                        getActivity().recreate();
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancels through the stored field; no sign-out happens.
                        mDialog.cancel();
                    }
                }).create();
        mDialog.show();
    }

    /**
     * The session is closed only in the Yes handler of showDialogCloseSession, not here.
     */
    public void onDisconnectButtonClick() {
        showDialogCloseSession();
    }
}
