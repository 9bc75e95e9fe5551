/*
 * Wraps the inflated fragment_contact layout, a FrameLayout root, in an immutable holder that
 * exposes twenty-six child views as public fields. There is a TextView and LinearLayout pair for
 * each of eight contact entries from blog to web, plus a header LinearLayout, eight ImageViews and
 * one more TextView. Both inflate methods end in bind, which looks the children up one at a time
 * in a fixed order and builds the holder only if every lookup succeeds. The first absent child
 * stops the chain and its ID is reported in a NullPointerException. So a single missing view makes
 * the whole bind fail instead of leaving a field null.
 */
package es.dalrara.cpgo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

/**
 * This class the binding generated class for the corresponding layout to obtain the entire or nothing type objects
 */
public final class FragmentContactBinding implements ViewBinding
{

    /**
     * First of eight TextView and LinearLayout pairs, one for each contact entry from blog to web.
     * In each pair, bind looks up the text view first and the container second.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final TextView contactBlogTextview;

    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactBlogView;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView contactEmailTextview;

    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactEmailView;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView contactFacebookTextview;

    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactFacebookView;

    /**
     * Header container, looked up between the contact_facebook and contact_instagram pairs because
     * bind follows the IDs in alphabetical order.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactHeaderCardsRootview;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView contactInstagramTextview;

    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactInstagramView;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView contactMapTextview;

    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactMapView;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView contactPhoneTextview;

    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactPhoneView;

    @SuppressLint( "NonConstantResourceId" )
    public final TextView contactTwitterTextview;

    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactTwitterView;

    /**
     * Unlike the other entries, this text view takes its name from the ID contact_web_url instead
     * of ending in Textview. That ID still sorts before contact_web_view, so the web pair keeps
     * the same text-then-container order as the others.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final TextView contactWebUrl;

    @SuppressLint( "NonConstantResourceId" )
    public final LinearLayout contactWebView;

    /**
     * The eight ImageViews come after every contact entry and are bound in the order 11, 12, then
     * 4 through 9, because their IDs compare as text.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final ImageView imageView11;

    @SuppressLint( "NonConstantResourceId" )
    public final ImageView imageView12;

    @SuppressLint( "NonConstantResourceId" )
    public final ImageView imageView4;

    @SuppressLint( "NonConstantResourceId" )
    public final ImageView imageView5;

    @SuppressLint( "NonConstantResourceId" )
    public final ImageView imageView6;

    @SuppressLint( "NonConstantResourceId" )
    public final ImageView imageView7;

    @SuppressLint( "NonConstantResourceId" )
    public final ImageView imageView8;

    @SuppressLint( "NonConstantResourceId" )
    public final ImageView imageView9;

    /**
     * The only view with no partner. It is the last lookup, so finding it is what lets bind reach
     * the constructor.
     */
    @SuppressLint( "NonConstantResourceId" )
    public final TextView textView10;

    /**
     * Returned by getRoot. It is set from the view that bind receives, after a FrameLayout cast.
     */
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, and only after all twenty-six lookups returned
     * non-null. No field of a built instance is therefore null. Parameters follow the lookup
     * order, with the root first.
     */
    private FragmentContactBinding (@NonNull final FrameLayout rootView, @SuppressLint( "NonConstantResourceId" ) final TextView contactBlogTextview,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactBlogView,
                                    @SuppressLint( "NonConstantResourceId" ) final TextView contactEmailTextview,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactEmailView,
                                    @SuppressLint( "NonConstantResourceId" ) final TextView contactFacebookTextview,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactFacebookView,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactHeaderCardsRootview,
                                    @SuppressLint( "NonConstantResourceId" ) final TextView contactInstagramTextview,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactInstagramView,
                                    @SuppressLint( "NonConstantResourceId" ) final TextView contactMapTextview,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactMapView,
                                    @SuppressLint( "NonConstantResourceId" ) final TextView contactPhoneTextview,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactPhoneView,
                                    @SuppressLint( "NonConstantResourceId" ) final TextView contactTwitterTextview,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactTwitterView,
                                    @SuppressLint( "NonConstantResourceId" ) final TextView contactWebUrl,
                                    @SuppressLint( "NonConstantResourceId" ) final LinearLayout contactWebView,
                                    @SuppressLint( "NonConstantResourceId" ) final ImageView imageView11,
                                    @SuppressLint( "NonConstantResourceId" ) final ImageView imageView12,
                                    @SuppressLint( "NonConstantResourceId" ) final ImageView imageView4,
                                    @SuppressLint( "NonConstantResourceId" ) final ImageView imageView5,
                                    @SuppressLint( "NonConstantResourceId" ) final ImageView imageView6,
                                    @SuppressLint( "NonConstantResourceId" ) final ImageView imageView7,
                                    @SuppressLint( "NonConstantResourceId" ) final ImageView imageView8,
                                    @SuppressLint( "NonConstantResourceId" ) final ImageView imageView9,
                                    @SuppressLint( "NonConstantResourceId" ) final TextView textView10)
    {
        this.rootView = rootView;
        this.contactBlogTextview = contactBlogTextview;
        this.contactBlogView = contactBlogView;
        this.contactEmailTextview = contactEmailTextview;
        this.contactEmailView = contactEmailView;
        this.contactFacebookTextview = contactFacebookTextview;
        this.contactFacebookView = contactFacebookView;
        this.contactHeaderCardsRootview = contactHeaderCardsRootview;
        this.contactInstagramTextview = contactInstagramTextview;
        this.contactInstagramView = contactInstagramView;
        this.contactMapTextview = contactMapTextview;
        this.contactMapView = contactMapView;
        this.contactPhoneTextview = contactPhoneTextview;
        this.contactPhoneView = contactPhoneView;
        this.contactTwitterTextview = contactTwitterTextview;
        this.contactTwitterView = contactTwitterView;
        this.contactWebUrl = contactWebUrl;
        this.contactWebView = contactWebView;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.textView10 = textView10;
    }

