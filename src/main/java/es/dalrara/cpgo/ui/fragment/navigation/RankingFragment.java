/*
 * Shows a leaderboard list that the user filters with three spinners for type, year and month.
 * onCreate injects the managers, builds the presenter with the leaderboard manager and calls its
 * onCreate. onCreateView binds views and calls onCreateView on the presenter, and onViewCreated
 * forwards to onViewCreated. The presenter pushes spinner contents, selections, header text,
 * progress and list data back through the RankingView methods, while spinner picks go to it as
 * positions. The inject methods, clearList and the snackbar only act while the fragment is
 * visible, and lastSize carries the previous list size from one injectPlayers call to the next.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentRankingBinding;
import es.dalrara.cpgo.manager.LeaderboardManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.model.dto.Leaderboard;
import es.dalrara.cpgo.presenter.RankingPresenter;
import es.dalrara.cpgo.presenter.impl.RankingPresenterImpl;
import es.dalrara.cpgo.ui.adapter.RankingAdapter;
import es.dalrara.cpgo.ui.view.RankingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class RankingFragment extends Fragment implements RankingView {
    public static String TAG = "MarkerFragment";
    /**
     * Rebuilt on every matching inject call; each new adapter replaces the previous one.
     */
    private ArrayAdapter<String> mAdapterTypeSpinner;
    private ArrayAdapter<String> mAdapterYearSpinner;
    private ArrayAdapter<String> mAdapterMonthSpinner;
    private RankingPresenter mPresenter;
    private RankingAdapter mAdapter;
    FragmentRankingBinding binding;
    RecyclerView mRecyclerView;
    Spinner mTypeSpinner;
    Spinner mYearSpinner;
    Spinner mMonthSpinner;
    TextView mTableHeader;
    /**
     * Row count of the list last shown by injectPlayers; it starts at 0, so the first call reports
     * an empty changed range.
     */
    private int lastSize = 0;
    private View rootView;
    ProgressBar mProgressBar;

    @Inject
    UserManager mUserManager;
    @Inject
    LeaderboardManager mLeaderBoardManager;


    /**
     * Creates the fragment with an empty argument bundle; no arguments are read in this class.
     */
    public static RankingFragment newInstance() {
        RankingFragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the presenter is built, since the presenter receives mLeaderBoardManager.
        App.getInstance().getManagerComponent().inject(this);
        mPresenter = new RankingPresenterImpl(this, getContext(), mLeaderBoardManager);
        mPresenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentRankingBinding.inflate(inflater, container, false);
        LinearLayout rootView = binding.getRoot();
        // Kept for the Snackbar shown when there is no connection
        this.rootView = rootView;

        mRecyclerView = binding.fragmentRankingRecyclerview;
        mTypeSpinner = binding.fragmentRankingSpinner1;
        mYearSpinner = binding.fragmentRankingSpinner2;
        mMonthSpinner = binding.fragmentRankingSpinner3;
        mTableHeader = binding.tableHeader;
        mProgressBar = binding.fragmentRankingProgressbar;


        // Row changes reported to the list animate by sliding up with a slight overshoot past
        // their end.
        mRecyclerView.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(1f)));

        // Called after the view fields are assigned; onViewCreated then gives the presenter a
        // second hook once this view has been returned.
        mPresenter.onCreateView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onViewCreated();
    }

    /**
     * Establece el RecyclerView con la información recibida.
     *
     * @param leaderboards información a introducir en el recyclerView.
     */
    @Override
    public void injectPlayers(List<Leaderboard> leaderboards) {
        // isVisible is false before the fragment is added, while it is hidden, or once its view is
        // detached, so lists arriving then are dropped and the progress bar is left as it was.
        if(isVisible()) {
            mProgressBar.setVisibility(View.GONE);
            // A fresh adapter holds the new list, and the user manager is passed to it along with
            // the list.
            mAdapter = new RankingAdapter(getContext(), leaderboards, mUserManager);
            mRecyclerView.setAdapter(mAdapter);
            // When the list shrinks, rows from the new size onward are reported removed; for
            // example, 10 rows followed by 4 reports 6 removed starting at position 4. Otherwise the
            // existing rows from 0 are reported changed.
            if (lastSize > leaderboards.size()) {
                mAdapter.notifyItemRangeRemoved(leaderboards.size(), lastSize - leaderboards.size());
            } else {
                // With lastSize 0 on the first call the range is empty; growing from 4 to 10
                // reports positions 0 to 3 changed.
                mAdapter.notifyItemRangeChanged(0, lastSize);
            }
            // Stored after notifying, so the next call compares against this list.
            lastSize = leaderboards.size();
        }
    }

    /**
     * Establece los elementos del spinner de tipo.
     *
     * @param elements elementos del spinner a establecer.
     */
    @Override
    public void injectSpinnerType(List<String> elements) {
        if(isVisible()) {
            mAdapterTypeSpinner = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_spinner_item, elements);
            mAdapterTypeSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mTypeSpinner.setAdapter(mAdapterTypeSpinner);
            // Setting the adapter can report an initial selection, so onTypeSelected may run
            // without a user tap.
            mTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mPresenter.onTypeSelected(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Establece los elementos del spinner de años.
     *
     * @param elements elementos del spinner a establecer.
     */
    @Override
    public void injectSpinnerYear(List<String> elements) {
        if(isVisible()) {
            mAdapterYearSpinner = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_spinner_item, elements);
            mAdapterYearSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mYearSpinner.setAdapter(mAdapterYearSpinner);
            mYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions refer to the list last given to injectSpinnerYear.
                    mPresenter.onYearSelected(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Establece los elementos del spinner de meses.
     *
     * @param elements elementos del spinner a establecer.
     */
    @Override
    public void injectSpinnerMonth(List<String> elements) {
        if(isVisible()) {
            mAdapterMonthSpinner = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_spinner_item, elements);
            mAdapterMonthSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mMonthSpinner.setAdapter(mAdapterMonthSpinner);
            mMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mPresenter.onMonthSelected(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Selecciona un elemento previo del spinner de Years.
     *
     * @param elementSelected elemento a seleccionar.
     */
    @Override
    public void selectSpinnerYear(int elementSelected) {
        // Unlike the inject methods this does no visibility check, so onCreateView must already
        // have assigned mYearSpinner.
        mYearSpinner.setSelection(elementSelected);
    }

    /**
     * Selecciona un elemento previo del spinner de months.
     *
     * @param elementSelected elemento a seleccionar.
     */
    @Override
    public void selectSpinnerMonth(int elementSelected) {
        mMonthSpinner.setSelection(elementSelected);
    }

    /**
     * Selecciona un elemento previo del spinner de type.
     *
     * @param elementSelected elemento a seleccionar.
     */
    @Override
    public void selectSpinnerType(int elementSelected) {
        mTypeSpinner.setSelection(elementSelected);
    }

    @Override
    public void resetSpinnerMonth() {
        // Returns to the first month with animation; if the selection changes, the listener
        // reports position 0 to onMonthSelected.
        mMonthSpinner.setSelection(0, true);
    }


    /**
     * Establece el texto de la cabecera de la tabla.
     *
     * @param time nuevo texto en la cabecera de la tabla.
     */
    @Override
    public void changeTableHeaderText(String time) {
        mTableHeader.setText(time);
    }

    @Override
    public void showNoInternetDialog() {
        // rootView comes from onCreateView; the check keeps the snackbar from being made while the
        // fragment is hidden or detached.
        if(isVisible() && isAdded()) {
            Snackbar.make(rootView, R.string.no_internet_ranking, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void setProgressBarVisibility(boolean visible) {
        // Also without a visibility check, so it relies on onCreateView having run.
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearList() {
        if(isVisible()) {
            // Routes through injectPlayers with an empty list: if 7 rows were shown, positions 0
            // to 6 are reported removed and lastSize becomes 0.
            injectPlayers(new ArrayList<>());
        }
    }
}
