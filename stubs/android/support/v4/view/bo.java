// Stand-in for the support library's pager adapter that the app's code calls "bo": the pages that
// ViewPager shows.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class bo {

    /** The number of pages. */
    public abstract int a();

    /** True when view is the page that a(ViewGroup, int) returned as object. */
    public abstract boolean a(View view, Object object);

    /** Makes the page at position and adds it to container. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page object at position from container. */
    public abstract void a(ViewGroup container, int position, Object object);
}
