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
import es.dalrara.cpgo.ui.component.SwipeCard;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;
import es.dalrara.cpgo.ui.view.CardTutorialView;
import es.dalrara.cpgo.utils.DisplayUtils;

import placeholderview.SwipeDecor;
import placeholderview.SwipePlaceHolderView;
import placeholderview.listeners.ItemRemovedListener;

/**
 * Clase que permite mostrar el fragmento correspondiente al tutorial previo a la prueba. En este caso es el
 * tutorial que explica el proceso de swipe de las tarjetas
 */
public class CardSwipeTutorialFragment extends Fragment implements CardTutorialView {

    /**
     * SwipeView donde se pintan las tarjetas del tutorial
     */
    SwipePlaceHolderView mSwipeView;

    /**
     * Objeto de mapeo de la vista completa del fragmento
     */
    FragmentCardTutorialBinding binding;

    /**
     * Tamaño del ancho de la pantalla empleado en las animaciones
     */
    private int width;

    /**
     * Alto de las tarjetas empleado en las animaciones
     */
    private int height;

    /**
     * Presenter de la clase programado bajo la estructura MVP
     */
    private CardTutorialPresenter mPresenter;

    /**
     * Objeto que permite escuchar las interacciones con las tarjetas desde este fragmento con el
     * TabSwipeFragment
     */
    private CardTabSwipeFragment.OnCardNavigationListener mCallback;
    /**
     * Escala de animaciones para las tarjetas
     */
    private float mScale;
    /**
     * Colores de fondo de las tarjetas
     */
    private int mOkColor, mKoColor, mNormalColor, mBackColor;

    /**
     * Objeto de la carta a insertar en la SwipeView para el tutorial
     */
    private Card mCard;

    /**
     * Objeto de la tarjeta secundaria a insertar en el swipe para el tutorial
     */
    private Card mSecondaryCard;


    /**
     * Método que devuelve una instancia del fragmento
     *
     * @return instancia del fragmento
     */
    public static CardSwipeTutorialFragment newInstance(TutorialActivity.onNextScreenOkCallback callback) {
        // Same key rule as onCreate: the callback is stored under the callback class's toString().
        Bundle args = new Bundle();

        CardSwipeTutorialFragment fragment = new CardSwipeTutorialFragment();
        args.putParcelable(TutorialActivity.onNextScreenOkCallback.class.toString(), callback);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds both tutorial cards and caches the scale and colours so every SwipeCard gets the same
     * values. mScale is the density times 24000, for example 72000 at density 3.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only set by newInstance, so a plain constructor call fails here on null
        // arguments.
        TutorialActivity.onNextScreenOkCallback callback = getArguments().getParcelable(TutorialActivity.onNextScreenOkCallback.class.toString());

        mPresenter = new CardTutorialPresenterImpl(this, getContext(), callback);

        mCard = new Card(0l, 0l, getString(R.string.tutorial_card_front_text_swipe),
                getString(R.string.tutorial_card_back_text_swipe), "",
                0l, 0);

        // The secondary card uses ids of 1, which tells it apart from the first card's zeros.
        mSecondaryCard = new Card(1l, 1l, getString(R.string.tutorial_card_front_text_swipe_1),
                getString(R.string.tutorial_card_back_text_swipe_1), "",
                1l, 0);

        //Obtenemos la escala de animación y los colores de las tarjetas
        mScale = getContext().getResources().getDisplayMetrics().density * 24000.0f;
        mOkColor = getContext().getResources().getColor(R.color.cede_memory_green);
        mKoColor = getContext().getResources().getColor(R.color.cede_memory_red);
        mNormalColor = getContext().getResources().getColor(R.color.md_white_1000);
        mBackColor = getContext().getResources().getColor(R.color.card_back);
        // The presenter is told only after the cards, scale and colours are ready.
        mPresenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCardTutorialBinding.inflate(inflater, container, false);
        FrameLayout rootview = binding.getRoot();
        mSwipeView = binding.tutorialSwipeView;
        // This must run before setListeners, because the SwipeCards read width and height when
        // they are built. Called in the other order, both would still be 0.
        hackSwipeCardResolution();
        setListeners();
        mPresenter.onCreateView();
        return rootview;
    }


    /**
     * Cambiamos el tamaño de las tarjetas
     */
    private void hackSwipeCardResolution() {
        Point point = DisplayUtils.getDisplaySize(getActivity().getWindowManager());
        // A 1920 px tall display at density 3 gives 1920 - 360 = 1560 px.
        height = point.y - DisplayUtils.dpToPx(120);
        width = point.x;
        mSwipeView.getBuilder()
                .setDisplayViewCount(5)
                .setSwipeDecor(new SwipeDecor()
                        .setViewWidth(width)
                        .setViewHeight(height)
                        .setViewGravity(Gravity.CENTER));
    }

    /**
     * Configuración de listeners del swipe
     */
    private void setListeners() {
        mSwipeView.setIsBackVisible(false);
        mSwipeView.addItemRemoveListener(new ItemRemovedListener() {
            @Override
            public void onItemRemoved(int count) {
                // After each removal the back is hidden so the next card starts face up. When
                // count reaches 0 nothing changes.
                if (count > 0) {
                    mSwipeView.setIsBackVisible(false);
                }
            }
        });
        /*Interfaz de comunicación entre este fragmento y la card*/
        mCallback = new CardTabSwipeFragment.OnCardNavigationListener() {
            @Override
            public void cardSelectionResult(Card card, boolean result) {
                // Every swipe, whatever its result, notifies the presenter and appends another
                // secondary card, so the stack never runs out.
                mPresenter.onCardSwiped();
                mSwipeView.addView(new SwipeCard(getContext(), mSecondaryCard, mCallback,
                        mScale, mOkColor, mKoColor, mNormalColor,
                        mBackColor, height, width));
            }

            @Override
            public void cardRotated(boolean front) {
                // The back of the view is visible only while the card shows its back side.
                mSwipeView.setIsBackVisible(!front);
            }
        };
        // The first card goes in first and is followed by four secondary cards, five in all, which
        // matches setDisplayViewCount(5).
        mSwipeView.addView(new SwipeCard(getContext(), mCard, mCallback, mScale,
                mOkColor, mKoColor, mNormalColor, mBackColor, height, width));

        mSwipeView.addView(new SwipeCard(getContext(), mSecondaryCard, mCallback, mScale,
                mOkColor, mKoColor, mNormalColor, mBackColor, height, width));
        mSwipeView.addView(new SwipeCard(getContext(), mSecondaryCard, mCallback, mScale,
                mOkColor, mKoColor, mNormalColor, mBackColor, height, width));
        mSwipeView.addView(new SwipeCard(getContext(), mSecondaryCard, mCallback, mScale,
                mOkColor, mKoColor, mNormalColor, mBackColor, height, width));
        mSwipeView.addView(new SwipeCard(getContext(), mSecondaryCard, mCallback, mScale,
                mOkColor, mKoColor, mNormalColor, mBackColor, height, width));
    }

    /**
     * Interfaz para notificar la rotación de una tarjeta
     */
    public interface onCardRotated {

        void onRotation();
    }

}
