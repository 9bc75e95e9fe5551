/*
 * Shows past sessions in a RecyclerView, or an empty message in its place, as directed by a
 * presenter. onCreate injects the SessionManager, creates the presenter with it and calls the
 * presenter's onCreate before any view exists. onCreateView binds the list and empty message, then
 * calls the presenter's onCreateView. The presenter pushes data through injectSessions and chooses
 * what is visible through setListStatus.
 */
package es.dalrara.cpgo.ui.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.databinding.FragmentSessionHistoryBinding;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.presenter.SessionHistoryPresenter;
import es.dalrara.cpgo.presenter.impl.SessionHistoryPresenterImpl;
import es.dalrara.cpgo.ui.adapter.SessionAdapter;
import es.dalrara.cpgo.ui.view.SessionHistoryView;

import java.util.List;

import javax.inject.Inject;

public class SessionHistoryFragment extends Fragment implements SessionHistoryView {

    /**
     * Session Manager
     */
    @Inject
    SessionManager mSessionManager;
    /**
     * Presenters
     */
    private SessionHistoryPresenter mPresenter;
    /**
     * View Elements
     */
    RecyclerView mRecyclerView;
    /**
     * The empty message is shown in place of the list when setListStatus reports no items.
     */
    TextView mEmptyView;
    /**
     * Binding
     */
    FragmentSessionHistoryBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run first, because the presenter is constructed with mSessionManager.
        super.onCreate(savedInstanceState);
        // Inject manager instance
        App.getInstance().getManagerComponent().inject(this);
        // Instance presenter
        mPresenter = new SessionHistoryPresenterImpl(this, mSessionManager);
        // Call onCreate
        mPresenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set binding
        binding = binding.inflate(inflater, container, false);
        // inflate is static on the generated binding, so calling it through the null field is
        // valid.
        View view = binding.getRoot();
        // Bind view elements
        mRecyclerView = binding.fragmentSessionHistoryRecyclerview;
        mEmptyView = binding.fragmentSessionHistoryRecyclerviewEmptyMessage;
        // Call presenter method
        mPresenter.onCreateView();
        return view;
    }

    /**
     * A new adapter replaces any previous one on each call, and it also receives the session
     * manager. Which view is visible is left to setListStatus.
     */
    @Override
    public void injectSessions(List<Session> sessionList) {
        // Set adapter
        mRecyclerView.setAdapter(new SessionAdapter(sessionList, mSessionManager));
    }

    /**
     * Exactly one of the two views is visible at a time. The argument is a boxed Boolean, so null
     * fails with NullPointerException when it is unboxed.
     */
    @Override
    public void setListStatus(Boolean hasItems) {
        mRecyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(hasItems ? View.GONE : View.VISIBLE);
    }

}
