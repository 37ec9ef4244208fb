// Stand-in for the support library's ViewPager: a FrameLayout that shows one page of its adapter
// at a time and tells its listener when another page is shown.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        /** The page at position is selected. */
        void a(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** The scroll state changed. */
        void b(int state);
    }

    private bo adapter;
    private OnPageChangeListener listener;
    private int current;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(bo adapter) {
        this.adapter = adapter;
        current = 0;
        page = adapter.a() > 0 ? adapter.a(this, 0) : null;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the page at index, kept within the first and last page. */
    public void a(int index, boolean smoothScroll) {
        index = Math.max(0, Math.min(index, adapter.a() - 1));
        if (index == current) {
            return;
        }
        adapter.a(this, current, page);
        current = index;
        page = adapter.a(this, index);
        if (listener != null) {
            listener.onPageScrolled(index, 0f, 0);
            listener.a(index);
        }
    }
}
