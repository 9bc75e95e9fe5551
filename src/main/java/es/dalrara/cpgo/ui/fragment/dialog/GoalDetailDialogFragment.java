/*
 * Shows the detail of one achievement's progress in a dialog: its image, name, description, a bar
 * and text for progress within the current level, and a status line. The Progress comes from the
 * constructor or, when the dialog is re-created, from the JSON that onSaveInstanceState stored
 * with Gson and onCreate parses back. onCreateView derives the bar values from AchievementManager,
 * using the achievement and its current amount, and then fills every view.
 */
package es.dalrara.cpgo.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentGoalDetailDialogBinding;
import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.model.dto.Progress;

public class GoalDetailDialogFragment extends DialogFragment {

  FragmentGoalDetailDialogBinding binding;

  /**
   * View references taken from the binding in onCreateView; they are null until then.
   */
  public TextView mProgressText;
  public ProgressBar mProgressBar;
  public TextView mTitle;
  public TextView mBody;
  public TextView mStatus;
  public ImageView mGoalImage;
  private Progress mProgress;

  public GoalDetailDialogFragment() {}

  /**
   * mProgress is set here, or, when the system re-creates the dialog through the empty
   * constructor, from the saved state in onCreate. onCreateView reads it without a check.
   */
  public GoalDetailDialogFragment(Progress progress) {
    this.mProgress = progress;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // savedInstanceState is non-null only on re-creation, and the parsed JSON then replaces
      // whatever the empty constructor left, so Progress and its nested objects must round-trip
      // through Gson.
      mProgress = new Gson().fromJson(savedInstanceState.getString("progress"), Progress.class);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("progress", new Gson().toJson(mProgress));
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentGoalDetailDialogBinding.inflate(inflater, container, false);
    LinearLayout layoutDetail = binding.getRoot();

    this.mProgressText = binding.fragmentGoalDetailDialogProgressbarText;
    this.mProgressBar = binding.fragmentGoalDetailDialogProgressbar;

    this.mTitle = binding.fragmentGoalDetailDialogTitle;
    this.mBody = binding.fragmentGoalDetailDialogBody;
    this.mStatus = binding.fragmentGoalDetailDialogStatus;
    this.mGoalImage = binding.fragmentGoalDetailDialogImage;

    // Both bar values come from the achievement and its current amount; for example, an amount
    // that gives 7 of 10 shows "7 / 10" and a bar that is 70% full.
    int goalActualLevelProgress = AchievementManager.getActualProgressBarLevel(mProgress.getAchievement(), mProgress.getAchievementProgress().getAmount());
    int goalNextLevelProgress = AchievementManager.getMaxProgressBarLevel(mProgress.getAchievement(),  mProgress.getAchievementProgress().getAmount());
    int goalCurrentLevel = mProgress.getAchievementProgress().getCurrentLevel();
    int goalNumLevels = mProgress.getAchievement().getNumLevels();

    mProgressText.setText( goalActualLevelProgress + " / " + goalNextLevelProgress );

    // Glide loads the image asynchronously from the URL built from the achievement id, and keeps
    // both the original and the transformed image in its disk cache.
    Glide
        .with(getContext())
        .load(
            AchievementManager.getImageURL(mProgress.getAchievement().getIdAchievement())
        )
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(mGoalImage);

    mTitle.setText(mProgress.getAchievement().getName());
    mBody.setText(mProgress.getAchievement().getDescription());
    // The maximum first, or a progress above the default 100 would be cut to it.
    mProgressBar.setMax(goalNextLevelProgress);
    mProgressBar.setProgress(goalActualLevelProgress);

    // Status picks one of three texts: finished when progress equals the level maximum (10 of 10);
    // otherwise the level label plus the level number when the current level isn't 0 (level 2
    // gives the label followed by " 2"); otherwise the not-finished text.
    mStatus.setText(
        goalNextLevelProgress == goalActualLevelProgress
            ?
            getString(R.string.goal_state_finish)
            :
            mProgress.getAchievementProgress().getCurrentLevel() != 0
                ?
                getString(R.string.goal_state_level) + " " + mProgress
                .getAchievementProgress().getCurrentLevel()
                :
                getString(R.string.goal_state_unfinish)
    );

    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    return layoutDetail;

  }

}
