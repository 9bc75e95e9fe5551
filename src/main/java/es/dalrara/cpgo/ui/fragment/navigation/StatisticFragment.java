/*
 * Builds the statistics screen as a ViewPager with two tabs, linked to a SmartTabLayout strip. The
 * tab titles are read from string resources in onCreate. When the view is built, the titles and
 * their count go to a StatisticsTabAdapter. The tab layout is then tied to the pager, so swipes
 * and tab taps stay in step.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentStatisticBinding;
import es.dalrara.cpgo.ui.adapter.StatisticsTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class StatisticFragment extends Fragment {
    private CharSequence Titles[]; //The tab titles passed to the StatisticsTabAdapter
    private int Numboftabs; //The number of tabs passed to the StatisticsTabAdapter
    public static String TAG = "StatisticFragment";

    FragmentStatisticBinding binding;

    ViewPager mPager;
    SmartTabLayout mTabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate, which runs before onCreateView, so the titles are ready when the
        // adapter is made.
        List<CharSequence> cs = new ArrayList<CharSequence>();

        cs.add(getResources().getString(R.string.statistics_fragment_tab_title_1));
        cs.add(getResources().getString(R.string.statistics_fragment_tab_title_2));

        Titles = cs.toArray(new CharSequence[cs.size()]);
        // Taken from the array length, so the count passed to the adapter always matches the
        // number of titles.
        Numboftabs = Titles.length;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStatisticBinding.inflate(inflater, container, false);
        FrameLayout view = binding.getRoot();

        mPager = binding.pager;
        mTabs = binding.tabs;

        // The pages live in this fragment's child manager, so they go with it.
        mPager.setAdapter(new StatisticsTabAdapter(getChildFragmentManager(), Titles, Numboftabs));
        // Tabs share the strip's width equally, and the selected indicator uses the primary color.
        mTabs.setDistributeEvenly(true);
        mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.primary),
                getResources().getColor(R.color.primary));
        // Comes after setAdapter because the tab layout reads its tabs from the pager's adapter.
        mTabs.setViewPager(mPager);

        return view;
    }
}
