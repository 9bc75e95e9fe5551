/*
 * Wraps the inflated fragment_card_tutorial layout, a FrameLayout root holding one
 * SwipePlaceHolderView, in an immutable holder. Both inflate methods end in bind. bind finds the
 * child by ID and then either builds the holder or throws a NullPointerException that names the
 * missing ID.
 */
package es.dalrara.cpgo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

import placeholderview.SwipePlaceHolderView;

/**
 * This class the binding generated class for the corresponding layout to obtain the entire or nothing type objects
 */
public final class FragmentCardTutorialBinding implements ViewBinding
{

    private final FrameLayout rootView;

    @SuppressLint( "NonConstantResourceId" )
    public final SwipePlaceHolderView tutorialSwipeView;

    private FragmentCardTutorialBinding (@NonNull final FrameLayout rootView, @SuppressLint( "NonConstantResourceId" ) final SwipePlaceHolderView tutorialSwipeView)
    {
        this.rootView = rootView;
        this.tutorialSwipeView = tutorialSwipeView;
    }

    public static FragmentCardTutorialBinding bind (@NonNull final View rootView)
    {

        // Searches below the root, not the root itself, and yields null when no child carries the
        // ID.
        final SwipePlaceHolderView tutorialSwipeView = ViewBindings.findChildViewById( rootView, R.id.tutorialSwipeView );

        if ( tutorialSwipeView == null )
        {
            final String missingId = rootView.getResources().getResourceName( R.id.tutorialSwipeView );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
        }

        // The cast throws a ClassCastException if the view handed to bind is not a FrameLayout.
        return new FragmentCardTutorialBinding( (FrameLayout) rootView, tutorialSwipeView );
    }

    public static FragmentCardTutorialBinding inflate (@NonNull final LayoutInflater inflater)
    {
        return inflate( inflater, null, false );
    }

    public static FragmentCardTutorialBinding inflate (@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // Inflates with attachToRoot false so that the returned view is the layout's own root
        // rather than the parent. The parent still supplies the layout params.
        final View root = inflater.inflate( R.layout.fragment_card_tutorial, parent, false );

        // Needs a non-null parent here, or addView throws a NullPointerException.
        if ( attachToParent )
        {
            parent.addView( root );
        }

        return bind( root );
    }

    @NonNull
    @Override
    public FrameLayout getRoot ()
    {
        return rootView;
    }

}
