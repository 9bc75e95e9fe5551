/*
 * Gives the statistics pager its pages and tab titles. Position 0 gets a new Last15DaysFragment
 * and any other position a new SessionHistoryFragment, while each title is read from the array by
 * position.
 */
package es.dalrara.cpgo.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import es.dalrara.cpgo.ui.fragment.statistics.Last15DaysFragment;
import es.dalrara.cpgo.ui.fragment.statistics.SessionHistoryFragment;

/**
 * The statistics tabs: the last 15 days' charts, then the session history.
 */
public class StatisticsTabAdapter extends FragmentStatePagerAdapter {

    private final CharSequence[] mTitles;
    private final int mNumTabs;

    public StatisticsTabAdapter(FragmentManager fragmentManager, CharSequence[] titles, int numTabs) {
        // With this behaviour only the page on screen is resumed; the others stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        // The tab count is kept apart from the titles, so titles must hold at least numTabs
        // entries.
        mNumTabs = numTabs;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new Last15DaysFragment() : new SessionHistoryFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return mNumTabs;
    }
}
