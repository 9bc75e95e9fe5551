/*
 * Fetches leaderboards from the authenticated API for a kind (sessions or studies), optionally
 * narrowed to a year, month or day. Each successful download is stored in the local repository
 * under that kind, and the stored rows are used when the request fails. Each public getter wraps a
 * private download method in an internal OnApiResponse bridge that turns a network failure into a
 * database read. Callers therefore get one of two callbacks: onNewItemsFromAPI with the fresh
 * list, or onItemsFromDatabase with the cached one. All calls are asynchronous, so results arrive
 * later through the Retrofit callback rather than on return.
 */
package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.model.dto.Leaderboard;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.LeaderboardRepository;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaderboardManager {
    /**
     * Kind codes compared with the int type argument by unboxing. Any value other than SESSION is
     * sent as the studies tag, so type 5, for example, requests STUDIES_TAG.
     */
    public static Integer SESSION = 0;
    public static Integer STUDIES = 1;
    /**
     * Path values the API receives in place of the numeric kind.
     */
    public static String SESSION_TAG = "sessions";
    public static String STUDIES_TAG = "studies";
    private LeaderboardRepository mLeaderBoardRepository;
    private ApiService mApiService;

    public LeaderboardManager(LeaderboardRepository mLeaderBoardRepository, ApiService mApiService) {
        this.mLeaderBoardRepository = mLeaderBoardRepository;
        this.mApiService = mApiService;
    }

    /**
     * Requests the full leaderboard for the kind. On success the repository is updated with the
     * list before the caller sees it, so a later database fallback returns this download. On
     * failure nothing is stored and only onError runs.
     */
    private void downloadLeaderBoardsAndSave(final int type,final OnApiResponse callback){

        mApiService.getAuthClient().getLeaderboardForSpecificType(type == SESSION ? SESSION_TAG : STUDIES_TAG, new Callback<List<Leaderboard>>() {
            @Override
            public void success(List<Leaderboard> leaderboards, Response response) {
                // Saving happens before the callback, so the stored rows already match the list
                // the caller receives.
                mLeaderBoardRepository.updateDatabaseLeaderboard(leaderboards,type);
                callback.onNewItemsFromAPI(leaderboards);


            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError();

            }
        });
    }

    /**
     * Same flow as downloadLeaderBoardsAndSave, narrowed to one year. The stored rows are still
     * keyed only by kind, not by year.
     */
    private void downloadLeaderBoardsYearAndSave(final int type, int year, final OnApiResponse callback){

        mApiService.getAuthClient().getLeaderboardForSpecificTypeYear(type == SESSION ? SESSION_TAG : STUDIES_TAG,year, new Callback<List<Leaderboard>>() {
            @Override
            public void success(List<Leaderboard> leaderboards, Response response) {
                mLeaderBoardRepository.updateDatabaseLeaderboard(leaderboards,type);
                callback.onNewItemsFromAPI(leaderboards);


            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError();

            }
        });
    }

    /**
     * Same flow narrowed to a year and month, with rows again saved by kind only.
     */
    private void downloadLeaderBoardsYearMonthAndSave(final int type, int year, int month, final OnApiResponse callback){

        mApiService.getAuthClient().getLeaderboardForSpecificTypeYearMonth(type == SESSION ? SESSION_TAG : STUDIES_TAG,year,month, new Callback<List<Leaderboard>>() {
            @Override
            public void success(List<Leaderboard> leaderboards, Response response) {
                mLeaderBoardRepository.updateDatabaseLeaderboard(leaderboards,type);
                callback.onNewItemsFromAPI(leaderboards);


            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError();

            }
        });
    }

    /**
     * Same flow narrowed to a single day, with rows again saved by kind only.
     */
    private void downloadLeaderBoardsYearMonthDayAndSave(final int type,int year, int month, int day, final OnApiResponse callback){

        mApiService.getAuthClient().getLeaderboardForSpecificTypeYearMonthDay(type == SESSION ? SESSION_TAG : STUDIES_TAG,year, month, day, new Callback<List<Leaderboard>>() {
            @Override
            public void success(List<Leaderboard> leaderboards, Response response) {
                mLeaderBoardRepository.updateDatabaseLeaderboard(leaderboards,type);
                callback.onNewItemsFromAPI(leaderboards);


            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError();

            }
        });
    }

    /**
     * Turns the two-outcome bridge into OnDataResponse. Fresh data passes through unchanged, while
     * an API error is answered inside the failure callback with every stored leaderboard of that
     * kind.
     */
    public void getLeaderboards(final int type, final OnDataResponse callback){
        downloadLeaderBoardsAndSave(type, new OnApiResponse() {
            @Override
            public void onNewItemsFromAPI(List<Leaderboard> leaderboards) {
                callback.onNewItemsFromAPI(leaderboards);
            }

            @Override
            public void onError() {
                callback.onItemsFromDatabase(mLeaderBoardRepository.getAllLeaderboardsFromDatabaseByType(type));
            }
        });
    }

    /**
     * Year variant. The fallback reads by kind only, so on failure it returns whatever was last
     * saved for that kind by any of these queries.
     */
    public void getLeaderboardsForYear(final int type,int year, final OnDataResponse callback){
        downloadLeaderBoardsYearAndSave(type,year, new OnApiResponse() {
            @Override
            public void onNewItemsFromAPI(List<Leaderboard> leaderboards) {
                callback.onNewItemsFromAPI(leaderboards);
            }

            @Override
            public void onError() {
                callback.onItemsFromDatabase(mLeaderBoardRepository.getAllLeaderboardsFromDatabaseByType(type));
            }
        });
    }

    /**
     * Year-and-month variant with the same kind-only database fallback.
     */
    public void getLeaderboardsForYearMonth(final int type,int year, int month, final OnDataResponse callback){
        downloadLeaderBoardsYearMonthAndSave(type,year, month, new OnApiResponse() {
            @Override
            public void onNewItemsFromAPI(List<Leaderboard> leaderboards) {
                callback.onNewItemsFromAPI(leaderboards);
            }

            @Override
            public void onError() {
                callback.onItemsFromDatabase(mLeaderBoardRepository.getAllLeaderboardsFromDatabaseByType(type));
            }
        });
    }

    /**
     * Single-day variant with the same kind-only database fallback.
     */
    public void getLeaderboardsForYearMonthDay(final int type,int year, int month, int day, final OnDataResponse callback){
        downloadLeaderBoardsYearMonthDayAndSave(type,year, month, day, new OnApiResponse() {
            @Override
            public void onNewItemsFromAPI(List<Leaderboard> leaderboards) {
                callback.onNewItemsFromAPI(leaderboards);
            }

            @Override
            public void onError() {
                callback.onItemsFromDatabase(mLeaderBoardRepository.getAllLeaderboardsFromDatabaseByType(type));
            }
        });
    }
    /**
     * Callers implement both methods, and each request invokes exactly one of them.
     */
    public interface OnDataResponse{
        void onNewItemsFromAPI(List<Leaderboard> leaderboardList);
        void onItemsFromDatabase(List<Leaderboard> leaderboardList);
    }
    /**
     * Internal bridge between the download methods and the public getters; onError carries no
     * details, because the getters only need to know to read the database.
     */
    private interface OnApiResponse{
        void onNewItemsFromAPI(List<Leaderboard> leaderboardList);
        void onError();
    }


}
