package es.dalrara.cpgo.presenter;

import es.dalrara.cpgo.model.dto.Card;

/**
 * The interface to be used by the implementation of the CardTabSwipePresenter, and for the View to supply
 * the events by the user.
 */
public interface CardTabSwipePresenter extends FragmentBasePresenter {

    /**
     * Will help to load the next card after card has been swiped
     * @param position the new position in the page
     */
    void navigateNextCard(int position);

    /**
     * Event called when the card has been swiped.
     * @param card the card
     * @param truthOrFalse true if correct, false if wrong
     */
    void onCardSwipe(Card card, boolean truthOrFalse);

    /**
     * Event called when the session needs to be finished, and return to home screen
     */
    void onSessionFinished();

    /**
     * Provide with the number of cards swiped by the user.
     * @return number of cards swiped.
     */
    int getCardsSwiped();
}
