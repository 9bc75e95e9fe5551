/*
 * Builds the Retrofit 1 clients that carry all traffic to the server and hands them out through
 * getters. The token client posts to the OAuth base URL with HTTP Basic client credentials. The
 * two API clients call the API base URL with a Bearer header, read from the TokenManager on each
 * request. They share one OkHttp client whose TokenAuthenticator fetches a new token when a
 * request is challenged. The constructor builds in a fixed order: interceptors and Gson first,
 * then the authenticator and OkHttp clients, and the REST adapters last, because each builder
 * reads the fields assigned before it.
 */
package es.dalrara.cpgo.network;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit.Ok3Client;

import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.network.authenticator.TokenAuthenticator;
import es.dalrara.cpgo.network.endpoint.EndpointInterface;
import es.dalrara.cpgo.network.endpoint.TokenEndpointInterface;

import java.util.Date;

import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class ApiService {

    /**
     * A system property that, when set (for example to http://127.0.0.1:8080), replaces the scheme
     * and host of the URLs below, so that runs and tests reach a server on this machine.
     */
    public static final String SERVER_PROPERTY = "cpgo.server";
    /**
     * These URLs are resolved once, when the class loads, so the system property must be set
     * before ApiService is first used; setting it later has no effect.
     */
    private static final String BASE_URL_TOKEN = serverUrl("https://api.example/cmgo-oauth");
    private static final String BASE_URL = serverUrl("https://api.example/cmgo-api/api");
    private static final String username = "YOUR_CLIENT_ID";
    private static final String password = "YOUR_CLIENT_SECRET";

    public static final String IMAGE_BASE_URL= serverUrl("https://api.example/cmgo-api/resources/images/achievement/");

    private RequestInterceptor mRequestInterceptor;
    private RequestInterceptor mTokenRequestInterceptor;
    private TokenManager mTokenManager;
    private Gson mGSONLocalTime;
    private TokenEndpointInterface sTokenClient;
    private EndpointInterface sSecuredClient;
    private EndpointInterface sCustomSecuredClient;
    private TokenAuthenticator mTokenAuthenticator;
    private OkHttpClient mOkHttpClient;
    private Ok3Client mOkClient;
    private Ok3Client mOkClientAuth;
    private RestAdapter.LogLevel mLogLevel = RestAdapter.LogLevel.BASIC;
    /**
     * Joined as id:secret here and Base64-encoded by the token interceptor into the Basic header
     * of every token request.
     */
    private String credentials = username + ":" + password;

    private static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // The regex matches only the scheme and host, with any port, up to the first slash after
        // them. Paths such as /cmgo-api/api are kept and land on the configured server.
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    public ApiService(TokenManager tokenManager) {
        mTokenManager = tokenManager;
        mLogLevel = mLogLevel == null ? RestAdapter.LogLevel.NONE : mLogLevel;

        mRequestInterceptor = buildRequestInterceptor();
        mTokenRequestInterceptor = buildTokenRequestInterceptor();
        mGSONLocalTime = buildGSONLocalTime();

        // The authenticator gets this object before sTokenClient is assigned. It reads the token
        // client only when authenticate runs, which needs a response from a client built at the
        // end of this constructor.
        mTokenAuthenticator = new TokenAuthenticator(this, mTokenManager);
        mOkHttpClient = buildHttpClient();

        // The API calls go through the token authenticator. The token calls get a client of their
        // own without it: a challenged token call fails instead of asking the authenticator, which
        // is itself waiting on that call, for a token once more.
        mOkClient = new Ok3Client(new OkHttpClient());
        mOkClientAuth = new Ok3Client(mOkHttpClient);

        // Built last because each RestAdapter builder reads the client, interceptor and Gson
        // fields set above; moving these lines earlier would hand the builders null.
        sTokenClient = buildTokenClient();
        sSecuredClient = buildAuthClient();
        sCustomSecuredClient = buildAuthClientWithCustomConverter();
    }

    private OkHttpClient buildHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.authenticator(mTokenAuthenticator);
        return builder.build();
    }

    /**
     * Each getter returns the same instance, built once in the constructor and shared by all
     * callers.
     */
    public TokenEndpointInterface getTokenClient() {
        return sTokenClient;
    }

    public EndpointInterface getAuthClient() {
        return sSecuredClient;
    }

    public EndpointInterface getAuthClientWihCustomConverter() {
        return sCustomSecuredClient;
    }

    private TokenEndpointInterface buildTokenClient() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(BASE_URL_TOKEN)
                .setLogLevel(mLogLevel)
                .setClient(mOkClient)
                .setRequestInterceptor(mTokenRequestInterceptor)
                .build();

        return restAdapter.create(TokenEndpointInterface.class);
    }

    private EndpointInterface buildAuthClient() {
        // Uses the date-aware Gson, so Date fields in responses go through GsonDateDeSerializer.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(BASE_URL)
                .setLogLevel(mLogLevel)
                .setConverter(new GsonConverter(mGSONLocalTime))
                .setClient(mOkClientAuth)
                .setRequestInterceptor(mRequestInterceptor)
                .build();

        return restAdapter.create(EndpointInterface.class);
    }

    /**
     * No converter is set, so Retrofit uses its default Gson, which lacks the date adapter and the
     * serializeNulls setting of buildGSONLocalTime. The client and Bearer interceptor are the same
     * as in buildAuthClient.
     */
    private EndpointInterface buildAuthClientWithCustomConverter() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(BASE_URL)
                .setLogLevel(mLogLevel)
                .setClient(mOkClientAuth)
                .setRequestInterceptor(mRequestInterceptor)
                .build();

        return restAdapter.create(EndpointInterface.class);
    }

    private Gson buildGSONLocalTime() {
        // Outgoing Date fields are written with this pattern, while incoming ones go through
        // GsonDateDeSerializer, which also accepts a plain date. serializeNulls sends null fields
        // as JSON null instead of dropping them.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapter(Date.class, new GsonDateDeSerializer())
                .serializeNulls()
                .create();
    }

    private RequestInterceptor buildRequestInterceptor() {
        return new RequestInterceptor() {

            @Override
            public void intercept(RequestFacade facade) {

                // With no stored token the request goes out without an Authorization header; if
                // the server answers 401, the TokenAuthenticator then fetches one.
                if (mTokenManager.getToken() != null) {
                    facade.addHeader("Authorization", "Bearer " + mTokenManager.getToken().getAccessToken());
                }

            }
        };
    }

    private RequestInterceptor buildTokenRequestInterceptor() {
        return new RequestInterceptor() {

            @Override
            public void intercept(RequestFacade facade) {

                // NO_WRAP keeps the encoded credentials on one line; the default flag appends a
                // line break, which cannot appear in a header value.
                facade.addHeader("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                facade.addHeader("Content-Type", "application/x-www-form-urlencoded");
            }
        };
    }

}
