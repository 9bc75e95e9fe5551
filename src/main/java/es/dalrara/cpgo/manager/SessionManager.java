/*
 * Coordinates study sessions between the server and the local SessionRepository, resolves display
 * names for sessions, and announces newly earned achievements. Saving goes to the server first.
 * Success stores a mapped Session carrying the server's id, while failure keeps the form as an
 * unsynced record that retrySaveSessionInServer can later push and mark. Each successful upload
 * schedules a delayed achievement check through AchievementManager, whose count drives a
 * CedeNotificationManager notification. The remaining methods forward straight to the repository.
 */
package es.dalrara.cpgo.manager;

import android.util.Log;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.manager.callback.ResultCallbackWithNumber;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.model.mapper.SessionMapper;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.SessionRepository;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SessionManager {

    private final SubjectManager mSubjectManager;
    private final TopicManager mTopicManager;
    private final AchievementManager mAchievementManager;
    private final CedeNotificationManager mCedeNotificationManager;
    private final SessionRepository mSessionRepository;
    private final ApiService mApiService;

    public SessionManager(SubjectManager mSubjectManager, TopicManager mTopicManager, AchievementManager mAchievementManager, CedeNotificationManager mCedeNotificationManager, SessionRepository mSessionRepository, ApiService mApiService) {
        this.mSubjectManager = mSubjectManager;
        this.mTopicManager = mTopicManager;
        this.mAchievementManager = mAchievementManager;
        this.mCedeNotificationManager = mCedeNotificationManager;
        this.mSessionRepository = mSessionRepository;
        this.mApiService = mApiService;
    }

    /**
     * Pulls every session from the server and merges it into the database with saveOrUpdate before
     * reporting resultOK. On failure the database is left untouched.
     */
    public void downloadSessionsAndSave(final ResultCallback callback) {
        mApiService.getAuthClient().getAllSessions(new Callback<List<Session>>() {
            @Override
            public void success(List<Session> sessions, Response response) {
                mSessionRepository.saveOrUpdateDatabaseSession(sessions);
                callback.resultOK();
            }

            @Override
            public void failure(RetrofitError error) {
                callback.resultError();
            }
        });
    }

    /**
     * Nothing is written locally until the server answers, so the session is stored in exactly one
     * branch, never both.
     */
    public void saveSessionInDatabaseAndServer(final SessionForm sessionForm) {


        mApiService.getAuthClient().saveSessionInServer(sessionForm, new Callback<Integer>() {
            @Override
            public void success(Integer serverId, Response response) {
                // getNextSessionId supplies the local key for the new row, while serverId comes
                // from the response.
                mSessionRepository.saveOrUpdateSession(SessionMapper.sessionFormToSession(serverId, sessionForm, true, mSessionRepository.getNextSessionId()));
                getAchievements();
            }

            @Override
            public void failure(RetrofitError error) {
                // Keeps the form so it can be retried later. The achievement check is skipped
                // because the server did not accept the session.
                mSessionRepository.saveNoSyncSession(sessionForm);
            }
        });
    }

    /**
     * Re-sends a form previously kept by saveNoSyncSession and relies on the form carrying the
     * primary key of that local row. On failure it only logs, so the row stays as it was and can
     * be retried again.
     */
    public void retrySaveSessionInServer(final SessionForm sessionForm) {


        mApiService.getAuthClient().saveSessionInServer(sessionForm, new Callback<Integer>() {
            @Override
            public void success(Integer serverId, Response response) {

                // The returned serverId is not used here; only the existing local row, found by
                // primary key, is updated.
                mSessionRepository.updatePreviousSavedSession(sessionForm.getPrimaryKey());
                getAchievements();
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("Error", String.valueOf(error.getMessage()));
            }
        });
    }


    public void getAllSessionsFromDatabase(SessionRepository.SessionCallback callback) {
        mSessionRepository.getAllSessionsFromDatabase(callback);
    }

    public void deleteAllSessions() {
        mSessionRepository.deleteAllSessions();
    }

    public SessionForm getSavedSessionFormByID(Long id) {
        return mSessionRepository.getSavedSessionFormByID(id);
    }

    public void getAllSessionsFromDatabaseWithNoSync(SessionRepository.SessionCallback callback) {
        mSessionRepository.getAllSessionsFromDatabaseWithNoSync(callback);
    }

    /**
     * Picks a label by priority: a resolvable subject comes first, then a resolvable topic, and
     * otherwise the global label. For example, subjectID 4 with no matching subject plus topicID 9
     * with a topic yields the topic name alone.
     */
    public String resolveNameForSession(Long subjectID, Long topicID) {
        if (subjectID != null) {
            Subject subject = mSubjectManager.getSubjectById(subjectID);
            if (subject != null)
                return App.getContext().getString(R.string.statistics_card_subject) + " " + subject.getName();
        }

        if (topicID != null) {
            Topic topic = mTopicManager.getTopicById(topicID);
            if (topic != null)
                return topic.getName();
        }


        return App.getContext().getResources().getString(R.string.statistics_card_global);


    }

    /**
     * Waits 30 s (30 * 1000 ms) before fetching achievement progress. Each call creates its own
     * Timer, and the callback runs on that timer's thread, which ends once the task has run.
     */
    private void getAchievements() {
        Timer T = new Timer();
        T.schedule(new TimerTask() {
            @Override
            public void run() {

                mAchievementManager.downloadAchievementProgressAndSave(new ResultCallbackWithNumber() {
                    @Override
                    public void resultOK(int number) {

                        // A count of zero shows nothing. More than one uses the plural resource,
                        // and any other count, including 1 or a negative number, uses the singular
                        // one. For example, 3 gives notification_message_1 + " 3 " + goals.
                        if (number == 0) {
                            return;
                        } else if (number > 1)
                            mCedeNotificationManager.showCustomNotification(CedeNotificationManager.NotificationType.ACHIEVEMENT, App.getContext().getString(R.string.notification_message_1) + " " + number + " " + App.getContext().getString(R.string.goals), null);
                        else
                            mCedeNotificationManager.showCustomNotification(CedeNotificationManager.NotificationType.ACHIEVEMENT, App.getContext().getString(R.string.notification_message_1) + " " + number + " " + App.getContext().getString(R.string.goal), null);
                    }

                    @Override
                    public void resultError() {
                        // A failed progress download only logs, so no notification is shown for
                        // that upload.
                        Log.d("CedePir GO", "Cannot retrieve achievements");
                    }
                });

                // Cancelling after starting the download lets the Timer thread end instead of
                // waiting for more tasks; the download itself continues through its callback.
                T.cancel();
            }
        }, 30 * 1000);

    }
}
