package dev.mobile.wallpaperstwice;

import android.view.View;

// for > next image
class NextPageClickListener
        implements View.OnClickListener {
    final HomeActivity activity;

    NextPageClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Asks HomeActivity for the index one step forward and passes it to pager.setCurrentItem.
        activity.pager.setCurrentItem(activity.pageIndexFrom(1), true);
    }
}
