package app.innings.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are BaseFragment so the last one can be refreshed in place; titles share its indexes.
 */
public class RefreshablePagerAdapter extends FragmentPagerAdapter {

	private final List<BaseFragment> fragments = new ArrayList<>();
	private final List<String> titles = new ArrayList<>();

	public RefreshablePagerAdapter(FragmentManager fm) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * Every page counts as changed, so notifyDataSetChanged rebuilds all pages.
	 */
	@Override
	public int getItemPosition(Object object){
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

	public void addFragment(BaseFragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	/**
	 * Does nothing when no page has been added; otherwise only the last added page is refreshed.
	 */
	public void refreshLastFragment() {
		if (fragments != null && fragments.size() > 0)
			fragments.get(fragments.size()-1).refresh();
	}
}