    /**
     * Checks each child in turn through a ladder of nested ifs. Each level writes the ID it is
     * about to search into id before the lookup. When a lookup yields null, control falls out of
     * every enclosing if with id still holding that ID. For example, suppose the blog pair and
     * contact_email_textview are found but contact_email_view is absent. The ladder is left at its
     * fourth level with id set to contact_email_view, and the exception names that ID.
     */
    public static FragmentContactBinding bind (@NonNull final View rootView)
    {

        // Shared by every level and overwritten before each lookup, so once the ladder is left it
        // holds the ID of the lookup that returned null.
        int id;
        id = R.id.contact_blog_textview;

        // Searches below the root, not the root itself, and yields null when no child carries the
        // ID.
        final TextView contactBlogTextview = ViewBindings.findChildViewById( rootView, id );

        if ( contactBlogTextview != null )
        {
            // Reached only when the blog text view exists. If the blog container is then missing,
            // id stays at contact_blog_view and that is the name the exception reports.
            id = R.id.contact_blog_view;

            final LinearLayout contactBlogView = ViewBindings.findChildViewById( rootView, id );

            if ( contactBlogView != null )
            {
                id = R.id.contact_email_textview;

                final TextView contactEmailTextview = ViewBindings.findChildViewById( rootView, id );

                if ( contactEmailTextview != null )
                {
                    id = R.id.contact_email_view;

                    final LinearLayout contactEmailView = ViewBindings.findChildViewById( rootView, id );

                    if ( contactEmailView != null )
                    {
                        // Every level repeats the same three steps: set id, look up, descend only
                        // on non-null. A new view added to the layout needs its own level, a
                        // field, a constructor parameter and an argument in the return before bind
                        // can expose it.
                        id = R.id.contact_facebook_textview;

                        final TextView contactFacebookTextview = ViewBindings.findChildViewById( rootView, id );

                        if ( contactFacebookTextview != null )
                        {
                            id = R.id.contact_facebook_view;

                            final LinearLayout contactFacebookView = ViewBindings.findChildViewById( rootView, id );

                            if ( contactFacebookView != null )
                            {
                                // Checked between two pairs because lookups follow alphabetical ID
                                // order. That order decides which ID is reported when several
                                // views are missing, since only the first failure is named.
                                id = R.id.contact_header_cards_rootview;

                                final LinearLayout contactHeaderCardsRootview = ViewBindings.findChildViewById( rootView, id );

                                if ( contactHeaderCardsRootview != null )
                                {
                                    id = R.id.contact_instagram_textview;

                                    final TextView contactInstagramTextview = ViewBindings.findChildViewById( rootView, id );

                                    if ( contactInstagramTextview != null )
                                    {
                                        id = R.id.contact_instagram_view;

                                        final LinearLayout contactInstagramView = ViewBindings.findChildViewById( rootView, id );

                                        if ( contactInstagramView != null )
                                        {
                                            id = R.id.contact_map_textview;

                                            final TextView contactMapTextview = ViewBindings.findChildViewById( rootView, id );

                                            if ( contactMapTextview != null )
                                            {
                                                id = R.id.contact_map_view;

                                                final LinearLayout contactMapView = ViewBindings.findChildViewById( rootView, id );

                                                if ( contactMapView != null )
                                                {
                                                    // Eleven lookups have succeeded by this depth. With
                                                    // the phone text view absent, id is
                                                    // contact_phone_textview when control leaves the
                                                    // ladder.
                                                    id = R.id.contact_phone_textview;

                                                    final TextView contactPhoneTextview = ViewBindings.findChildViewById( rootView, id );

                                                    if ( contactPhoneTextview != null )
                                                    {
                                                        id = R.id.contact_phone_view;

                                                        final LinearLayout contactPhoneView = ViewBindings.findChildViewById( rootView, id );

                                                        if ( contactPhoneView != null )
                                                        {
                                                            id = R.id.contact_twitter_textview;

                                                            final TextView contactTwitterTextview = ViewBindings.findChildViewById( rootView, id );

                                                            if ( contactTwitterTextview != null )
                                                            {
                                                                id = R.id.contact_twitter_view;

                                                                final LinearLayout contactTwitterView = ViewBindings.findChildViewById( rootView, id );

                                                                if ( contactTwitterView != null )
                                                                {
                                                                    // contact_web_url sorts before contact_web_view, so
                                                                    // the text view of the web pair is checked before
                                                                    // its container, as in every other pair.
                                                                    id = R.id.contact_web_url;

                                                                    final TextView contactWebUrl = ViewBindings.findChildViewById( rootView, id );

                                                                    if ( contactWebUrl != null )
                                                                    {
                                                                        id = R.id.contact_web_view;

                                                                        final LinearLayout contactWebView = ViewBindings.findChildViewById( rootView, id );

                                                                        if ( contactWebView != null )
                                                                        {
                                                                            // Seventeen lookups have succeeded here: all eight
                                                                            // pairs plus the header. The image views follow in
                                                                            // text order of their IDs.
                                                                            id = R.id.imageView11;

                                                                            final ImageView imageView11 = ViewBindings.findChildViewById( rootView, id );

                                                                            if ( imageView11 != null )
                                                                            {
                                                                                id = R.id.imageView12;

                                                                                final ImageView imageView12 = ViewBindings.findChildViewById( rootView, id );

                                                                                if ( imageView12 != null )
                                                                                {
                                                                                    // imageView4 follows imageView12 because the IDs
                                                                                    // compare character by character, and 1 sorts before
                                                                                    // 4.
                                                                                    id = R.id.imageView4;

                                                                                    final ImageView imageView4 = ViewBindings.findChildViewById( rootView, id );

                                                                                    if ( imageView4 != null )
                                                                                    {
                                                                                        id = R.id.imageView5;

                                                                                        final ImageView imageView5 = ViewBindings.findChildViewById( rootView, id );

                                                                                        if ( imageView5 != null )
                                                                                        {
                                                                                            id = R.id.imageView6;

                                                                                            final ImageView imageView6 = ViewBindings.findChildViewById( rootView, id );

                                                                                            if ( imageView6 != null )
                                                                                            {
                                                                                                id = R.id.imageView7;

                                                                                                final ImageView imageView7 = ViewBindings.findChildViewById( rootView, id );

                                                                                                if ( imageView7 != null )
                                                                                                {
                                                                                                    id = R.id.imageView8;

                                                                                                    final ImageView imageView8 = ViewBindings.findChildViewById( rootView, id );

                                                                                                    if ( imageView8 != null )
                                                                                                    {
                                                                                                        id = R.id.imageView9;

                                                                                                        final ImageView imageView9 = ViewBindings.findChildViewById( rootView, id );

                                                                                                        if ( imageView9 != null )
                                                                                                        {
                                                                                                            // Twenty-five lookups have succeeded by this point.
                                                                                                            // textView10 is the last ID in sort order, so its
                                                                                                            // lookup is the final check.
                                                                                                            id = R.id.textView10;

                                                                                                            final TextView textView10 = ViewBindings.findChildViewById( rootView, id );

                                                                                                            // Only this innermost branch returns. A null at any
                                                                                                            // earlier level skips the remaining lookups and
                                                                                                            // falls through to the throw below.
                                                                                                            if ( textView10 != null )
                                                                                                            {
                                                                                                                // The cast throws a ClassCastException if the root
                                                                                                                // is not a FrameLayout. That check only happens
                                                                                                                // after all twenty-six lookups have already run.
                                                                                                                return new FragmentContactBinding( (FrameLayout) rootView, contactBlogTextview, contactBlogView,
                                                                                                                                                   contactEmailTextview, contactEmailView, contactFacebookTextview,
                                                                                                                                                   contactFacebookView, contactHeaderCardsRootview, contactInstagramTextview,
                                                                                                                                                   contactInstagramView, contactMapTextview, contactMapView, contactPhoneTextview,
                                                                                                                                                   contactPhoneView, contactTwitterTextview, contactTwitterView, contactWebUrl,
                                                                                                                                                   contactWebView, imageView11, imageView12, imageView4, imageView5, imageView6,
                                                                                                                                                   imageView7, imageView8, imageView9, textView10 );
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric ID left in id into its readable resource name, so the message points
        // at the first view, in lookup order, that was missing.
        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    public static FragmentContactBinding inflate (@NonNull final LayoutInflater inflater)
    {
        // Inflates with no parent, so the root is left detached and without parent layout params.
        return inflate( inflater, null, false );
    }

    public static FragmentContactBinding inflate (@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // attachToRoot stays false even when a parent is given: the parent only supplies layout
        // params, and inflate returns the layout root itself, which bind casts. Passing true would
        // return the parent instead.
        final View root = inflater.inflate( R.layout.fragment_contact, parent, false );

        // With attachToParent true, parent must be non-null or addView throws. The view is added
        // before bind runs, so if bind then throws, the view stays attached.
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
        // Returns the same FrameLayout that bind received, typed more narrowly than the View
        // declared by the ViewBinding interface.
        return rootView;
    }

}
