/*
 * Shows subjects and their topics as one flat list of text rows. mRows is rebuilt from mSubjects
 * whenever a subject expands or collapses, and every row is then rebound. A subject's topic rows
 * appear only while that subject is expanded. At most one topic is selected, held by object
 * identity rather than position, and each change is reported to the listener after the rows are
 * redrawn.
 */
package es.dalrara.cpgo.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.ui.component.ExpandableSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Subjects with their topics as a tree. A tap on a subject shows or hides its topics; a tap on a
 * topic selects it, and a tap on the selected topic clears the choice.
 */
public class TopicTreeAdapter extends RecyclerView.Adapter<TopicTreeAdapter.RowHolder> {

    private final Context mContext;
    private final List<ExpandableSubject> mSubjects;
    private final OnTopicClick mListener;
    /** The rows shown: ExpandableSubject or Topic items, topics under their expanded subject. */
    private final List<Object> mRows = new ArrayList<>();
    /**
     * This is compared with == against topic rows, so the selection survives expanding and
     * collapsing. A topic hidden under a collapsed subject stays selected.
     */
    private Topic mSelected;

    public TopicTreeAdapter(Context context, List<ExpandableSubject> subjects, OnTopicClick listener) {
        mContext = context;
        mSubjects = subjects;
        mListener = listener;
        buildRows();
    }

    /**
     * Flattens the tree in subject order. For subjects A (expanded, topics t1 and t2) and B
     * (collapsed), the rows are A, t1, t2, B. It clears the list first, so calling it again never
     * leaves duplicates.
     */
    private void buildRows() {
        mRows.clear();
        for (ExpandableSubject subject : mSubjects) {
            mRows.add(subject);
            if (subject.isExpanded()) {
                mRows.addAll(subject.getTopics());
            }
        }
    }

    /**
     * SubjectTreeAdapter uses this too, so both lists look alike. It sets 12 dp of padding
     * converted to pixels (24 px at density 2), 18 sp text and full width.
     */
    static TextView row(Context context) {
        TextView row = new TextView(context);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics()));
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(18);
        row.setTextColor(context.getResources().getColor(R.color.text));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(row(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        Object item = mRows.get(position);
        // All rows share one view type, so a holder may be recycled between a subject and a topic.
        // Each branch therefore sets the text, background and click listener anew.
        if (item instanceof ExpandableSubject) {
            ExpandableSubject subject = (ExpandableSubject) item;
            row.setText((subject.isExpanded() ? "▾ " : "▸ ") + subject.getSubject().getName());
            row.setBackgroundResource(android.R.color.transparent);
            row.setOnClickListener(view -> {
                // The flag lives on the ExpandableSubject, so the rebuilt rows pick it up. A full
                // refresh follows because whole blocks of topic rows appear or vanish.
                subject.setExpanded(!subject.isExpanded());
                buildRows();
                notifyDataSetChanged();
            });
        } else {
            Topic topic = (Topic) item;
            row.setText("    " + topic.getName());
            row.setBackgroundResource(topic == mSelected ? R.color.colorPrimary_light : android.R.color.transparent);
            row.setOnClickListener(view -> {
                // Tapping the chosen topic again clears it, and tapping another replaces it. The
                // full refresh removes the old highlight wherever that row is.
                mSelected = topic == mSelected ? null : topic;
                notifyDataSetChanged();
                if (mSelected == null) {
                    mListener.onDeselected();
                } else {
                    mListener.onSelected(mSelected);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(TextView row) {
            super(row);
        }
    }

    public interface OnTopicClick {
        void onSelected(Topic topic);

        void onDeselected();
    }
}
