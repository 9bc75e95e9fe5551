/*
 * Wraps the inflated fragment_notification layout, a RelativeLayout root, in an immutable holder
 * that exposes an empty-message TextView and a RecyclerView. Both inflate methods end in bind.
 * bind looks up the message first and the list second, and builds the holder only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package es.dalrara.cpgo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

/**
 * This class the binding generated class for the corresponding layout to obtain the entire or nothing type objects
 */
public final class FragmentNotificationBinding implements ViewBinding
{

    /**
     * Present in every built instance together with recyclerView, because bind throws before
     * construction if either lookup fails.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final TextView notificationEmptyMessage;

    @SuppressLint( "NonConstantResourceId" )
    public final RecyclerView recyclerView;

    private final RelativeLayout rootView;

    private FragmentNotificationBinding (@NonNull final RelativeLayout rootView,
                                         @SuppressLint( "NonConstantResourceId" ) final TextView notificationEmptyMessage,
                                         @SuppressLint( "NonConstantResourceId" ) final RecyclerView recyclerView)
    {
        this.rootView = rootView;
        this.notificationEmptyMessage = notificationEmptyMessage;
        this.recyclerView = recyclerView;
    }

    public static FragmentNotificationBinding bind (@NonNull final View rootView)
    {

        // Holds the ID being searched. If the message is found but the list is not, id ends as
        // recycler_view and the exception names it.
        int id;
        id = R.id.notification_empty_message;

        final TextView notificationEmptyMessage = ViewBindings.findChildViewById( rootView, id );

        if ( notificationEmptyMessage != null )
        {
            id = R.id.recycler_view;

            final RecyclerView recyclerView = ViewBindings.findChildViewById( rootView, id );

            if ( recyclerView != null )
            {
                // The root must be a RelativeLayout, or the cast throws a ClassCastException.
                return new FragmentNotificationBinding( (RelativeLayout) rootView, notificationEmptyMessage, recyclerView );
            }
        }

        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    public static FragmentNotificationBinding inflate (@NonNull final LayoutInflater inflater)
    {
        return inflate( inflater, null, false );
    }

    public static FragmentNotificationBinding inflate (@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // attachToRoot stays false so that the view handed to bind is the layout root, not the
        // parent.
        final View root = inflater.inflate( R.layout.fragment_notification, parent, false );

        // parent must be non-null when this is true, or addView throws.
        if ( attachToParent )
        {
            parent.addView( root );
        }

        return bind( root );
    }

    @NonNull
    @Override
    public RelativeLayout getRoot ()
    {
        // Returns the RelativeLayout that bind received, typed more narrowly than the View
        // declared by the ViewBinding interface.
        return rootView;
    }

}
