/*
 * Keeps the user and profile records in Realm, mapped to and from DTOs with UserMapper. Most
 * methods use the constructor's instance on its thread; getUserStatic and deleteUserThreadSafe
 * open and close the default instance on the calling thread instead.
 */
package es.dalrara.cpgo.repository;

import androidx.annotation.NonNull;

import es.dalrara.cpgo.model.dbo.ProfileDBO;
import es.dalrara.cpgo.model.dbo.UserDBO;
import es.dalrara.cpgo.model.dto.Profile;
import es.dalrara.cpgo.model.dto.User;
import es.dalrara.cpgo.model.mapper.UserMapper;

import io.realm.Realm;
import io.realm.RealmResults;

public class UserRepository {

    private Realm mReal;

    public UserRepository(Realm realm) {
        this.mReal = realm;
    }

    /**
     * Static variant for callers without a repository. It opens the default instance on the
     * calling thread, and closes it once the user is read.
     */
    public static User getUserStatic() {

        try (Realm realmInstance = Realm.getDefaultInstance()) {
            RealmResults<UserDBO> userDBOS = realmInstance.where(UserDBO.class).findAll();

            // No stored user gives null; with several rows only the first result is mapped.
            if (userDBOS.size() == 0) {
                return null;
            } else {
                return UserMapper.userDBOToUser(userDBOS.first());
            }
        }
    }

    /**
     * Synchronous transaction on the shared instance; copyToRealmOrUpdate replaces a row with the
     * same primary key rather than adding one.
     */
    public void saveOrUpdateUser(final User user) {

        mReal.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(UserMapper.usertoUserDBO(user));
            }
        });
    }

    public void deleteUser() {
        mReal.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Removes every UserDBO row, not only the one getUser returns.
                realm.delete(UserDBO.class);
            }
        });
    }

    /**
     * Same delete, but on a default instance opened and closed here, for callers on other threads
     * than the constructor's instance.
     */
    public void deleteUserThreadSafe() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.delete(UserDBO.class);
            }
        });
        realm.close();
    }

    public User getUser() {
        // Same read as getUserStatic, but on the shared instance, which stays open after the call.
        RealmResults<UserDBO> userDBOS = mReal.where(UserDBO.class).findAll();
        if (userDBOS.size() == 0) {
            return null;
        } else {
            return UserMapper.userDBOToUser(userDBOS.first());
        }
    }

    public void saveOrUpdateProfile(final Profile profile) {

        mReal.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(UserMapper.profileToProfileDBO(profile));
            }
        });
    }

    public Profile getUserProfile() {
        // findFirst gives null when no profile is saved; that null goes to the mapper unchanged.
        ProfileDBO profileDBO = mReal.where(ProfileDBO.class).findFirst();
        return UserMapper.profileDBOtoProfile(profileDBO);
    }
}
