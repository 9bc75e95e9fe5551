/*
 * Wraps the inflated fragment_last30_days layout, a FrameLayout root holding a BarChart and a
 * LineChart from the imported charting library, in an immutable holder. Both inflate methods end
 * in bind. bind finds the bar chart and then the line chart, and throws a NullPointerException
 * naming the first missing ID.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import es.dalrara.cpgo.R;

/**
 * This class the binding generated class for the corresponding layout to obtain the entire or nothing type objects
 */
public final class FragmentLast30DaysBinding implements ViewBinding
{

    @SuppressLint( "NonConstantResourceId" )
    public final BarChart barChart;

    @SuppressLint( "NonConstantResourceId" )
    public final LineChart lineChart;

    private final FrameLayout rootView;

    private FragmentLast30DaysBinding (@NonNull final FrameLayout rootView, @SuppressLint( "NonConstantResourceId" ) final BarChart barChart,
                                       @SuppressLint( "NonConstantResourceId" ) final LineChart lineChart)
    {
        this.rootView = rootView;
        this.barChart = barChart;
        this.lineChart = lineChart;
    }

    public static FragmentLast30DaysBinding bind (@NonNull final View rootView)
    {

        // Holds the ID of the lookup in progress. If the bar chart is present but the line chart
        // is absent, id ends as the lineChart ID and the message names it.
        int id;
        id = R.id.barChart;

        final BarChart barChart = ViewBindings.findChildViewById( rootView, id );

        if ( barChart != null )
        {
            id = R.id.lineChart;

            final LineChart lineChart = ViewBindings.findChildViewById( rootView, id );

            if ( lineChart != null )
            {
                // Reached only with both charts found. The root must be a FrameLayout, or the cast
                // throws a ClassCastException.
                return new FragmentLast30DaysBinding( (FrameLayout) rootView, barChart, lineChart );
            }
        }

        final String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    public static FragmentLast30DaysBinding inflate (@NonNull final LayoutInflater inflater)
    {
        return inflate( inflater, null, false );
    }

    public static FragmentLast30DaysBinding inflate (@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent)
    {
        // attachToRoot is false so that bind gets the layout root rather than the parent, while
        // the parent still supplies the layout params.
        final View root = inflater.inflate( R.layout.fragment_last30_days, parent, false );

        // parent must be non-null when this is true, or addView throws.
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
