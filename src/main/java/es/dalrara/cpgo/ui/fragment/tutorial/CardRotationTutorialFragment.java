package es.dalrara.cpgo.ui.fragment.tutorial;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentCardTutorialBinding;
import es.dalrara.cpgo.model.dto.Card;
import es.dalrara.cpgo.presenter.CardTutorialPresenter;
import es.dalrara.cpgo.presenter.impl.CardTutorialPresenterImpl;
import es.dalrara.cpgo.ui.activity.TutorialActivity;
import es.dalrara.cpgo.ui.component.NonSwipeCard;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;
import es.dalrara.cpgo.ui.view.CardTutorialView;
import es.dalrara.cpgo.utils.DisplayUtils;

import placeholderview.SwipeDecor;
import placeholderview.SwipePlaceHolderView;

/**
 * Clase que permite mostrar el fragmento correspondiente al tutorial previo a la prueba. En este caso es el
 * tutorial que explica el proceso de rotación de las tarjetas
 */
public class CardRotationTutorialFragment extends Fragment implements CardTutorialView {

    /**
     * Objeto de mapeo de la vista completa del fragmento
     */
    FragmentCardTutorialBinding binding;

    /**
     * SwipeView donde se pinta la tarjeta del tutorial
     */
    SwipePlaceHolderView mSwipeView;

    /**
     * Presenter de la clase programado bajo la estructura MVP
     */
    private CardTutorialPresenter mPresenter;

    /**
     * Objeto de la carta a insertar en la SwipeView para el tutorial
     */
    private Card mCard;

    /**
     * Objeto de la tarjeta responsable de renderizar cada tarjeta existente en el tutorial
     */
    private NonSwipeCard mNonSwipeCard;


    /**
     * The callback is stored under the callback class's toString() as the key, and onCreate reads
     * it back with that same key, so the two must match. Keeping it in the arguments lets it
     * survive when the fragment is re-created.
     */
    public static CardRotationTutorialFragment newInstance(TutorialActivity.onNextScreenOkCallback callback) {
        Bundle args = new Bundle();

        CardRotationTutorialFragment fragment = new CardRotationTutorialFragment();
        args.putParcelable(TutorialActivity.onNextScreenOkCallback.class.toString(), callback);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only set by newInstance, so a fragment built with the plain constructor
        // fails here on null arguments.
        TutorialActivity.onNextScreenOkCallback callback = getArguments().getParcelable(TutorialActivity.onNextScreenOkCallback.class.toString());

        mPresenter = new CardTutorialPresenterImpl(this, getContext(), callback);

        mPresenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCardTutorialBinding.inflate(inflater, container, false);
        FrameLayout rootview = binding.getRoot();
        mSwipeView = binding.tutorialSwipeView;
        // The swipe view is sized before inflateData adds the card, and the presenter is told
        // last, once the card is in place.
        hackSwipeCardResolution();
        inflateData();
        mPresenter.onCreateView();
        return rootview;
    }


    /**
     * Cambiamos el tamaño de las tarjetas
     */
    private void hackSwipeCardResolution() {
        // The card is as wide as the display and 120 dp shorter than it. For example, a 1080x1920
        // px display at density 3 gives a 1080x1560 px card.
        Point point = DisplayUtils.getDisplaySize(getActivity().getWindowManager());
        mSwipeView.getBuilder()
                .setDisplayViewCount(5)
                .setSwipeDecor(new SwipeDecor()
                        .setViewWidth(point.x)
                        .setViewHeight(point.y - DisplayUtils.dpToPx(120))
                        .setViewGravity(Gravity.CENTER));
        // The tutorial starts with the back of the card hidden.
        mSwipeView.setIsBackVisible(false);
    }


    /**
     * Carga de datos inicial del fragmento
     */
    private void inflateData() {
        // The card comes only from string resources, with zero ids and an empty image value.
        mCard = new Card(0l, 0l, getString(R.string.tutorial_card_front_text_rotation),
                getString(R.string.tutorial_card_back_text_rotation), "",
                0l, 0);

        // Only rotation matters in this tutorial, so the selection result is ignored and swiping
        // never moves the tutorial forward.
        mNonSwipeCard = new NonSwipeCard(mCard, new CardTabSwipeFragment.OnCardNavigationListener() {
            @Override
            public void cardSelectionResult(Card card, boolean result) {

            }

            @Override
            public void cardRotated(boolean front) {
                // The back is hidden again after every rotation, whichever side faces up, before
                // the presenter is notified.
                mSwipeView.setIsBackVisible(false);
                mPresenter.onCardRotated();
            }
        });
        mSwipeView.addView(mNonSwipeCard);
    }

}
