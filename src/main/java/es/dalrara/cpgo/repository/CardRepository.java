/*
 * Manages the locally stored cards: bulk import from JSON, incremental upserts and deletions, and
 * reads by id, topic or subject. Every card read filters on difficulty no higher than the user's
 * level, which is taken from SharedPreferencesManager at query time. Changing that level therefore
 * changes which cards are visible without touching the database. Writes run in Realm transactions,
 * most of them asynchronous, with results reported through ResultCallback or
 * CardManager.OnCardsCallback. Reads without a callback run on the calling thread; subject reads
 * walk the subject's topics and reuse the per-topic queries.
 */
package es.dalrara.cpgo.repository;

import com.google.gson.JsonArray;

import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dbo.CardDBO;
import es.dalrara.cpgo.model.dbo.SubjectDBO;
import es.dalrara.cpgo.model.dbo.TopicDBO;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.model.mapper.CardMapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CardRepository {

    private Realm mReal;
    /**
     * Source of the user's difficulty level, used as the upper bound in the card queries.
     */
    private SharedPreferencesManager mSharedP;

    public CardRepository(Realm realm, SharedPreferencesManager spManager) {
        this.mReal = realm;
        mSharedP = spManager;
    }

    /**
     * Deletions and upserts share one asynchronous transaction, so they commit or fail together. A
     * card marked deleted that is not stored locally is skipped. A callback, when given, hears the
     * outcome once the transaction has ended.
     */
    public void saveOrUpdateOrDeleteCards(final List<Card> cards, final ResultCallback callback) {

        mReal.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmList<CardDBO> dboCardList = new RealmList<>();
                        for (Card card : cards) {
                            if(card.isDeleted()){
                                CardDBO cardDBO = realm.where(CardDBO.class).equalTo("idCard", card.getIdCard()).findFirst();
                                if(cardDBO != null) {
                                    cardDBO.deleteFromRealm();
                                }
                            } else {
                                dboCardList.add(CardMapper.cardToCardDBO(card));
                            }
                        }
                        realm.copyToRealmOrUpdate(dboCardList);
                    }
                }, callback == null ? null : callback::resultOK,
                callback == null ? null : error -> callback.resultError());
    }

    /**
     * Clears every card synchronously on the repository's Realm; topics and subjects are left as
     * they are.
     */
    public void deleteCards() {

        mReal.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        realm.delete(CardDBO.class);

                    }
                });
    }

    /**
     * Looks up several cards in one asynchronous query and returns them sorted by position, not in
     * the order of the ids given.
     */
    public void findCardListByIds(List<Long> cardsIds, CardManager.OnCardsCallback onCardsCallback) {

        // An empty id list is reported as an error with an empty message and never starts a
        // transaction.
        if (cardsIds.size() == 0) {
            onCardsCallback.onError("");
            return;
        }

        // Filled on the background thread and read only in onSuccess, after the transaction has
        // ended.
        final List<Card> cardList = new ArrayList<>();

        mReal.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmQuery<CardDBO> queryCard = realm.where(CardDBO.class);

                        // Each id is one group of conditions; or() goes between groups only, as it
                        // needs a condition before it.
                        boolean first = true;
                        for (Long cardId : cardsIds) {
                            if (!first) {
                                queryCard = queryCard.or();
                            }
                            queryCard = queryCard
                                    .equalTo("idCard", cardId)
                                    .lessThanOrEqualTo("difficulty", mSharedP.getDifficultLevel().intValue());
                            first = false;
                        }
                        RealmResults<CardDBO> cards = queryCard.findAll().sort("position", Sort.ASCENDING);
                        for (CardDBO card : cards) {
                            cardList.add(CardMapper.cardDBOToCard(card));
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        onCardsCallback.onSuccess(cardList);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // A failed query is reported through onSuccess with an empty list, so
                        // callers see no cards rather than an error.
                        onCardsCallback.onSuccess(new ArrayList<Card>());
                    }
                }
        );

    }

    /**
     * Example: with a difficulty level of 2, the topic's cards of difficulty up to 2 are returned,
     * in the order Realm gives them.
     */
    public List<Card> findAllCardsByTopic(long topicId) {
        List<Card> cards = new ArrayList<>();
        RealmQuery<CardDBO> cardsDBO = mReal.where(CardDBO.class).equalTo("idTopic", topicId)
                .lessThanOrEqualTo("difficulty", mSharedP.getDifficultLevel().intValue());
        for (CardDBO dbo : cardsDBO.findAll()) {
            Card card = CardMapper.cardDBOToCard(dbo);
            cards.add(card);
        }
        return cards;
    }

    public List<Card> findAllCardsBySubject(long subjectId, int numberOfCards) {
        List<Card> cards = new ArrayList<>();
        List<Card> cardsList = new ArrayList<>();
        Random random = new Random();
        // Gathers the filtered cards of all the subject's topics first, then draws from that
        // pooled list.
        SubjectDBO subjectDBO = mReal.where(SubjectDBO.class).equalTo("idSubject", subjectId).findFirst();
        for (TopicDBO topic : subjectDBO.getTopics()) {
            cards.addAll(findAllCardsByTopic(topic.getIdTopic()));
        }
        // The bound is the smaller of the request and the pool size. An empty pool therefore makes
        // no draws, so nextInt is never called with 0, which would throw.
        for (int i = 0; i < Math.min(numberOfCards, cards.size()); i++) {
            int randomNum = random.nextInt(cards.size());
            cardsList.add(cards.get(randomNum));
        }
        return cardsList;
    }

    /**
     * Takes the first numberOfCards matches in result order, with no shuffling; a limit of 0 or
     * less returns an empty list.
     */
    public List<Card> getOfflineCardsForGivenTopic(long idTopic, int numberOfCards) {
        List<Card> cardsList = new ArrayList<>();
        RealmResults<CardDBO> cards = mReal.where(CardDBO.class).equalTo("idTopic", idTopic)
                .lessThanOrEqualTo("difficulty", mSharedP.getDifficultLevel().intValue()).findAll();
        int cardCount = 0;
        for (CardDBO card : cards) {
            if (cardCount >= numberOfCards) break;
            cardsList.add(CardMapper.cardDBOToCard(card));
            cardCount++;
        }
        return cardsList;
    }

    /**
     * Draws at random from all cards within the user's difficulty, across every topic; for
     * example, a limit of 5 with 3 matching cards makes 3 draws.
     */
    public List<Card> getOfflineGlobalCardsForUserWithLimit(int limit) {
        List<Card> cardList = new ArrayList<>();
        Random random = new Random();
        RealmResults<CardDBO> cards = mReal.where(CardDBO.class)
                .lessThanOrEqualTo("difficulty", mSharedP.getDifficultLevel().intValue())
                .findAll();
        for (int i = 0; i < Math.min(limit, cards.size()); i++) {
            int randomNum = random.nextInt(cards.size());
            cardList.add(CardMapper.cardDBOToCard(cards.get(randomNum)));
        }
        return cardList;
    }

    /**
     * Replaces the whole card table: deletion and JSON import share one asynchronous transaction,
     * so if the import fails the delete is rolled back and the previous cards remain.
     */
    public void firstCardsDownload(final JsonArray jsonElements, final ResultCallback success) {
        mReal.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(CardDBO.class);
                realm.createAllFromJson(CardDBO.class, jsonElements.toString());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                success.resultOK();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                success.resultError();
            }
        });
    }

    /**
     * Runs asynchronously with no callback, so callers cannot tell when the deletion has
     * committed.
     */
    public void removeAllCardsFromTopic(final Long topicId) {
        mReal.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CardDBO> cards = realm.where(CardDBO.class).equalTo("idTopic", topicId).findAll();
                cards.deleteAllFromRealm();
            }
        });
    }

    /**
     * Counts rather than loads rows, so it only answers whether at least one card passes the topic
     * and difficulty filters.
     */
    public boolean availableCardsForTopic(long topicId) {
        long numberCards = mReal.where(CardDBO.class).equalTo("idTopic", topicId)
                .lessThanOrEqualTo("difficulty", mSharedP.getDifficultLevel().intValue()).count();
        return numberCards > 0;
    }

    /**
     * A subject that is not stored gives false; otherwise the check stops at the first topic with
     * an available card.
     */
    public boolean availableCardsForSubject(long subjectId) {
        boolean available = false;
        SubjectDBO subjectDBO = mReal.where(SubjectDBO.class).equalTo("idSubject", subjectId).findFirst();
        if (subjectDBO != null) {
            for (TopicDBO topicDBO : subjectDBO.getTopics()) {
                if (availableCardsForTopic(topicDBO.getIdTopic())) {
                    available = true;
                    break;
                }
            }
        }
        return available;

    }
}
