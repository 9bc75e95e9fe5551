/*
 * Realm record for one token set: access token, type, expiry value and refresh token. Both
 * constructors fix the primary key at 1, so every instance built here maps to the same row.
 */
package es.dalrara.cpgo.model.dbo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * La clase {@code TokenDBO} contiene los datos del token y la información relativa a éste
 */
public class TokenDBO extends RealmObject {
    /**
     * With the key fixed at 1, writing a new token targets the previous token's row instead of
     * adding another; only setID gives a different key.
     */
    @PrimaryKey
    private int ID;

    private String accessToken;
    private String tokenType;
    /**
     * Stored unchanged; no issue time is kept alongside it.
     */
    private Long expiresIn;
    private String refreshToken;

    /**
     * Realm needs this no-argument constructor; it still sets the key to 1.
     */
    public TokenDBO() {
        this.ID = 1;
    }

    public TokenDBO(String accessToken, String tokenType, Long expiresIn, String refreshToken) {
        this.ID = 1;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
    }

    // Getters
    public int getID() {
        return ID;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    // Setters
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
