/*
 * Wraps the inflated fragment_goal_detail_dialog layout, a LinearLayout root, in an immutable
 * holder that exposes six children: body, image, progress bar, a text view whose ID extends the
 * progress bar's, status and title. Both inflate methods end in bind. bind looks the children up
 * one by one in alphabetical ID order and builds the holder only if all six are found. The first
 * missing child stops the lookups, and its ID appears in a NullPointerException.
 */
package es.dalrara.cpgo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

/**
 * This class the binding generated class for the corresponding layout to obtain the entire or nothing type objects
 */
public final class FragmentGoalDetailDialogBinding implements ViewBinding
{

    @SuppressLint( "NonConstantResourceId" )
    public final TextView fragmentGoalDetailDialogBody;

    @SuppressLint( "NonConstantResourceId" )
    public final ImageView fragmentGoalDetailDialogImage;

    /**
     * The layout's view for this ID must be a ProgressBar or a subclass, or the assignment in bind
     * throws a ClassCastException.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final ProgressBar fragmentGoalDetailDialogProgressbar;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView fragmentGoalDetailDialogProgressbarText;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView fragmentGoalDetailDialogStatus;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView fragmentGoalDetailDialogTitle;

    /**
     * Returned by getRoot. It is set from the view bind receives, after a LinearLayout cast.
     */
    private final LinearLayout rootView;

    /**
     * Called only from bind, after all six lookups returned non-null, so no field of a built
     * instance is null.
     */
    private FragmentGoalDetailDialogBinding (@NonNull final LinearLayout rootView,
                                             @SuppressLint( "NonConstantResourceId" ) final TextView fragmentGoalDetailDialogBody,
                                             @SuppressLint( "NonConstantResourceId" ) final ImageView fragmentGoalDetailDialogImage,
                                             @SuppressLint( "NonConstantResourceId" ) final ProgressBar fragmentGoalDetailDialogProgressbar,
                                             @SuppressLint( "NonConstantResourceId" ) final TextView fragmentGoalDetailDialogProgressbarText,
                                             @SuppressLint( "NonConstantResourceId" ) final TextView fragmentGoalDetailDialogStatus,
                                             @SuppressLint( "NonConstantResourceId" ) final TextView fragmentGoalDetailDialogTitle)
    {
        this.rootView = rootView;
        this.fragmentGoalDetailDialogBody = fragmentGoalDetailDialogBody;
        this.fragmentGoalDetailDialogImage = fragmentGoalDetailDialogImage;
        this.fragmentGoalDetailDialogProgressbar = fragmentGoalDetailDialogProgressbar;
        this.fragmentGoalDetailDialogProgressbarText = fragmentGoalDetailDialogProgressbarText;
        this.fragmentGoalDetailDialogStatus = fragmentGoalDetailDialogStatus;
        this.fragmentGoalDetailDialogTitle = fragmentGoalDetailDialogTitle;
    }

    public static FragmentGoalDetailDialogBinding bind (@NonNull final View rootView)
    {

        // Set before each lookup and left unchanged when that lookup fails, so it names the
        // missing view once control leaves the nested ifs.
        int id;
        id = R.id.fragment_goal_detail_dialog_body;

        // Searches below the root, not the root itself, and yields null when no child carries the
        // ID.
        final TextView fragmentGoalDetailDialogBody = ViewBindings.findChildViewById( rootView, id );

        if ( fragmentGoalDetailDialogBody != null )
        {
            id = R.id.fragment_goal_detail_dialog_image;

            final ImageView fragmentGoalDetailDialogImage = ViewBindings.findChildViewById( rootView, id );

            if ( fragmentGoalDetailDialogImage != null )
            {
                id = R.id.fragment_goal_detail_dialog_progressbar;

                final ProgressBar fragmentGoalDetailDialogProgressbar = ViewBindings.findChildViewById( rootView, id );

                if ( fragmentGoalDetailDialogProgressbar != null )
                {
                    // This ID sorts right after the progress bar's, so it is looked up next. If
                    // the bar is found but this text view is not, id ends as
                    // fragment_goal_detail_dialog_progressbar_text.
                    id = R.id.fragment_goal_detail_dialog_progressbar_text;

                    final TextView fragmentGoalDetailDialogProgressbarText = ViewBindings.findChildViewById( rootView, id );

                    if ( fragmentGoalDetailDialogProgressbarText != null )
                    {
                        id = R.id.fragment_goal_detail_dialog_status;

                        final TextView fragmentGoalDetailDialogStatus = ViewBindings.findChildViewById( rootView, id );

                        if ( fragmentGoalDetailDialogStatus != null )
                        {
                            // The title is checked last because its ID sorts last. With the other
                            // five present and the title absent, the exception names
                            // fragment_goal_detail_dialog_title.
                            id = R.id.fragment_goal_detail_dialog_title;

                            final TextView fragmentGoalDetailDialogTitle = ViewBindings.findChildViewById( rootView, id );

                            if ( fragmentGoalDetailDialogTitle != null )
                            {
                                // Only reached with all six views found. The root must be a
                                // LinearLayout or the cast throws a ClassCastException.
                                return new FragmentGoalDetailDialogBinding( (LinearLayout) rootView, fragmentGoalDetailDialogBody, fragmentGoalDetailDialogImage,
                                                                            fragmentGoalDetailDialogProgressbar, fragmentGoalDetailDialogProgressbarText,
                                                                            fragmentGoalDetailDialogStatus, fragmentGoalDetailDialogTitle );
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric ID into its resource name, so the message points at the first missing
        // view in lookup order.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    public static FragmentGoalDetailDialogBinding inflate (@NonNull final LayoutInflater inflater)
    {
        return inflate( inflater, null, false );
    }

    public static FragmentGoalDetailDialogBinding inflate (@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // attachToRoot is false even with a parent, so that bind receives the layout root rather
        // than the parent. The parent still supplies the layout params.
        final View root = inflater.inflate( R.layout.fragment_goal_detail_dialog, parent, false );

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
