/*
 * Handles the user's account. Registration, login and profile download go through the API
 * asynchronously and report to a listener. User, profile and token data live in UserRepository and
 * TokenManager. deleteUser and kickUser clear local state by calling into the managers handed to
 * the constructor, so each manager they use must be non-null before they run.
 */
package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dto.Profile;
import es.dalrara.cpgo.model.dto.Token;
import es.dalrara.cpgo.model.dto.User;
import es.dalrara.cpgo.model.dto.UserRegister;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.UserRepository;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import org.apache.commons.io.IOUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserManager {

    private static String CMGO_USERNAME = "CMGO_USERNAME";

    private UserRepository mUserRepository;
    private AchievementManager mAchievementManager;
    private CardManager mCardManager;
    private SubjectManager mSubjectManager;
    private SessionManager mSessionManager;
    private TokenManager mTokenManager;
    private SharedPreferencesManager mSharedPreferencesManager;
    private ApiService mApiService;


    public UserManager(UserRepository userRepository,
                       AchievementManager achievementManager,
                       CardManager cardManager,
                       SubjectManager subjectManager,
                       SessionManager sessionManager,
                       TokenManager tokenManager,
                       SharedPreferencesManager sharedPreferencesManager,
                       ApiService apiService) {
        this.mUserRepository = userRepository;
        this.mAchievementManager = achievementManager;
        this.mCardManager = cardManager;
        this.mSubjectManager = subjectManager;
        this.mSessionManager = sessionManager;
        this.mTokenManager = tokenManager;
        this.mSharedPreferencesManager = sharedPreferencesManager;
        this.mApiService = apiService;
    }


    //***  UTILITY STATIC METHODS  ***//

    public static User getUserStatic() {
        // Needs no instance: it delegates to UserRepository's static lookup rather than to
        // mUserRepository.
        return UserRepository.getUserStatic();
    }



    //***  NETWORK CALLS  ***//

    public void downloadUserProfile(final ResultCallback listener) {
        mApiService.getAuthClient().getUserProfile(new Callback<Profile>() {
            @Override
            public void success(Profile profile, Response response) {
                // The profile is saved before listener.resultOK is called; on failure nothing is
                // saved.
                mUserRepository.saveOrUpdateProfile(profile);
                listener.resultOK();
            }

            @Override
            public void failure(RetrofitError error) {
                listener.resultError();
            }
        });
    }


    //***  PUBLIC METHODS  ***//

    public void registerUser(UserRegister user, final RegistrationListener registrationListener) {
        mApiService.getAuthClient().registerUser(user, new Callback<Integer>() {

            @Override
            public void success(Integer integer, Response response) {
                // The returned Integer is ignored, so success passes no data to the listener.
                registrationListener.onRegistrationSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                // The writer starts empty, so onRegistrationError gets an empty or partial message
                // when there is no response, no body, or an IOException while reading.
                StringWriter writer = new StringWriter();
                if (error.getResponse() != null && error.getResponse().getBody() != null) {
                    try {
                        InputStream inputStream = error.getResponse().getBody().in();
                        // The error body is copied as UTF-8 text so that the server's message can
                        // be passed on.
                        IOUtils.copy(inputStream, writer, "UTF-8");
                    } catch (IOException e) {
                    }
                }
                registrationListener.onRegistrationError(writer.toString());
            }
        });
    }

    public void loginUser(final String username, final String password, final RegistrationListener registrationListener) {

        mApiService.getTokenClient().getAccessToken(username, password, "password", new Callback<Token>() {
            @Override
            public void success(Token token, Response response) {
                // The token is stored, then the username and password are saved as the user, and
                // only after that is success reported.
                mTokenManager.saveOrUpdateToken(token);
                mUserRepository.saveOrUpdateUser(new User(username, password));
                registrationListener.onRegistrationSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                // Unlike registerUser, a login failure passes the RetrofitError's localized
                // message, not the response body.
                registrationListener.onRegistrationError(error.getLocalizedMessage());
            }
        });
    }

    public User getUser() {
        return mUserRepository.getUser();
    }

    /**
     * Full local wipe: user and token first, then cards, subjects, sessions, achievements and
     * shared preferences.
     */
    public void deleteUser() {
        mUserRepository.deleteUser();
        mTokenManager.deleteToken();

        mCardManager.deleteCards();
        mSubjectManager.deleteSubjects();
        mSessionManager.deleteAllSessions();
        mAchievementManager.deleteAllAchievements();
        mSharedPreferencesManager.deleteAllPreferences();
    }

    /**
     * Narrower than deleteUser. It uses the thread-safe deletes for user and token and clears
     * preferences, but leaves cards, subjects, sessions and achievements stored.
     */
    public void kickUser() {
        mUserRepository.deleteUserThreadSafe();
        mTokenManager.deleteTokenThreadSafe();
        mSharedPreferencesManager.deleteAllPreferences();
    }


    public Profile getProfile() {
        return mUserRepository.getUserProfile();
    }

    public void saveOrUpdateProfile(Profile profile) {
        mUserRepository.saveOrUpdateProfile(profile);
    }


    /**
     * Shared by registerUser and loginUser. The error string is the response body for registration
     * and the localized error message for login.
     */
    public interface RegistrationListener {
        public void onRegistrationSuccess();

        public void onRegistrationError(String message);
    }


}
