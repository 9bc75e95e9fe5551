package es.dalrara.cpgo.presenter;

/**
 * The interface to be implemented by the presenter of the card tab screen.
 */
public interface CardTabPresenter extends FragmentBasePresenter{

    /**
     * Will help to load the next card after card has been swiped
     * @param position the new position in the page
     */
    void navigateNextCard(int position);
}
