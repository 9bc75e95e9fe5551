/*
 * Persists sessions and their forms in Realm and tracks which sessions still need syncing through
 * a boolean sync flag. New sessions get primary keys from getNextSessionId, which is one more than
 * the largest stored key. Some methods work on the Realm passed to the constructor, while others
 * open and close the default instance themselves; reads return through SessionCallback or return
 * values. A finished session is saved unsynced together with its form, which takes the session's
 * key, and is later marked synced by that key.
 */
package es.dalrara.cpgo.repository;

import es.dalrara.cpgo.model.dbo.SessionDBO;
import es.dalrara.cpgo.model.dbo.SessionFormDBO;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.mapper.SessionMapper;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class SessionRepository {

    private Realm mRealm;

    public SessionRepository(Realm mReal) {
        this.mRealm = mReal;
    }

    /**
     * Recover all session saved in database
     */
    public void getAllSessionsFromDatabase(final SessionCallback callback) {
        // Runs synchronously, so the callback fires on the calling thread before this method
        // returns, with the newest startDate first.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<Session> items = new ArrayList<>();
                RealmResults<SessionDBO> sessionsDB = realm.where(SessionDBO.class)
                        .findAll()
                        .sort("startDate",Sort.DESCENDING);
                for (SessionDBO sessionDB : sessionsDB) {
                    items.add(SessionMapper.sessionDBOtoSessionDTO(sessionDB));
                }
                callback.onSessions(items);
            }
        });
    }

    /**
     * Recover all session from database saved without sync
     */
    public void getAllSessionsFromDatabaseWithNoSync(final SessionCallback callback) {
        // The calling thread's instance only hands the work on; the transaction reads through its
        // own.
        Realm realmInstance = Realm.getDefaultInstance();
        // The callback is invoked from inside the background transaction, not on the calling
        // thread.
        realmInstance.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<Session> items = new ArrayList<>();
                RealmResults<SessionDBO> sessionsDB = realm.where(SessionDBO.class).equalTo("sync", false).findAll();
                for (SessionDBO sessionDB : sessionsDB) {
                    items.add(SessionMapper.sessionDBOtoSessionDTO(sessionDB));
                }
                callback.onSessions(items);
            }
        });
        realmInstance.close();
    }

    /**
     * Save session list in database
     */
    public void saveOrUpdateDatabaseSession(List<Session> sessionList) {

        // Each session gets its own synchronous transaction; a session without a primary key is
        // given the next free key at write time.
        for (final Session session : sessionList) {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(SessionMapper.sessionDTOtoSessionDBO(session,
                            session.getPrimaryKey() == null ? getNextSessionId() : session.getPrimaryKey()));
                }
            });
        }

    }


    /**
     * Mark a previously saved session as synced
     */
    public void updatePreviousSavedSession(final Long primaryKey) {

        // Sets the sync flag on the stored row found by primary key, so
        // getAllSessionsFromDatabaseWithNoSync stops returning it.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SessionDBO session = realm.where(SessionDBO.class)
                        .equalTo("primaryKey", primaryKey)
                        .findFirst();
                session.setSync(true);
                realm.insertOrUpdate(session);
            }
        });

    }




    /**
     * Save a finished session without sync
     */
    public void saveNoSyncSession(final SessionForm sessionForm) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Builds a new unsynced session with the next key, then copies that key onto the
                // form so the form row and the session row share it; getSavedSessionFormByID
                // relies on this shared key.
                SessionDBO sessionDBO = SessionMapper.sessionDTOtoSessionDBO(
                        SessionMapper.sessionFormToSession(0, sessionForm, false, getNextSessionId()),null);
                realm.copyToRealmOrUpdate(sessionDBO);
                sessionForm.setPrimaryKey(sessionDBO.getPrimaryKey());
                realm.copyToRealmOrUpdate(SessionMapper.sessionFormDTOToDBO(sessionForm));
            }
        });
    }


    /**
     * Recover a session form by ID
     */
    public SessionForm getSavedSessionFormByID(Long primaryKey) {
        Realm realm = Realm.getDefaultInstance();

        SessionFormDBO sessionFormDBO = realm.where(SessionFormDBO.class).equalTo("primaryKey", primaryKey).findFirst();

        // The form is mapped before the instance is closed, because Realm objects cannot be read
        // after their Realm is closed.
        SessionForm sessionForm = SessionMapper.sessionFormDBOToDTO(sessionFormDBO);
        realm.close();
        return sessionForm;

    }

    /**
     * Save single session
     */
    public void saveOrUpdateSession(final Session session) {

        // Opens its own default instance instead of using the constructor's Realm, and closes it
        // once the synchronous write has committed.
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        realm.copyToRealmOrUpdate(SessionMapper.sessionDTOtoSessionDBO(session,
                                session.getPrimaryKey() == null ? getNextSessionId() : session.getPrimaryKey()));

                    }
                });
        realm.close();
    }

    /**
     * Remove all session saved in database
     */
    public void deleteAllSessions() {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Removes only session rows; saved session forms stay in place.
                        realm.delete(SessionDBO.class);
                    }
                }
        );
        realmInstance.close();
    }

    /**
     * Next autoincrement primary key for session
     */
    public long getNextSessionId() {
        Realm realm = Realm.getDefaultInstance();
        // Example: stored keys 0, 1 and 7 give 8; an empty table gives a null max, so the first
        // key is 0.
        Number id = realm.where(SessionDBO.class).max("primaryKey");
        realm.close();
        if (id == null) {
            return 0;
        } else {
            return id.intValue() + 1;
        }
    }


    /**
     * Receives the mapped sessions from the two read methods above.
     */
    public interface SessionCallback {
        void onSessions(List<Session> sessions);
    }
}
