/*
 * Shows each achievement Progress as a card_goal row with name, description, a progress bar, a
 * level image and a remote picture. The bar's maximum and current value, and the picture URL, come
 * from AchievementManager, based on the achievement and the amount reached so far. Each row's
 * click passes its Progress to the GoalClick given by the fragment.
 */
package es.dalrara.cpgo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import es.dalrara.cpgo.databinding.CardGoalBinding;
import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.model.dto.Progress;
import es.dalrara.cpgo.ui.fragment.navigation.GoalFragment;

import java.util.List;

/**
 * The achievements with their progress, one card_goal each. A tap on a row reports its Progress.
 */
public class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.GoalHolder> {

    /**
     * The list is used as passed in. Changes to it show only after the adapter is notified.
     */
    private final List<Progress> mProgressList;
    private final Context mContext;
    private final GoalFragment.GoalClick mGoalClick;

    public GoalAdapter(List<Progress> progressList, Context context, GoalFragment.GoalClick goalClick) {
        mProgressList = progressList;
        mContext = context;
        mGoalClick = goalClick;
    }

    @NonNull
    @Override
    public GoalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new GoalHolder(CardGoalBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoalHolder holder, int position) {
        Progress progress = mProgressList.get(position);
        // The amount read here feeds both calls that compute the bar, so the maximum and the
        // progress agree.
        Integer amount = progress.getAchievementProgress().getAmount();
        holder.binding.cardGoalName.setText(progress.getAchievement().getName());
        holder.binding.cardGoalDescription.setText(progress.getAchievement().getDescription());
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current maximum. A value above an old, smaller maximum would otherwise be cut down.
        holder.binding.cardGoalProgressbar.setMax(AchievementManager.getMaxProgressBarLevel(progress.getAchievement(), amount));
        holder.binding.cardGoalProgressbar.setProgress(AchievementManager.getActualProgressBarLevel(progress.getAchievement(), amount));
        // The current level number selects the drawable level of the level image.
        holder.binding.cardGoalLevelNumber.setImageLevel(progress.getAchievementProgress().getCurrentLevel());
        // Glide loads the image for the achievement id into this row's view. When the view is
        // rebound, the new request replaces the old one.
        Glide.with(mContext)
                .load(AchievementManager.getImageURL(progress.getAchievement().getIdAchievement()))
                .into(holder.binding.cardGoalImage);
        // The listener is set again on every bind, so a recycled row reports the Progress it now
        // shows.
        holder.binding.getRoot().setOnClickListener(view -> mGoalClick.onClick(progress));
    }

    @Override
    public int getItemCount() {
        return mProgressList.size();
    }

    static class GoalHolder extends RecyclerView.ViewHolder {
        final CardGoalBinding binding;

        GoalHolder(CardGoalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
