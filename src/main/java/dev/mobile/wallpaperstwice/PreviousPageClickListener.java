package dev.mobile.wallpaperstwice;

import android.view.View;

class PreviousPageClickListener
        implements View.OnClickListener {
    final HomeActivity activity;

    PreviousPageClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Index one step back, from pageIndexFrom(-1), goes to pager.setCurrentItem.
        activity.pager.setCurrentItem(activity.pageIndexFrom(-1), true);
    }
}
