/*
 * Lists the user's achievement progress in a RecyclerView and opens a detail dialog for the item
 * tapped. onCreate injects the AchievementManager and builds the presenter with it, and
 * onCreateView binds the list and then tells the presenter that the view exists. The list arrives
 * through injectGoals, the GoalView callback, which installs a new GoalAdapter whose click
 * callback shows GoalDetailDialogFragment.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.databinding.FragmentGoalBinding;
import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.model.dto.Progress;
import es.dalrara.cpgo.presenter.GoalPresenter;
import es.dalrara.cpgo.presenter.impl.GoalPresenterImpl;
import es.dalrara.cpgo.ui.adapter.GoalAdapter;
import es.dalrara.cpgo.ui.fragment.dialog.GoalDetailDialogFragment;
import es.dalrara.cpgo.ui.view.GoalView;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment que muestra el listado de objetivos logrados o a completar
 */
public class GoalFragment extends Fragment implements GoalView{

  RecyclerView mRecyclerView;

  private GoalPresenter mPresenter;
  FragmentGoalBinding binding;

  @Inject
  AchievementManager mAchievementManager;

  public interface GoalClick {

    void onClick(Progress progress);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the presenter is built, since mAchievementManager is passed to
    // its constructor.
    App.getInstance().getManagerComponent().inject(this);

    mPresenter = new GoalPresenterImpl(this, getContext(), mAchievementManager);
    mPresenter.onCreate();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    binding = FragmentGoalBinding.inflate(inflater, container, false);

    FrameLayout view = binding.getRoot();

    // Assigned before mPresenter.onCreateView, so injectGoals finds the RecyclerView even if it is
    // called from there.
    this.mRecyclerView = binding.fragmentGoalRecyclerview;
    // Keeps up to 20 off-screen item views ready for reuse without rebinding.
    this.mRecyclerView.setItemViewCacheSize(20);

    mPresenter.onCreateView();

    return view;
  }

  @Override
  public void injectGoals(List<Progress> progressList) {

    mRecyclerView.setAdapter(
        new GoalAdapter(
            progressList,
            getContext(),
            new GoalClick() {
              @Override
              public void onClick(Progress progress) {
                GoalDetailDialogFragment dialog =
                    new GoalDetailDialogFragment(progress);
                // Each tap builds a dialog holding that item's Progress and shows it with the
                // dialog class's name as its tag.
                dialog.show(getFragmentManager(), GoalDetailDialogFragment.class.toString());
              }
            }
        )
    );

  }
}
