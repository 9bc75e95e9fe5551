/*
 * Declares the OAuth token endpoint, which is reached through ApiService's token client with Basic
 * client credentials and no authenticator.
 */
package es.dalrara.cpgo.network.endpoint;

import es.dalrara.cpgo.model.dto.Token;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface TokenEndpointInterface {

    @FormUrlEncoded
    @POST("/oauth/token")
    void getAccessToken(@Field("username") String username,
                        @Field("password") String password,
                        @Field("grant_type") String grantType, Callback<Token> cb);

    /**
     * Blocking twin of the callback version above: it returns the Token or throws RetrofitError,
     * and TokenAuthenticator relies on that exception.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Token getAccessToken(@Field("username") String username,
                         @Field("password") String password,
                         @Field("grant_type") String grantType);

    /**
     * The first argument is sent as grant_type and the second as refresh_token.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Token refreshAccessToken(@Field("grant_type") String refreshToken,
                             @Field("refresh_token") String mRefreshToken);


}
