package es.dalrara.cpgo.presenter;

/**
 * The presenter to be used by the Swipe and Magic Card to inform the user of the what to do right now.
 */
public interface CardTutorialPresenter extends FragmentBasePresenter {

    /**
     * Event called when the user rotated the card.
     */
    void onCardRotated();


    /**
     * Event called when the user swiped the card, and wants to know what's next.
     */
    void onCardSwiped();
}
