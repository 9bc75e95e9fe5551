/*
 * Shows a ranking list where each row has position, full name and score. getItemViewType marks the
 * row whose idUser equals the logged-in profile's id, and onCreateViewHolder inflates
 * card_ranking_user for that row and card_ranking for all others. Both layouts feed the same
 * RowHolder, so binding does not depend on the row type.
 */
package es.dalrara.cpgo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.dalrara.cpgo.databinding.CardRankingBinding;
import es.dalrara.cpgo.databinding.CardRankingUserBinding;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.model.dto.Leaderboard;
import es.dalrara.cpgo.model.dto.Profile;

import java.util.List;

/**
 * The rows of a ranking: position, name and score. The logged-in user's row uses
 * card_ranking_user, so it stands out.
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RowHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int ROW = 0;
    private static final int USER_ROW = 1;

    private final Context mContext;
    private final List<Leaderboard> mLeaderboards;
    /**
     * The profile id is read once, when the adapter is built. A later profile change does not
     * affect the rows.
     */
    private final Long mUserId;

    public RankingAdapter(Context context, List<Leaderboard> leaderboards, UserManager userManager) {
        mContext = context;
        mLeaderboards = leaderboards;
        Profile profile = userManager.getProfile();
        // With no profile, mUserId stays null and no row is highlighted.
        mUserId = profile == null ? null : profile.getId();
    }

    @Override
    public int getItemViewType(int position) {
        Long idUser = mLeaderboards.get(position).getIdUser();
        // equals compares the Long values, not the object identity. A null idUser always gives
        // ROW.
        return idUser != null && idUser.equals(mUserId) ? USER_ROW : ROW;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == USER_ROW) {
            CardRankingUserBinding row = CardRankingUserBinding.inflate(inflater, parent, false);
            // Both layouts expose the same three view ids. tableRowId is the field that shows the
            // score.
            return new RowHolder(row.getRoot(), row.tableRowPosition, row.tableRowName, row.tableRowId);
        }
        CardRankingBinding row = CardRankingBinding.inflate(inflater, parent, false);
        return new RowHolder(row.getRoot(), row.tableRowPosition, row.tableRowName, row.tableRowId);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Leaderboard leaderboard = mLeaderboards.get(position);
        // String.valueOf turns the integer position and score into text.
        holder.position.setText(String.valueOf(leaderboard.getPosition()));
        holder.name.setText(leaderboard.getFullName());
        holder.score.setText(String.valueOf(leaderboard.getScore()));
    }

    @Override
    public int getItemCount() {
        return mLeaderboards.size();
    }

    /**
     * Keeps the three text views of a row so binding does not look them up again.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView position;
        final TextView name;
        final TextView score;

        RowHolder(View row, TextView position, TextView name, TextView score) {
            super(row);
            this.position = position;
            this.name = name;
            this.score = score;
        }
    }
}
