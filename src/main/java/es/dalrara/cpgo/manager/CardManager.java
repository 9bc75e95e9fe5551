package es.dalrara.cpgo.manager;

import android.util.Log;

import com.google.gson.JsonArray;

import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.CardRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Class to manage the request to the Card repository
 */
public class CardManager {

    private CardRepository mCardRepository;
    private ApiService mApiService;
    private SharedPreferencesManager mSharedPreferencesManager;

    public CardManager(CardRepository cardRepository, ApiService apiService, SharedPreferencesManager sharedPreferencesManager) {
        mCardRepository = cardRepository;
        mApiService = apiService;
        mSharedPreferencesManager = sharedPreferencesManager;
    }

    public void manageCardsBasedOnTopics(final List<Topic> topics, final ResultCallback callback) {

        // A one-element array is used because the anonymous callbacks can only capture effectively
        // final locals. Every topic adds exactly one to it, whether downloaded, failed or deleted,
        // and the work finishes when it reaches topics.size().
        final int[] completedCount = {0};
        final List<Card> cardList = new ArrayList<>();

        // With no topics no callback would ever run, so the method finishes at once. Without this
        // the caller would never hear back.
        if (topics.size() == 0) {
            callback.resultOK();
            return;
        }

        for (Topic topic : topics) {
            if (!topic.isDeleted()) {
                mApiService.getAuthClient().getAllCardsFromTopic(topic.getIdTopic(), new Callback<List<Card>>() {
                    @Override
                    public void success(List<Card> cards, Response response) {
                        // Cards from every successful topic are collected into one list and saved
                        // together once the last topic completes.
                        completedCount[0]++;
                        cardList.addAll(cards);
                        if (completedCount[0] == topics.size()) {
                            // The caller hears back once the cards are written.
                            saveCardsOnRepository(cardList, callback);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e("Error", "Error downloading new cards");
                        // A failed topic still counts as completed so the batch can finish. Its
                        // cards are simply missing from the saved list, and the caller still gets
                        // resultOK once the others are written.
                        completedCount[0]++;
                        if (completedCount[0] == topics.size()) {
                            saveCardsOnRepository(cardList, callback);
                        }
                    }
                });
            } else {
                // Deleted topics make no request: their local cards are removed and the topic
                // counts as completed right away.
                completedCount[0]++;
                mCardRepository.removeAllCardsFromTopic(topic.getIdTopic());
                if (completedCount[0] == topics.size()) {
                    saveCardsOnRepository(cardList, callback);
                }
            }
        }
    }

    /**
     * Method to save the List of cards downloaded from the servers
     *
     * @param cardList List of cards to save
     * @param callback told of the outcome once the cards are written; may be null
     */
    private void saveCardsOnRepository(List<Card> cardList, ResultCallback callback) {

        // The whole collected list goes to the repository in one call, then the count is logged as
        // a toast.
        mCardRepository.saveOrUpdateOrDeleteCards(cardList, callback);
        LogManager.toastLog(cardList.size() + " new Cards");

    }

    /**
     * Method to get a list of the cards from the repository
     *
     * @param subject to get the cards from
     * @param limit   of the cards we need
     */
    public void getCardsIdsForGivenSubject(long subject, final int limit, final OnCardsCallback callback) {

        // The server picks card ids for the subject at the stored difficulty level. The card
        // contents are then looked up locally by those ids.
        mApiService.getAuthClient().getStudyCardsIdForSubjectWithLimit(subject, limit, mSharedPreferencesManager.getDifficultLevel(), new Callback<List<Long>>() {

            @Override
            public void success(List<Long> cardIdList, Response response) {
                //Get the corresponding list of cards with the given Ids
                getCardListbyIds(cardIdList, new OnCardsCallback() {
                    @Override
                    public void onSuccess(List<Card> cards) {
                        callback.onSuccess(cards);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                // Network failures reach the caller only as the error's localized message.
                callback.onError(error.getLocalizedMessage());
            }

        });

    }

    /**
     * Method to get a list of the cards from the repository
     *
     * @param subject to get the cards from
     * @param limit   of the cards we need
     * @return
     */
    public List<Card> getOfflineCardsForGivenSubject(long subject, int limit) {
        //Claw this to the cardList repository to get the data
        return mCardRepository.findAllCardsBySubject(subject, limit);
    }

    /**
     * Method to get a list of the cards from the repository
     *
     * @param topic
     * @param limit MAx number of cards we want
     */

    public void getCardsIdsForGivenTopic(long topic, final int limit, final OnCardsCallback callback) {
        // Same two-step flow as for subjects: ids from the server for the topic, limited and at
        // the stored difficulty, then cards from the repository.
        mApiService.getAuthClient().getStudyCardsIdForTopicWithLimit(topic, limit, mSharedPreferencesManager.getDifficultLevel(), new Callback<List<Long>>() {

            @Override
            public void success(List<Long> cardIdList, Response response) {
                //Get the corresponding list of cards with the given Ids
                getCardListbyIds(cardIdList, new OnCardsCallback() {
                    @Override
                    public void onSuccess(List<Card> cards) {
                        callback.onSuccess(cards);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error.getLocalizedMessage());
            }

        });
    }

    /**
     * Method to get a list of the cards from the repository
     *
     * @param topic
     * @param limit MAx number of cards we want
     * @return
     */
    public List<Card> getOfflineCardsForGivenTopic(long topic, int limit) {
        //Claw this to the cardList repository to get the data
        return mCardRepository.getOfflineCardsForGivenTopic(topic, limit);
    }

    /**
     * Method to get a list of the cards from the repository
     *
     * @param topic
     */
    public void getAllCardsForGivenTopic(long topic, final OnCardsCallback callback) {
        // Unlike the limited variant, this asks for every study card id of the topic at the stored
        // difficulty.
        mApiService.getAuthClient().getStudyCardsIdForTopic(topic, mSharedPreferencesManager.getDifficultLevel(), new Callback<List<Long>>() {

            @Override
            public void success(List<Long> cardIdList, Response response) {
                //Get the corresponding list of cards with the given Ids
                getCardListbyIds(cardIdList, new OnCardsCallback() {
                    @Override
                    public void onSuccess(List<Card> cards) {
                        callback.onSuccess(cards);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error.getLocalizedMessage());
            }

        });
    }

    /**
     * Method to get a list of the cards from the repository
     *
     * @param topic
     * @return
     */
    public List<Card> getAllOfflineCardsForGivenTopic(long topic) {
        //Claw this to the cardList repository to get the data
        return mCardRepository.findAllCardsByTopic(topic);
    }

    /**
     * Method to get a list of the cards from the repository
     *
     * @param limit MAx number of cards we want
     */
    public void getGlobalCardsForUserWithLimit(int limit, final OnCardsCallback callback) {
        // Global card ids across all of the user's content, limited and at the stored difficulty,
        // then resolved locally.
        mApiService.getAuthClient().getStudyCardsIdGlobalWithLimit(limit, mSharedPreferencesManager.getDifficultLevel(), new Callback<List<Long>>() {

            @Override
            public void success(List<Long> cardIdList, Response response) {
                //Get the corresponding list of cards with the given Ids
                getCardListbyIds(cardIdList, new OnCardsCallback() {
                    @Override
                    public void onSuccess(List<Card> cards) {
                        callback.onSuccess(cards);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error.getLocalizedMessage());
            }

        });
    }

    public List<Card> getOfflineGlobalCardsForUserWithLimit(int maxCards) {
        return mCardRepository.getOfflineGlobalCardsForUserWithLimit(maxCards);
    }

    /**
     * Method to get a list of most failed cards for user
     *
     * @param limit
     * @param callback
     */
    public void getMostFailedCardsForUserWithLimit(int limit, final OnCardsCallback callback) {
        // Ids of the cards the user fails most, then resolved from the repository like the other
        // study lists.
        mApiService.getAuthClient().getMostFailedUserStudyCardsIdWithLimit(limit, mSharedPreferencesManager.getDifficultLevel(), new Callback<List<Long>>() {

            @Override
            public void success(List<Long> cardIdList, Response response) {
                //Get the corresponding list of cards with the given Ids
                getCardListbyIds(cardIdList, new OnCardsCallback() {
                    @Override
                    public void onSuccess(List<Card> cards) {
                        callback.onSuccess(cards);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error.getLocalizedMessage());
            }

        });
    }

    /**
     * Method to get a list of most failed cards for global
     *
     * @param limit
     * @param callback
     */
    public void getMostFailedCardsForGlobalWithLimit(int limit, final OnCardsCallback callback) {
        // Ids of the most failed cards across all users, then resolved from the repository.
        mApiService.getAuthClient().getMostFailedGlobalStudyCardsIdWithLimit(limit, mSharedPreferencesManager.getDifficultLevel(), new Callback<List<Long>>() {

            @Override
            public void success(List<Long> cardIdList, Response response) {
                //Get the corresponding list of cards with the given Ids
                getCardListbyIds(cardIdList, new OnCardsCallback() {
                    @Override
                    public void onSuccess(List<Card> cards) {
                        callback.onSuccess(cards);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.onError(errorMessage);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                callback.onError(error.getLocalizedMessage());
            }

        });
    }

    public void downloadCardsAsJsonAndSave(final ResultCallback callback) {
        // The custom-converter client returns the raw JsonArray. The data and the callback go to
        // the repository together, and this method only reports the network failure itself.
        mApiService.getAuthClientWihCustomConverter().getAllCardsAsJson(new Callback<JsonArray>() {
            @Override
            public void success(JsonArray cards, Response response) {
                mCardRepository.firstCardsDownload(cards, callback);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.resultError();
            }
        });
    }

    /*
        REPOSITORY REQUESTS
     */
    public void getCardListbyIds(List<Long> ids, OnCardsCallback onCardsCallback) {
        // The lookup answers through the callback rather than a return value.
        mCardRepository.findCardListByIds(ids, onCardsCallback);
    }

    /**
     * Method that check if there is enough cards to do a
     * test of the topic
     *
     * @param topic Id of the topic to get the cards from
     * @return if there's enough cards
     */
    public boolean availableCardsForTopic(long topic) {

        return mCardRepository.availableCardsForTopic(topic);
    }

    /**
     * Method that check if there is enough cards to do a
     * test with all the topics in the subject
     *
     * @param subject Id of the subject to get the cards from
     * @return if there's enough cards
     */
    public boolean availableCardsForSubject(long subject) {
        return mCardRepository.availableCardsForSubject(subject);
    }

    public void saveOrUpdateOrDeleteCards(List<Card> dbCards) {
        mCardRepository.saveOrUpdateOrDeleteCards(dbCards, null);
    }

    public void deleteCards() {
        mCardRepository.deleteCards();
    }

    public interface OnCardsCallback {
        void onSuccess(List<Card> cards);

        void onError(String errorCards);
    }
}
