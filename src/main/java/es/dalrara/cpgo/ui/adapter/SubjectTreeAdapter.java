/*
 * Lists subjects as text rows styled by TopicTreeAdapter.row and keeps at most one selected, by
 * adapter position. A tap toggles the selection and redraws the old and new rows so their
 * background follows mSelected. It then tells the listener which subject is chosen, or that none
 * is.
 */
package es.dalrara.cpgo.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.model.dto.Subject;

import java.util.List;

/**
 * The subjects to choose from, one row each. A tap selects a subject; a tap on the selected one
 * clears the choice.
 */
public class SubjectTreeAdapter extends RecyclerView.Adapter<SubjectTreeAdapter.RowHolder> {

    private final List<Subject> mSubjects;
    private final OnSubjectClick mListener;
    /**
     * This is the position of the highlighted row, or NO_POSITION when nothing is chosen. Because
     * it is a position, it follows the row rather than the subject if the list changes.
     */
    private int mSelected = RecyclerView.NO_POSITION;

    public SubjectTreeAdapter(List<Subject> subjects, OnSubjectClick listener) {
        mSubjects = subjects;
        mListener = listener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(TopicTreeAdapter.row(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(mSubjects.get(position).getName());
        row.setBackgroundResource(position == mSelected ? R.color.colorPrimary_light : android.R.color.transparent);
        row.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind time, because a recycled
            // holder may since have been bound for another index.
            int clicked = holder.getAdapterPosition();
            int previous = mSelected;
            // Example: with row 2 chosen, a tap on row 5 selects 5, redraws rows 2 and 5 and
            // passes subject 5 to onSelected. A second tap on 5 sets NO_POSITION, and the listener
            // hears onDeselected.
            mSelected = clicked == mSelected ? RecyclerView.NO_POSITION : clicked;
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(clicked);
            if (mSelected == RecyclerView.NO_POSITION) {
                mListener.onDeselected();
            } else {
                mListener.onSelected(mSubjects.get(mSelected));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSubjects.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(TextView row) {
            super(row);
        }
    }

    public interface OnSubjectClick {
        void onSelected(Subject subject);

        void onDeselected();
    }
}
