/*
 * Stores, reads and deletes the single token record in Realm, mapping between the Token DTO and
 * TokenDBO with TokenMapper. Writes run as synchronous transactions, and a read gives null when
 * nothing is stored or the read fails.
 */
package es.dalrara.cpgo.repository;

import androidx.annotation.NonNull;

import es.dalrara.cpgo.model.dbo.TokenDBO;
import es.dalrara.cpgo.model.dto.Token;
import es.dalrara.cpgo.model.mapper.TokenMapper;

import io.realm.Realm;

/**
 * Reads and writes the stored token through Realm. Some methods use the instance given to the
 * constructor; others open the default instance on the calling thread, and close it when done.
 */
public class TokenRepository {

    /**
     * Instance from the constructor; of the methods here only deleteToken uses it, so that call
     * belongs on the thread that opened this instance.
     */
    private Realm mReal;

    public TokenRepository(Realm realm) {
        this.mReal = realm;
    }

    public void saveOrUpdateToken(final Token token) {
        Realm realmInstance = Realm.getDefaultInstance();
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // copyToRealmOrUpdate overwrites a stored row with the same primary key instead of
                // adding a second one.
                realm.copyToRealmOrUpdate(TokenMapper.tokenDTOtoDBO(token));
            }
        });
        realmInstance.close();
    }

    public void deleteToken() {
        mReal.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.delete(TokenDBO.class);
            }
        });
    }

    /**
     * Same delete as deleteToken, but on a default instance opened and closed here, so it does not
     * depend on the thread of the constructor's instance.
     */
    public void deleteTokenThreadSafe() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.delete(TokenDBO.class);
            }
        });
        realm.close();
    }

    public Token getToken() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // findFirst gives null when no token is stored, and the mapper receives that null as
            // it is.
            TokenDBO tokenDBO = realm.where(TokenDBO.class).findFirst();
            return TokenMapper.tokenDBOtoDTO(tokenDBO);
        } catch (Exception e) {
            return null;
        }
    }
}
