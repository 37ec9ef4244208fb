/*
 * Keeps HomeActivity in step with ViewPager paging. When a page is selected, the activity is told
 * and its counter text is updated. While a swipe is in progress, the activity's currentPage field
 * is set to the scrolled page index.
 */
package dev.mobile.wallpaperstwice;

import android.support.v4.view.ViewPager;
import android.util.Log;

// for > page scroll
class HomePageChangeListener
        implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * page is selected, update the page counter
     */
    @Override
    public void onPageSelected(int position) {
        activity.onPageSelected(position);
        // Positions are zero-based, so position 0 with five pages shows "1 of 5".
        activity.pageCounter.setText((position + 1) + " of " + activity.pages.size());
    }

    /**
     * content was scrolled, remember the current page
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position is the index of the first page being displayed, so it can change several
        // times during one swipe.
        activity.currentPage = position;
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + activity.currentPage);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
