/*
 * Runs a full first download for each intent it handles: blocks, user-assigned subjects, cards,
 * achievements, sessions, then achievement progress, each step started only from the previous
 * step's success callback. The first step that reports an error ends the chain and ERROR is sent;
 * success of the last step sends OK. Results go back through the ResultReceiver taken from the
 * intent, and the managers are injected in onCreate before any intent is handled.
 */
package es.dalrara.cpgo.service.impl;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.BlockManager;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.manager.callback.ResultCallbackWithNumber;
import es.dalrara.cpgo.service.receiver.ServiceReceiver;

import javax.inject.Inject;

public class FirstConnectionService extends IntentService {

    /**
     * Result codes; ServiceLauncher maps OK to FirstDownloadCallback.OK and ERROR to KO.
     */
    public static final int OK = 0;
    public static final int ERROR = 1;
    /**
     * Receiver of the intent being handled; each new intent replaces it, and the chain's callbacks
     * read it when they finish.
     */
    private ResultReceiver mReceiver;

    @Inject
    BlockManager mBlockManager;

    @Inject
    SubjectManager mSubjectManager;

    @Inject
    CardManager mCardManager;

    @Inject
    AchievementManager mAchievementManager;

    @Inject
    SessionManager mSessionManager;

    /**
     * The system creates the service through this no-argument constructor; the class name becomes
     * the worker thread's name.
     */
    public FirstConnectionService() {
        super(FirstConnectionService.class.getName());
    }

    public FirstConnectionService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before onHandleIntent uses the managers; onCreate is called before any intent
        // is delivered.
        App.getInstance().getManagerComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {

        // Read with the same key ServiceLauncher uses when it builds the intent.
        mReceiver = workIntent.getParcelableExtra(ServiceReceiver.class.getName());
        firstDownload(new ResultCallback() {
            @Override
            public void resultOK() {
                // The empty Bundle carries nothing; the code alone tells the outcome.
                mReceiver.send(OK, new Bundle());
            }

            @Override
            public void resultError() {
                mReceiver.send(ERROR, new Bundle());
            }
        });
    }

    public void firstDownload(final ResultCallback callback) {
        // Step order comes from nesting: each resultOK starts the next step, and each resultError
        // goes straight to the outer callback, so no later step starts after an error.
        mBlockManager.downloadBlocksAndSave(new ResultCallback() {
            @Override
            public void resultOK() {
                mSubjectManager.downloadUserAssignedSubjectsAndSave(new ResultCallback() {
                    @Override
                    public void resultOK() {
                        mCardManager.downloadCardsAsJsonAndSave(new ResultCallback() {
                            @Override
                            public void resultOK() {
                                mAchievementManager.downloadAchievementsAndSave(new ResultCallback() {
                                    @Override
                                    public void resultOK() {
                                        mSessionManager.downloadSessionsAndSave(new ResultCallback() {
                                            @Override
                                            public void resultOK() {
                                                // The progress count is ignored; this success ends
                                                // the whole chain with OK.
                                                mAchievementManager.downloadAchievementProgressAndSave(new ResultCallbackWithNumber() {
                                                    @Override
                                                    public void resultOK(int progress) {
                                                        callback.resultOK();
                                                    }

                                                    @Override
                                                    public void resultError() {
                                                        callback.resultError();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void resultError() {
                                                callback.resultError();
                                            }
                                        });
                                    }

                                    @Override
                                    public void resultError() {
                                        callback.resultError();
                                    }
                                });
                            }

                            @Override
                            public void resultError() {
                                callback.resultError();
                            }
                        });
                    }

                    @Override
                    public void resultError() {
                        callback.resultError();
                    }
                });
            }

            @Override
            public void resultError() {
                callback.resultError();
            }
        });
    }


}
