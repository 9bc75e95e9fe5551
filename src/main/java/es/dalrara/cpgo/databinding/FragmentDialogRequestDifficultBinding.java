/*
 * Wraps the inflated fragment_dialog_request_difficult layout, a LinearLayout root, in an
 * immutable holder that exposes an AppCompatTextView and a TextView. Both inflate methods end in
 * bind. bind looks up the two children in turn and either builds the holder or throws a
 * NullPointerException naming the first ID it could not find.
 */
package es.dalrara.cpgo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

/**
 * This class the binding generated class for the corresponding layout to obtain the entire or nothing type objects
 */
public final class FragmentDialogRequestDifficultBinding implements ViewBinding
{

    /**
     * Declared as AppCompatTextView, so the layout's view for this ID must be that class or a
     * subclass. Otherwise the assignment in bind throws a ClassCastException.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final AppCompatTextView fragmentDialogRequestDifficultOk;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView fragmentDialogRequestDifficultText;

    private final LinearLayout rootView;

    private FragmentDialogRequestDifficultBinding (@NonNull final LinearLayout rootView,
                                                   @SuppressLint( "NonConstantResourceId" ) final AppCompatTextView fragmentDialogRequestDifficultOk,
                                                   @SuppressLint( "NonConstantResourceId" ) final TextView fragmentDialogRequestDifficultText)
    {
        this.rootView = rootView;
        this.fragmentDialogRequestDifficultOk = fragmentDialogRequestDifficultOk;
        this.fragmentDialogRequestDifficultText = fragmentDialogRequestDifficultText;
    }

    public static FragmentDialogRequestDifficultBinding bind (@NonNull final View rootView)
    {

        // Holds the ID being searched, so after a failed lookup it names the missing view. With
        // the ok view present and the text view absent, id ends as
        // fragment_dialog_request_difficult_text.
        int id;
        id = R.id.fragment_dialog_request_difficult_ok;

        final AppCompatTextView fragmentDialogRequestDifficultOk = ViewBindings.findChildViewById( rootView, id );

        if ( fragmentDialogRequestDifficultOk != null )
        {
            id = R.id.fragment_dialog_request_difficult_text;

            final TextView fragmentDialogRequestDifficultText = ViewBindings.findChildViewById( rootView, id );

            if ( fragmentDialogRequestDifficultText != null )
            {
                // The root must be a LinearLayout, or the cast throws a ClassCastException.
                return new FragmentDialogRequestDifficultBinding( (LinearLayout) rootView, fragmentDialogRequestDifficultOk, fragmentDialogRequestDifficultText );
            }
        }

        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    public static FragmentDialogRequestDifficultBinding inflate (@NonNull final LayoutInflater inflater)
    {
        return inflate( inflater, null, false );
    }

    public static FragmentDialogRequestDifficultBinding inflate (@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // attachToRoot stays false so that the returned view is the layout root rather than the
        // parent, which is the view bind expects.
        final View root = inflater.inflate( R.layout.fragment_dialog_request_difficult, parent, false );

        // parent must be non-null when this is true, or addView throws.
        if ( attachToParent )
        {
            parent.addView( root );
        }

        return bind( root );
    }

    @NonNull
    @Override
    public LinearLayout getRoot ()
    {
        return rootView;
    }

}
