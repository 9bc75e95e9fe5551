/*
 * Wraps the inflated fragment_goal layout, a FrameLayout root holding one RecyclerView, in an
 * immutable holder. Both inflate methods end in bind. bind finds the list by ID and either builds
 * the holder or throws a NullPointerException naming the ID when the list is absent.
 */
package es.dalrara.cpgo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

/**
 * This class the binding generated class for the corresponding layout to obtain the entire or nothing type objects
 */
public final class FragmentGoalBinding implements ViewBinding
{

    private final FrameLayout rootView;

    /**
     * Never null in a built instance, because bind throws before construction when the lookup
     * fails.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final RecyclerView fragmentGoalRecyclerview;

    private FragmentGoalBinding (@NonNull final FrameLayout rootView, @SuppressLint( "NonConstantResourceId" ) final RecyclerView fragmentGoalRecyclerview)
    {
        this.rootView = rootView;
        this.fragmentGoalRecyclerview = fragmentGoalRecyclerview;
    }

    public static FragmentGoalBinding bind (@NonNull final View rootView)
    {

        final RecyclerView fragmentGoalRecyclerview = ViewBindings.findChildViewById( rootView, R.id.fragment_goal_recyclerview );

        if ( fragmentGoalRecyclerview == null )
        {
            // The readable resource name goes into the message, so a layout missing the list fails
            // at bind rather than on first use.
            final String missingId = rootView.getResources().getResourceName( R.id.fragment_goal_recyclerview );
            throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
        }

        return new FragmentGoalBinding( (FrameLayout) rootView, fragmentGoalRecyclerview );
    }

    public static FragmentGoalBinding inflate (@NonNull final LayoutInflater inflater)
    {
        return inflate( inflater, null, false );
    }

    public static FragmentGoalBinding inflate (@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // attachToRoot is false so that the view handed to bind is the layout root rather than the
        // parent.
        final View root = inflater.inflate( R.layout.fragment_goal, parent, false );

        // parent must be non-null here, or addView throws.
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
