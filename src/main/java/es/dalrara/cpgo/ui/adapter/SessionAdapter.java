/*
 * Binds each Session in the list to a card_session card. The card shows the name SessionManager
 * resolves from the subject and topic ids, the right and failed counts, and the start time with
 * the session's length. It also shows a circle of right answers over all cards seen. The list is
 * held as passed and positions map one to one onto its indices, so whoever changes the list must
 * notify the adapter.
 */
package es.dalrara.cpgo.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.CardSessionBinding;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.model.dto.HumanReadableTime;
import es.dalrara.cpgo.model.dto.Session;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The user's study sessions, one card_session each: what was studied, when and for how long, and
 * the right answers out of the cards seen.
 */
public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.SessionHolder> {

    private final List<Session> mSessions;
    private final SessionManager mSessionManager;
    /**
     * Every row's start is formatted as day/month/year and 24-hour time under a Spanish locale.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("es", "ES"));

    public SessionAdapter(List<Session> sessions, SessionManager sessionManager) {
        mSessions = sessions;
        mSessionManager = sessionManager;
    }

    @NonNull
    @Override
    public SessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SessionHolder(CardSessionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SessionHolder holder, int position) {
        Session session = mSessions.get(position);
        CardSessionBinding binding = holder.binding;
        binding.textView.setText(mSessionManager.resolveNameForSession(session.getIdSubject(), session.getIdTopic()));
        // Each count line is the localized label, a colon and the number, so 7 right cards show as
        // that label followed by ": 7".
        binding.textView2.setText(binding.getRoot().getContext().getString(R.string.right) + ": " + session.getOkCards());
        binding.textView3.setText(binding.getRoot().getContext().getString(R.string.fail) + ": " + session.getKoCards());
        // The start time and the length share one line, joined by a middle dot. HumanReadableTime
        // turns the span from start to end into the text after the dot.
        binding.cardSessionDateText.setText(mDateFormat.format(session.getStartDate()) + " · "
                + new HumanReadableTime(session.getStartDate(), session.getEndDate()).getHumanReadableString());
        int total = session.getOkCards() + session.getKoCards();
        binding.cardSessionCircleProgressView.setValueAnimated(session.getOkCards(), 500);
        // With no cards seen, total is 0 and the maximum becomes 1, so the circle has a nonzero
        // range and stays empty. With 7 right and 3 failed the maximum is 10 and the circle fills
        // to 7.
        binding.cardSessionCircleProgressView.setMaxValue(Math.max(total, 1));
    }

    @Override
    public int getItemCount() {
        return mSessions.size();
    }

    /**
     * Keeps the inflated binding so each bind reaches the views without looking them up again.
     */
    static class SessionHolder extends RecyclerView.ViewHolder {
        final CardSessionBinding binding;

        SessionHolder(CardSessionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
