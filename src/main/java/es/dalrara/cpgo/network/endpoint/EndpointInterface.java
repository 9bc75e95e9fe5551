/*
 * Declares the server's REST API as a Retrofit 1 interface, which ApiService creates twice on the
 * API base URL: once with its date-aware Gson and once with Retrofit's default converter. Every
 * method returns void and takes a Callback last. Retrofit runs the request in the background and
 * passes either the parsed body or a RetrofitError to that callback. Each path is appended to the
 * base URL; @Path values fill the braces and @Query values become query parameters. Every request
 * passes the interceptor that adds the Bearer token.
 */
package es.dalrara.cpgo.network.endpoint;

import com.google.gson.JsonArray;

import es.dalrara.cpgo.model.dto.Achievement;
import es.dalrara.cpgo.model.dto.AchievementProgress;
import es.dalrara.cpgo.model.dto.Block;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.model.dto.CardStat;
import es.dalrara.cpgo.model.dto.HomeStat;
import es.dalrara.cpgo.model.dto.LastUpdate;
import es.dalrara.cpgo.model.dto.Leaderboard;
import es.dalrara.cpgo.model.dto.Profile;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.SessionStat;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.model.dto.UserRegister;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface EndpointInterface {


    /****************************
     * Database and update stuff
     ***************************/

    @GET("/v1/public/cards/list")
    void getUserCardsFromDate(@Query("lastUpdatedDate") String lastUpdatedDate, Callback<List<Card>> cb);

    /**
     * Reads the plain topics list with no date filter, unlike getTopicsFromDate, which uses the
     * tree/topics path.
     */
    @GET("/v1/public/topics/list")
    void getTopics(Callback<List<Topic>> cb);

    @GET("/v1/public/tree/full")
    void getFullTreeBlockList(Callback<List<Block>> cb);

    /**
     * Retrofit leaves a null lastUpdatedDate out of the URL, so the server sees the bare path; the
     * same holds for each FromDate call here.
     */
    @GET("/v1/public/tree/blocks")
    void getBlocksFromDate(@Query("lastUpdatedDate") String lastUpdatedDate, Callback<List<Block>> cb);

    @GET("/v1/public/tree/subjects")
    void getSubjectsFromDate(@Query("lastUpdatedDate") String lastUpdatedDate, Callback<List<Subject>> cb);

    @GET("/v1/public/tree/topics")
    void getTopicsFromDate(@Query("lastUpdatedDate") String lastUpdatedDate, Callback<List<Topic>> cb);

    @GET("/v1/public/userSubjects")
    void getUserSubjectsFromDate(@Query("lastUpdatedDate") String lastUpdatedDate, Callback<List<Subject>> cb);

    /**
     * The body is written by the client's converter, and the reply is read as a single integer.
     */
    @POST("/v1/public/user/register")
    void registerUser(@Body UserRegister register,Callback<Integer> cb);

    @GET("/v1/public/user/profile")
    void getUserProfile(Callback<Profile> cb);

    @GET("/v1/public/lastUpdate")
    void getLastUpdate(Callback<LastUpdate> cb);

    @GET("/v1/public/achievements/list")
    void getGenericAchievements(Callback<List<Achievement>> cb);

    @GET("/v1/public/achievements/progress")
    void getAchievementsProgressFromDate(@Query("lastUpdatedDate") String lastUpdatedDate,Callback<List<AchievementProgress>> cb);

    /**
     * Uses the same path as getGenericAchievements; the only difference is the lastUpdatedDate
     * parameter.
     */
    @GET("/v1/public/achievements/list")
    void getGenericAchievementsFromDate(@Query("lastUpdatedDate") String lastUpdatedDate,Callback<List<Achievement>> cb);

    /**
     * Uses the same path as getUserCardsFromDate without a date, but hands the body back as a raw
     * Gson JsonArray instead of Card objects.
     */
    @GET("/v1/public/cards/list")
    void getAllCardsAsJson(Callback<JsonArray> callback);

    /**
     * Example: idTopic 42 gives /v1/public/cards/topic/42 on the API base URL.
     */
    @GET("/v1/public/cards/topic/{idTopic}")
    void getAllCardsFromTopic(@Path("idTopic") long idTopic, Callback<List<Card>> cb);

    /**
     * type is URL-encoded into the path; each variant below adds year, month and day segments to
     * narrow the period.
     */
    @GET("/v1/public/leaderboard/{type}/global")
    void getLeaderboardForSpecificType(@Path("type") String type, Callback<List<Leaderboard>> cb);

    @GET("/v1/public/leaderboard/{type}/year/{year}")
    void getLeaderboardForSpecificTypeYear(@Path("type") String type, @Path("year") int year, Callback<List<Leaderboard>> cb);

    @GET("/v1/public/leaderboard/{type}/year/{year}/month/{month}")
    void getLeaderboardForSpecificTypeYearMonth(@Path("type") String type,@Path("year") int year,@Path("month") int month, Callback<List<Leaderboard>> cb);

    @GET("/v1/public/leaderboard/{type}/year/{year}/month/{month}/day/{day}")
    void getLeaderboardForSpecificTypeYearMonthDay(@Path("type") String type,@Path("year") int year,@Path("month") int month,@Path("day") int day, Callback<List<Leaderboard>> cb);

    @GET("/v1/public/stats/home")
    void getHomeStatistic(Callback<HomeStat> cb);

    /**
     * The JSON object is read into a map keyed by its property names, one SessionStat per key; the
     * cards variant below works the same way with CardStat.
     */
    @GET("/v1/public/stats/sessions")
    void getSessionsStatisticsforLast15Days(Callback<Map<String,SessionStat>> cb);

    @GET("/v1/public/stats/cards")
    void getCardsStatisticsforLast15Days(Callback<Map<String,CardStat>> cb);

    @GET("/v1/public/session/subject/{idSubject}")
    void getStudyCardsIdForSubject(@Path("idSubject") long idSubject,@Query("maxDifficulty") int maxDifficulty, Callback<List<Long>> cb);

    /**
     * Example: idSubject 7, limit 20 and maxDifficulty 3 give
     * /v1/public/session/subject/7/cards/20?maxDifficulty=3. maxDifficulty is a primitive int, so
     * each session lookup always sends it.
     */
    @GET("/v1/public/session/subject/{idSubject}/cards/{limit}")
    void getStudyCardsIdForSubjectWithLimit(@Path("idSubject") long idSubject, @Path("limit") int limit,@Query("maxDifficulty") int maxDifficulty, Callback<List<Long>> cb);

    @GET("/v1/public/session/subject/{idSubject}/random")
    void getStudyCardsIdForSubjectRandom(@Path("idSubject") long idSubject,@Query("maxDifficulty") int maxDifficulty, Callback<List<Long>> cb);

    @GET("/v1/public/session/topic/{idTopic}")
    void getStudyCardsIdForTopic(@Path("idTopic") long idTopic,@Query("maxDifficulty") int maxDifficulty, Callback<List<Long>> cb);

    @GET("/v1/public/session/topic/{idTopic}/cards/{limit}")
    void getStudyCardsIdForTopicWithLimit(@Path("idTopic") long idTopic, @Path("limit") int limit, @Query("maxDifficulty") int maxDifficulty,Callback<List<Long>> cb);

    @GET("/v1/public/session/topic/{idTopic}/random")
    void getStudyCardsIdForTopicRandom(@Path("idTopic") long idTopic,@Query("maxDifficulty") int maxDifficulty, Callback<List<Long>> cb);

    @GET("/v1/public/session/global/cards/{limit}")
    void getStudyCardsIdGlobalWithLimit(@Path("limit") int limit,@Query("maxDifficulty") int maxDifficulty,Callback<List<Long>> cb);

    /**
     * The user and global variants differ only in the path segment; both return card ids.
     */
    @GET("/v1/public/session/mostFailed/user/{limit}")
    void getMostFailedUserStudyCardsIdWithLimit(@Path("limit") int limit,@Query("maxDifficulty") int maxDifficulty, Callback<List<Long>> cb);

    @GET("/v1/public/session/mostFailed/global/{limit}")
    void getMostFailedGlobalStudyCardsIdWithLimit(@Path("limit") int limit,@Query("maxDifficulty") int maxDifficulty, Callback<List<Long>> cb);

    /**
     * The reply is read as an Integer, as in registerUser.
     */
    @POST("/v1/public/session/save")
    void saveSessionInServer(@Body SessionForm sessionForm, Callback<Integer>cb);

    /**
     * Unlike the id lookups above, this call returns full Session objects.
     */
    @GET("/v1/public/session/list")
    void getAllSessions(Callback<List<Session>> cb);

}
