/*
 * Holds the innings pages of a ViewPager with their tab titles, in the order they were added.
 * Pages and titles are added together through addFragment before the pager reads them, and
 * updateLastInning hands fresh data to the last page only.
 */
package app.innings.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tordarel.livecrickethdapp.cricketscore.model.score.Inning;
import com.tordarel.livecrickethdapp.cricketscore.model.score.Player;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InningsPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public InningsPagerAdapter(FragmentManager fm) {
        // Only the page on screen is moved to the resumed state; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as removed on each data-set change, so
        // all pages are rebuilt.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The base id is the position, which the base class uses to tag and find the fragments it
        // keeps.
        return super.getItemId(position);
    }

    /**
     * A page that the fragment manager kept from an earlier adapter, as after the screen was
     * recreated, is shown instead of the new one, so it takes the new one's place here too.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }


    /**
     * Titles and pages share an index, so each page must be added with its title for
     * getPageTitle(n) to name page n.
     */
    public void addFragment(BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }


    /**
     * With no pages added, nothing happens.
     */
    public void updateLastInning(Inning inning, ArrayList<Player> players) {
        if (fragments != null && fragments.size() > 0) {
            fragments.get(fragments.size() - 1).setInning(inning, players);
        }
    }
}
