/*
 * Displays session statistics as a line chart and card statistics as a bar chart, both filled in
 * by a presenter. onCreate injects the StatisticManager, builds the presenter with the context and
 * the manager, and calls its onCreate. onCreateView binds both charts, hides them and then calls
 * the presenter's onCreateView. The presenter delivers data through injectSessionStats and
 * injectCardStats, each of which converts a map with a static StatisticManager builder, styles its
 * chart and then reveals it.
 */
package es.dalrara.cpgo.ui.fragment.statistics;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

import es.dalrara.cpgo.App;
import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentLast30DaysBinding;
import es.dalrara.cpgo.manager.StatisticManager;
import es.dalrara.cpgo.model.dto.CardStat;
import es.dalrara.cpgo.model.dto.SessionStat;
import es.dalrara.cpgo.presenter.Last15DaysPresenter;
import es.dalrara.cpgo.presenter.impl.Last15DaysPresenterImpl;
import es.dalrara.cpgo.ui.view.Last15DaysView;

import java.util.Map;

import javax.inject.Inject;

public class Last15DaysFragment extends Fragment implements Last15DaysView {
    /**
     * Statistic Manager
     */
    @Inject
    StatisticManager mStatisticManager;
    /**
     * Presenter
     */
    private Last15DaysPresenter mPresenter;
    /**
     * Charts
     */
    LineChart mLineChart;
    /**
     * Both charts are bound in onCreateView; the inject methods rely on that having happened.
     */
    BarChart mBarChart;
    /**
     * Animation
     */
    private int animationTime = 350;
    /**
     * Binding
     */

    FragmentLast30DaysBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment is attached by now, so getContext below is non-null, but the view is not
        // yet created, so the chart fields are still null when presenter.onCreate runs.
        super.onCreate(savedInstanceState);
        // Inject manager instance
        App.getInstance().getManagerComponent().inject(this);
        // Instance presenter and call onCreate
        mPresenter = new Last15DaysPresenterImpl(getContext(),this,mStatisticManager);
        mPresenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set binding
        binding = binding.inflate(inflater, container, false);
        // inflate is static on the generated binding class, so calling it through the null field
        // is valid and the result replaces it.
        View view = binding.getRoot();
        // Bind view elements
        mBarChart = binding.barChart;
        mLineChart = binding.lineChart;
        // Set charts empty
        mBarChart.setVisibility(View.INVISIBLE);
        // Each chart stays hidden until its own inject method has configured it, so one chart can
        // appear while the other is still waiting for data.
        mLineChart.setVisibility(View.INVISIBLE);
        // Call presenter method
        mPresenter.onCreateView();
        return view;
    }



    /**
     * The isAdded check skips the whole update when the fragment is detached, where getString and
     * getResources would fail; in that case the chart also stays invisible.
     */
    @Override
    public void injectSessionStats(Map<String, SessionStat> sessionStats) {
        // First check if view is being displayed
        if(isAdded()){
            /**
             * Session Line Chart Config
             */
            // Get line dataset
            LineData lineData = StatisticManager.getDataSetForSessionLineChart(sessionStats);
            // Initial data layer
            if (lineData.getEntryCount() > 0) mLineChart.setData(lineData);
            // Disable right axis
            mLineChart.getAxisRight().setEnabled(false);
            // Disable X axis labels
            mLineChart.getXAxis().setEnabled(false);
            // Disable legend
            mLineChart.getLegend().setEnabled(false);
            // Animate
            mLineChart.animateY(animationTime);
            // Small description
            mLineChart.getDescription().setText(getString(R.string.statistics_session_studied_title));

            // With touch disabled, the chart ignores zoom, drag and highlight gestures.
            mLineChart.setTouchEnabled(false);
            // Shown when setData was skipped above. For example, a result with 0 entries leaves
            // the chart without data, so this text is drawn in the overlay color instead of an
            // empty plot.
            mLineChart.setNoDataText(getString(R.string.statistics_fragment_tab_no_data));
            mLineChart.setNoDataTextColor(getResources().getColor(R.color.black_overlay));
            // The chart is revealed only after every setting above has been applied, so it never
            // appears half-styled.
            mLineChart.setVisibility(View.VISIBLE);
            // Invalidate
            mLineChart.invalidate();
        }
    }

    /**
     * Mirrors injectSessionStats for the bar chart and uses the same isAdded guard, so a late
     * delivery after detach is dropped.
     */
    @Override
    public void injectCardStats(Map<String, CardStat> cardStats) {
        // First check if view is being displayed
        if(isAdded()){
            /**
             * Card Bar Chart Config
             */
            // Get bar dataset
            BarData barData = StatisticManager.getDataSetForCardBarChart(cardStats);
            // Initial data layer
            if (barData.getEntryCount() > 0) mBarChart.setData(barData);
            // Disable right axis
            mBarChart.getAxisRight().setEnabled(false);
            // Disable X axis labels
            mBarChart.getXAxis().setEnabled(false);
            // Disable legend
            mBarChart.getLegend().setEnabled(false);
            // Animate
            mBarChart.animateY(animationTime);
            // Small description
            mBarChart.getDescription().setText(getString(R.string.statistics_card_studied_title));
            // Set left axis
            YAxis leftAxis = mBarChart.getAxisLeft();
            // Left axis labels stay on while the axis line and grid are off, so only the gray zero
            // line marks the baseline behind the bars.
            leftAxis.setDrawLabels(true);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawZeroLine(true); // draw a zero line
            leftAxis.setZeroLineColor(Color.GRAY);
            // Disable touch
            mBarChart.setTouchEnabled(false);
            // Used when the bar data had 0 entries and setData was skipped, as with the line
            // chart.
            mBarChart.setNoDataText(getString(R.string.statistics_fragment_tab_no_data));
            mBarChart.setNoDataTextColor(getResources().getColor(R.color.black_overlay));
            // Revealed last, after the axis and touch settings have been applied.
            mBarChart.setVisibility(View.VISIBLE);
            // Invalidate
            mBarChart.invalidate();
        }
    }
}
