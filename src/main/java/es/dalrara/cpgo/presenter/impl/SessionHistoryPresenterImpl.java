/*
 * Fills the session history view from the local database. When the database holds no sessions, it
 * downloads them, saves them and reads the database again. On every path the list is injected and
 * the list status set, with status true only when at least one session is present. mSessionList
 * holds the list most recently shown.
 */
package es.dalrara.cpgo.presenter.impl;

import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.presenter.SessionHistoryPresenter;
import es.dalrara.cpgo.repository.SessionRepository;
import es.dalrara.cpgo.ui.view.SessionHistoryView;

import java.util.ArrayList;
import java.util.List;

public class SessionHistoryPresenterImpl implements SessionHistoryPresenter {
    private SessionHistoryView mView;
    private SessionManager mSessionManager;
    private List<Session> mSessionList;


    public SessionHistoryPresenterImpl(SessionHistoryView mView, SessionManager mSessionManager) {
        this.mView = mView;
        this.mSessionManager = mSessionManager;
        this.mSessionList = new ArrayList<>();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreateView() {
        mSessionManager.getAllSessionsFromDatabase(new SessionRepository.SessionCallback() {
            @Override
            public void onSessions(List<Session> list) {
                // The database result is shown at once, even when empty, so the view has a state
                // before any download starts.
                mSessionList = list;
                mView.injectSessions(mSessionList);
                mView.setListStatus(mSessionList.size() != 0);
                if (mSessionList.size() == 0) {
                    // Only an empty database triggers the download; a non-empty one is not
                    // refreshed here.
                    mSessionManager.downloadSessionsAndSave(new ResultCallback() {
                        @Override
                        public void resultOK() {
                            // After saving, the list is read back from the database rather than
                            // taken from the download, so what is shown is what was stored.
                            mSessionManager.getAllSessionsFromDatabase(new SessionRepository.SessionCallback() {
                                @Override
                                public void onSessions(List<Session> list) {
                                    mSessionList = list;
                                    mView.injectSessions(mSessionList);
                                    mView.setListStatus(mSessionList.size() != 0);
                                }
                            });
                        }

                        @Override
                        public void resultError() {
                            // On a failed download the empty list from the first read is shown
                            // again, keeping the view in its empty state.
                            mView.injectSessions(mSessionList);
                            mView.setListStatus(mSessionList.size() != 0);
                        }
                    });
                }
            }
        });
    }
}
