/*
 * ViewPager adapter over a caller-supplied list of fragments, where page i is list entry i. The
 * state-saving base class may destroy off-screen fragments and keep only their saved state, which
 * suits many or heavy pages.
 */
package brirovel.jianxue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * FragmentPagerAdapter针对是少量页面，并且可在内存中驻留的情况下使用
 * FragmentStatePagerAdapter一般用在比较多的页面，并且页面比较复杂占用的资源比较多的情况下使用
 * ViewPager的适配器
 */
public class HGHUVaFmPagerAdapter extends FragmentStatePagerAdapter {

	private List<Fragment> fragmentList;
	private FragmentManager fm;

	public HGHUVaFmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
		super(fm);
		this.fragmentList = fragmentList;
		this.fm = fm;
	}

	@Override
	public int getCount() {
		// A null or empty list gives zero pages, so the pager never calls getItem on it.
		return fragmentList != null && !fragmentList.isEmpty() ? fragmentList.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		// The pager calls this with positions from 0 up to getCount() - 1.
		return fragmentList.get(position);
	}
}
