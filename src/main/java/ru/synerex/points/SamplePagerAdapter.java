/*
 * Serves a fixed list of already built page views to a ViewPager. instantiateItem attaches the
 * view at a position and returns that view as its key, isViewFromObject matches keys by identity,
 * and destroyItem detaches the same view.
 */
package ru.synerex.points;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Адаптер страниц для ViewPager: показывает готовые страницы из списка.
 */
public class SamplePagerAdapter extends PagerAdapter {

	List<View> pages;

	public SamplePagerAdapter(List<View> pages) {
		this.pages = pages;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Positions come from getCount, so they always index inside the list.
		View page = pages.get(position);
		container.addView(page, 0);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
