/*
 * Synchronizes local data with the server for a user with a stored token. It first resends
 * sessions saved without sync, then fetches the server's last-update timestamps and compares each
 * category with the saved ones; each newer category starts a download from its saved timestamp.
 * The receiver gets UPDATE or NO_UPDATE right after the comparison, NETWORK_ERROR if the
 * timestamps can't be fetched, and UPDATE_DONE when the pending-download counter falls back to
 * zero. mPendingJobs and mLastUpdate are shared by all download callbacks, each of which calls
 * onJobFinished once.
 */
package es.dalrara.cpgo.service.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.BlockManager;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.DownloadManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.TopicManager;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dto.Achievement;
import es.dalrara.cpgo.model.dto.AchievementProgress;
import es.dalrara.cpgo.model.dto.Block;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.model.dto.LastUpdate;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.network.util.ApiFilter;
import es.dalrara.cpgo.repository.SessionRepository;
import es.dalrara.cpgo.service.receiver.ServiceReceiver;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateService extends JobIntentService {

    /**
     * Result codes for the receiver; ServiceLauncher maps each of the four to one
     * DownloadStatusCallback method.
     */
    public static final int UPDATE = 0;
    public static final int NO_UPDATE = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int UPDATE_DONE = 3;


    /**
     * JobIntentService needs one job id for all work enqueued for this class; enqueueWork always
     * passes this one.
     */
    public static final int JOB_ID = 42;

    /**
     * Receiver from the intent being handled; the download callbacks send through it later.
     */
    private ResultReceiver mReceiver;

    @Inject
    BlockManager mBlockManager;

    @Inject
    SubjectManager mSubjectManager;

    @Inject
    CardManager mCardManager;

    @Inject
    TopicManager mTopicManager;

    @Inject
    TokenManager mTokenManager;

    @Inject
    AchievementManager mAchievementManager;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    SessionManager mSessionManager;

    @Inject
    ApiService mApiService;

    /**
     * Downloads started and not yet finished: raised before each download call, lowered once per
     * download in onJobFinished.
     */
    private int mPendingJobs;

    /**
     * The server's timestamps of the check in progress, saved once its downloads have finished. A
     * download that fails puts back the saved timestamp of its category, so the next check asks for
     * that category again.
     */
    private LastUpdate mLastUpdate;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().getManagerComponent().inject(this);
        // Reset on each creation, so a new service instance starts with no pending downloads.
        mPendingJobs = 0;
    }

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, UpdateService.class, JOB_ID, work);
    }


    @Override
    protected void onHandleWork(@NonNull Intent workIntent) {

        // Same key ServiceLauncher used when packing the receiver.
        mReceiver = workIntent.getParcelableExtra(ServiceReceiver.class.getName());

        // Check first if user is logged
        if (mTokenManager.getToken() != null) {
            // Without a token nothing runs and no result code is sent. Session uploads are started
            // before the server's timestamps are requested.
            checkDataPendingToUpload();
            checkDataSyncWithServer();
        }
    }

    private void checkDataSyncWithServer() {

        mApiService.getAuthClient().getLastUpdate(new Callback<LastUpdate>() {
            @Override
            public void success(LastUpdate lastUpdate, Response response) {
                // The comparison also starts the downloads, so UPDATE arrives while they run and
                // UPDATE_DONE follows when the last one ends.
                boolean update = checkNewUpdatesWithPreviouslySaved(lastUpdate);
                if (update)
                    mReceiver.send(UPDATE, new Bundle());
                else
                    mReceiver.send(NO_UPDATE, new Bundle());
            }

            @Override
            public void failure(RetrofitError error) {
                // No download starts and nothing is saved, so the next check compares against the
                // same saved timestamps.
                mReceiver.send(NETWORK_ERROR, new Bundle());
            }
        });
    }

    private void checkDataPendingToUpload() {

        // Check for Sessions
        mSessionManager.getAllSessionsFromDatabaseWithNoSync(new SessionRepository.SessionCallback() {
            @Override
            public void onSessions(List<Session> sessionList) {
                SessionForm form;
                for (Session session : sessionList) {
                    // Each unsynced session's saved form is looked up by the session's primary key
                    // and resent; no result of the retry is read here.
                    form = mSessionManager.getSavedSessionFormByID(session.getPrimaryKey());
                    mSessionManager.retrySaveSessionInServer(form);
                }
            }
        });
    }

    private void onJobFinished() {
        // Example: blocks and cards newer gives a count of 2; blocks finish, 1; cards finish, 0,
        // so mLastUpdate is saved and UPDATE_DONE is sent once.
        mPendingJobs--;
        if (mPendingJobs == 0) {
            mDownloadManager.saveLastUpdate(mLastUpdate);
            mReceiver.send(UPDATE_DONE, new Bundle());
        }
    }

    private boolean checkNewUpdatesWithPreviouslySaved(LastUpdate lastUpdate) {

        // Timestamps from the last completed check; each category is downloaded starting from its
        // saved time here.
        LastUpdate savedLastUpdate = mDownloadManager.getLastUpdateSaved();

        boolean updateExists = false;

        // after() is strict, so equal timestamps start no download. The counter rises before the
        // download starts because the download's callback lowers it.
        if (lastUpdate.getLastUpdateBlocks().after(savedLastUpdate.getLastUpdateBlocks())) {
            updateExists = true;
            mPendingJobs++;
            updateBlocks(savedLastUpdate);
        }

        if (lastUpdate.getLastUpdateSubjects().after(savedLastUpdate.getLastUpdateSubjects())) {
            updateExists = true;
            mPendingJobs++;
            updateSubjects(savedLastUpdate);
        }

        if (lastUpdate.getLastUpdateTopics().after(savedLastUpdate.getLastUpdateTopics())) {
            updateExists = true;
            mPendingJobs++;
            updateTopics(savedLastUpdate);
        }

        if (lastUpdate.getLastUpdateCards().after(savedLastUpdate.getLastUpdateCards())) {
            updateExists = true;
            mPendingJobs++;
            updateCards(savedLastUpdate);
        }

        if (lastUpdate.getLastUpdateAch().after(savedLastUpdate.getLastUpdateAch())) {
            updateExists = true;
            mPendingJobs++;
            updateAchievement(savedLastUpdate);
        }

        if (lastUpdate.getLastUpdateUserSub().after(savedLastUpdate.getLastUpdateUserSub())) {
            updateExists = true;
            mPendingJobs++;
            updateUserSubjects(savedLastUpdate);
        }

        // Only this category allows null: if either side is null nothing is downloaded, yet the
        // server's value is still saved below. Example: saved null, server T gives no download
        // now, and the next check compares against T.
        if (lastUpdate.getLastUpdateUserAch() != null) {
            if (savedLastUpdate.getLastUpdateUserAch() != null) {
                if (lastUpdate.getLastUpdateUserAch().after(savedLastUpdate.getLastUpdateUserAch())) {
                    updateExists = true;
                    mPendingJobs++;
                    updateUserAchievement(savedLastUpdate);
                }
            }
        }

        // With downloads started, saved once they have finished (see onJobFinished); otherwise now.
        // The next check compares against these values.
        mLastUpdate = lastUpdate;
        if (!updateExists) mDownloadManager.saveLastUpdate(lastUpdate);
        return updateExists;
    }

    private void updateAchievement(final LastUpdate lastUpdate) {

        // Requests achievements changed since the saved timestamp, through a filter built from it.
        mApiService.getAuthClient().getGenericAchievementsFromDate(ApiFilter.buildFilterForTimeStamp(lastUpdate.getLastUpdateAch()), new Callback<List<Achievement>>() {
            @Override
            public void success(List<Achievement> achievementList, Response response) {
                mAchievementManager.saveOrUpdateAchievements(achievementList);
                onJobFinished();
            }

            @Override
            public void failure(RetrofitError error) {
                // Example: saved T1, server T2; on failure mLastUpdate holds T1 for this category,
                // the saved values keep T1, and the next check sees T2 after T1 and downloads
                // again.
                mLastUpdate.setLastUpdateAchievements(lastUpdate.getLastUpdateAch());
                onJobFinished();
            }
        });
    }

    private void updateUserAchievement(final LastUpdate lastUpdate) {

        mApiService.getAuthClient().getAchievementsProgressFromDate(ApiFilter.buildFilterForTimeStamp(lastUpdate.getLastUpdateUserAch()), new Callback<List<AchievementProgress>>() {
            @Override
            public void success(List<AchievementProgress> achievementProgressList, Response response) {
                mAchievementManager.saveOrUpdateAchievementsProgress(achievementProgressList);
                onJobFinished();
            }

            @Override
            public void failure(RetrofitError error) {
                mLastUpdate.setLastUpdateUserAch(lastUpdate.getLastUpdateUserAch());
                onJobFinished();
            }
        });
    }

    private void updateCards(final LastUpdate lastUpdate) {

        mApiService.getAuthClient().getUserCardsFromDate(ApiFilter.buildFilterForTimeStamp(lastUpdate.getLastUpdateCards()), new Callback<List<Card>>() {
            @Override
            public void success(List<Card> cardList, Response response) {
                // The cards are handed to the manager first; only then does this download count as
                // finished.
                mCardManager.saveOrUpdateOrDeleteCards(cardList);
                onJobFinished();
            }

            @Override
            public void failure(RetrofitError error) {
                mLastUpdate.setLastUpdateCards(lastUpdate.getLastUpdateCards());
                onJobFinished();
            }
        });
    }

    private void updateBlocks(final LastUpdate lastUpdate) {

        mApiService.getAuthClient().getBlocksFromDate(ApiFilter.buildFilterForTimeStamp(lastUpdate.getLastUpdateBlocks()), new Callback<List<Block>>() {
            @Override
            public void success(List<Block> blockList, Response response) {
                // Blocks are stored before the counter is lowered, so UPDATE_DONE comes after
                // every successful save call.
                mBlockManager.saveOrUpdateBlocks(blockList);
                onJobFinished();
            }

            @Override
            public void failure(RetrofitError error) {
                mLastUpdate.setLastUpdateBlocks(lastUpdate.getLastUpdateBlocks());
                onJobFinished();
            }
        });
    }

    private void updateSubjects(final LastUpdate lastUpdate) {

        mApiService.getAuthClient().getSubjectsFromDate(ApiFilter.buildFilterForTimeStamp(lastUpdate.getLastUpdateSubjects()), new Callback<List<Subject>>() {
            @Override
            public void success(List<Subject> subjectList, Response response) {
                // Same pattern: store subjects, then count this download as finished.
                mSubjectManager.saveOrUpdateDatabaseSubjects(subjectList);
                onJobFinished();
            }

            @Override
            public void failure(RetrofitError error) {
                mLastUpdate.setLastUpdateSubjects(lastUpdate.getLastUpdateSubjects());
                onJobFinished();
            }
        });
    }

    private void updateUserSubjects(final LastUpdate lastUpdate) {

        mApiService.getAuthClient().getUserSubjectsFromDate(ApiFilter.buildFilterForTimeStamp(lastUpdate.getLastUpdateUserSub()), new Callback<List<Subject>>() {
            @Override
            public void success(List<Subject> subjectList, Response response) {
                // This download finishes only when updateSubjectStatus reports back; an error
                // there restores the saved timestamp just as a network failure does.
                mSubjectManager.updateSubjectStatus(subjectList, new ResultCallback() {
                    @Override
                    public void resultOK() {
                        onJobFinished();
                    }

                    @Override
                    public void resultError() {
                        mLastUpdate.setLastUpdateUserSubjects(lastUpdate.getLastUpdateUserSub());
                        onJobFinished();
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                mLastUpdate.setLastUpdateUserSubjects(lastUpdate.getLastUpdateUserSub());
                onJobFinished();
            }
        });
    }

    private void updateTopics(final LastUpdate lastUpdate) {

        mApiService.getAuthClient().getTopicsFromDate(ApiFilter.buildFilterForTimeStamp(lastUpdate.getLastUpdateTopics()), new Callback<List<Topic>>() {
            @Override
            public void success(List<Topic> topicList, Response response) {
                // onJobFinished runs right after updateTopicsStatus returns, with no completion
                // callback from the topic manager.
                mTopicManager.updateTopicsStatus(topicList);
                onJobFinished();
            }

            @Override
            public void failure(RetrofitError error) {
                mLastUpdate.setLastUpdateTopics(lastUpdate.getLastUpdateTopics());
                onJobFinished();
            }
        });
    }

}
