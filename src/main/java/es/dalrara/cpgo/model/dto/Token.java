/*
 * Holds the parts of an OAuth token response. The constructor sets them and the getters return
 * them as they are.
 */
package es.dalrara.cpgo.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * An OAuth token, read from the token endpoint's answer.
 */
public class Token {
    /**
     * The SerializedName annotations make Gson read and write these fields under the snake_case
     * JSON keys, not the camelCase field names.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * expiresIn is boxed and stays null when the response has no expires_in key.
     */
    @SerializedName("expires_in")
    private Long expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;

    public Token(String accessToken, String tokenType, Long expiresIn, String refreshToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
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
}
