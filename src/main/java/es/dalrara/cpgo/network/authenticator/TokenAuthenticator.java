/*
 * Answers OkHttp's 401 challenges for the API clients by getting a fresh OAuth token and repeating
 * the refused request with it. It tries the refresh grant first. If that throws RetrofitError, it
 * tries the password grant with the stored user's name and password, and saves whichever token
 * arrives in the TokenManager. If both fail, it posts a UserDisconnectionEvent on the default
 * EventBus. The token calls are synchronous and run on the OkHttp thread that received the 401.
 */
package es.dalrara.cpgo.network.authenticator;

import android.util.Log;

import de.greenrobot.event.EventBus;

import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.model.dto.Token;
import es.dalrara.cpgo.model.dto.User;
import es.dalrara.cpgo.model.dto.UserDisconnectionEvent;
import es.dalrara.cpgo.network.ApiService;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit.RetrofitError;

public class TokenAuthenticator implements Authenticator {

    public static final String GRANT_TYPE_PASSWORD = "password";

    private static final String GRANT_TYPE_REFRESH = "refresh_token";
    private static final String HEADER_AUTHORIZATION = "Authorization";
    private static final String HEADER_AUTHORIZATION_TYPE = "Bearer";


    private ApiService mApiService;
    private TokenManager mTokenManager;

    public TokenAuthenticator(ApiService apiService, TokenManager tokenManager) {
        mTokenManager = tokenManager;
        mApiService = apiService;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // With no token stored there is no refresh token: that grant fails and the password one
        // follows.
        Token token = mTokenManager.getToken();
        String refreshToken = token == null ? null : token.getRefreshToken();
        Token newToken = null;

        try {
            // A blocking call: on an error status or I/O failure Retrofit throws RetrofitError,
            // which sends control to the password grant below.
            newToken = mApiService.getTokenClient().refreshAccessToken(GRANT_TYPE_REFRESH, refreshToken);
            // Save new token
            mTokenManager.saveOrUpdateToken(newToken);
        } catch (RetrofitError e) {
            // Refresh token expired
            Log.d("Cant get token, new :", e.toString());
            User user = UserManager.getUserStatic();
            try {
                newToken = mApiService.getTokenClient().getAccessToken(user.getName(), user.getPassword(), GRANT_TYPE_PASSWORD);
                // Save new token
                mTokenManager.saveOrUpdateToken(newToken);
            }catch (RetrofitError exception){
                Log.d("Cant get new token", e.toString());
                //Log Out
                EventBus.getDefault().post(new UserDisconnectionEvent("Invalid User"));
            }
        }

        // No token could be obtained: give up on this request
        if (newToken == null) {
            // Returning null tells OkHttp not to retry, so the caller's callback receives the
            // original 401 failure.
            return null;
        }

        // header() replaces the Bearer value the request interceptor set instead of adding a
        // second one. OkHttp sends this rebuilt request, and if it is refused again, it calls
        // authenticate once more.
        return response.request().newBuilder()
                .header(HEADER_AUTHORIZATION, HEADER_AUTHORIZATION_TYPE + " " + newToken.getAccessToken())
                .build();
    }
}
