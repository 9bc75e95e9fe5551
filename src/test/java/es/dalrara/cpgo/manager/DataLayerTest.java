package es.dalrara.cpgo.manager;

import static es.dalrara.cpgo.Support.manager;
import static es.dalrara.cpgo.Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import es.dalrara.cpgo.Support;
import es.dalrara.cpgo.model.dto.Block;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.model.dto.Session;
import es.dalrara.cpgo.model.dto.SessionForm;
import es.dalrara.cpgo.model.dto.StudiedCardForm;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.model.dto.Token;
import es.dalrara.cpgo.model.dto.Topic;
import es.dalrara.cpgo.model.dto.User;
import es.dalrara.cpgo.repository.SessionRepository;
import es.dalrara.cpgo.repository.UserRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local store's rules, through the managers and repositories as the app's Dagger builds them. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Builds a Card by parsing JSON with Gson, so isDeleted and the other fields arrive the way
     * the server sends them. Every card is in topic 7, with position equal to its id: card(2,
     * "dos", false) gives idCard 2, position 2, not deleted. The question is spliced in raw, so it
     * must not contain a double quote.
     */
    private static Card card(long id, String question, boolean deleted) {
        return new Gson().fromJson("{\"idCard\":" + id + ",\"idTopic\":7,\"question\":\"" + question
                + "\",\"answer\":\"a\",\"position\":" + id + ",\"difficulty\":0,\"isDeleted\":" + deleted + "}", Card.class);
    }

    @Test
    public void cardsFlaggedDeletedAreRemovedAndTheRestUpserted() {
        CardManager cards = manager(CardManager.class);
        // The first batch stores two live cards, and the wait holds until both can be read back
        // from the store.
        cards.saveOrUpdateOrDeleteCards(Arrays.asList(card(1, "uno", false), card(2, "dos", false)));
        waitUntil(() -> cards.getAllOfflineCardsForGivenTopic(7).size() == 2);

        // In the second batch, card 1 is flagged deleted and must be removed, card 2 must be
        // overwritten in place by id, and card 3 must be inserted.
        cards.saveOrUpdateOrDeleteCards(Arrays.asList(card(1, "uno", true), card(2, "dos bis", false), card(3, "tres", false)));
        // The wait ends once the first card returned has id 2, which is taken as the sign that the
        // second batch has been applied.
        waitUntil(() -> cards.getAllOfflineCardsForGivenTopic(7).get(0).getIdCard() == 2);

        List<Card> stored = cards.getAllOfflineCardsForGivenTopic(7);
        // The assertions below do not depend on the order the query returns, so the list is sorted
        // by id first.
        stored.sort((a, b) -> Long.compare(a.getIdCard(), b.getIdCard()));
        // Two cards remain: card 2 with its new question, and the new card 3.
        assertEquals(2, stored.size());
        assertEquals("dos bis", stored.get(0).getQuestion());
        assertEquals(3L, (long) stored.get(1).getIdCard());
    }

    @Test
    public void aBlockTreeYieldsTheOwnedSubjectsInPositionOrderWithTheirTopics() {
        // The subjects are given out of position order (this one has position 2), and the next
        // subject's topics are out of order too, with topic 24 flagged deleted.
        Subject second = new Subject(11L, 1L, "Química", "QUI", 2,
                Collections.singletonList(new Topic(21L, "Átomos", "AT", 1, 11L, false)), null, false);
        Subject first = new Subject(12L, 1L, "Biología", "BIO", 1,
                Arrays.asList(new Topic(23L, "Genética", "GEN", 2, 12L, false), new Topic(22L, "Célula", "CEL", 1, 12L, false),
                        new Topic(24L, "Borrado", "BOR", 3, 12L, true)), null, false);
        // Subject 13 is saved with the block but is never passed as owned below, so getSubjects
        // must leave it out.
        Subject notAssigned = new Subject(13L, 1L, "Historia", "HIS", 0, new ArrayList<>(), null, false);
        manager(BlockManager.class).saveOrUpdateBlocks(Collections.singletonList(
                new Block(1L, "Ciencias", "CIE", Arrays.asList(second, first, notAssigned), false, true)));
        // Subject 13 comes last in the tree, so seeing it stored means the whole block has been
        // written.
        waitUntil(() -> manager(SubjectManager.class).getSubjectById(13L) != null);

        Support.Result done = new Support.Result();
        // Only the first two subjects are marked as owned. done.ok stays null until the manager
        // answers.
        manager(SubjectManager.class).updateSubjectStatus(Arrays.asList(second, first), done);
        waitUntil(() -> done.ok != null);

        List<Subject> subjects = manager(SubjectManager.class).getSubjects();
        // Two owned subjects are expected, in position order: Biología at 1, then Química at 2.
        // Biología's topics follow position as well, Célula at 1 before Genética at 2, and only
        // those first two topics are compared.
        assertEquals(2, subjects.size());
        assertEquals("Biología", subjects.get(0).getName());
        assertEquals("Química", subjects.get(1).getName());
        assertEquals(Arrays.asList("Célula", "Genética"),
                Arrays.asList(subjects.get(0).getTopics().get(0).getName(), subjects.get(0).getTopics().get(1).getName()));
    }

    @Test
    public void onlyAReactivatedSubjectHasItsCardsDownloadedAndStoredBeforeTheAnswer() {
        Support.logIn();
        Subject biology = new Subject(1L, 1L, "Biología", "BIO", 1,
                Collections.singletonList(new Topic(1L, "La célula", "CEL", 1, 1L, false)), null, false);
        manager(BlockManager.class).saveOrUpdateBlocks(Collections.singletonList(
                new Block(1L, "Ciencias", "CIE", Collections.singletonList(biology), false, true)));
        waitUntil(() -> manager(SubjectManager.class).getSubjectById(1L) != null);
        // Still owned, then taken away, then given back: the cards of topic 1 at level 0 as each answer comes.
        List<Integer> cardsAtAnswer = new ArrayList<>();
        // Three rounds, each waited out before the next: owned, then none owned, then owned again.
        for (List<Subject> owned : Arrays.asList(Collections.singletonList(biology), Collections.<Subject>emptyList(),
                Collections.singletonList(biology))) {
            // The overriding resultOK counts topic 1's stored cards before handing on to the base
            // method, so each count shows the store at the moment the answer arrives.
            Support.Result done = new Support.Result() {
                @Override
                public void resultOK() {
                    cardsAtAnswer.add(manager(CardManager.class).getAllOfflineCardsForGivenTopic(1).size());
                    super.resultOK();
                }
            };
            manager(SubjectManager.class).updateSubjectStatus(owned, done);
            waitUntil(() -> done.ok != null);
        }
        // The counts are 0, 0, 2. The first round keeps a subject that was already owned, so
        // nothing is downloaded. The second takes it away. Only the third, which gives it back,
        // stores topic 1's two cards before answering.
        assertEquals(Arrays.asList(0, 0, 2), cardsAtAnswer);
    }

    @Test
    public void sessionsSavedOfflineTakeTheNextKeysAndStayUnsynced() {
        SessionRepository sessions = manager(SessionRepository.class);
        // Two forms with no server id are saved. The first card answer is true and the second is
        // false, so the two stored rows can be told apart.
        for (int i = 0; i < 2; i++) {
            sessions.saveNoSyncSession(new SessionForm(null, 3L, null, 1, new Date(), new Date(),
                    Collections.singletonList(new StudiedCardForm(9L, i == 0, new Date()))));
        }
        AtomicReference<List<Long>> keys = new AtomicReference<>();
        // The callback runs asynchronously, and the AtomicReference carries the key list back to
        // the test thread.
        sessions.getAllSessionsFromDatabaseWithNoSync(found -> {
            List<Long> ids = new ArrayList<>();
            found.forEach(session -> ids.add(session.getPrimaryKey()));
            keys.set(ids);
        });
        waitUntil(() -> keys.get() != null);
        // In an empty store the keys start at 0 and go up by one per save: 0 for the first form, 1
        // for the second.
        assertEquals(Arrays.asList(0L, 1L), keys.get());
        // The second form was stored under the second key, with its own answer.
        assertEquals(false, sessions.getSavedSessionFormByID(1L).getCards().get(0).getCorrectAnswer());
    }

    @Test
    public void aStoredTokenAndUserAreReadFromAnotherThreadAndEachCallClosesTheStoreItOpens() throws InterruptedException {
        // The count of open store instances is taken first, so the end of the test can show that
        // no call below left one open.
        int open = Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration());
        assertNull(manager(TokenManager.class).getToken());
        manager(TokenManager.class).saveOrUpdateToken(new Token("acceso", "bearer", 60L, "refresco"));
        manager(UserRepository.class).saveOrUpdateUser(new User("ana", "secreto"));
        AtomicReference<String> read = new AtomicReference<>();
        // The token and user are read on a separate thread, which has to get its own store access.
        // join() also makes the value set there visible here.
        Thread other = new Thread(() -> read.set(manager(TokenManager.class).getToken().getRefreshToken()
                + " " + UserManager.getUserStatic().getPassword()));
        other.start();
        other.join();
        assertEquals("refresco secreto", read.get());

        // The thread-safe deletes and the unsynced-session query are further calls that open the
        // store and must close it again.
        manager(TokenManager.class).deleteTokenThreadSafe();
        manager(UserRepository.class).deleteUserThreadSafe();
        AtomicReference<List<Session>> unsynced = new AtomicReference<>();
        manager(SessionRepository.class).getAllSessionsFromDatabaseWithNoSync(unsynced::set);
        waitUntil(() -> unsynced.get() != null);
        // A count equal to the starting value shows that every store instance opened since then
        // has been closed.
        assertEquals(open, Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration()));
    }
}
