/*
 * Keeps the current page index from the pager's callbacks and redraws on each change. Every page
 * change event is also passed on to the optional second listener set through
 * setOnPageChangeListener.
 */
package net.brasaro.go.common.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Dots under a ViewPager: one per page, the current one filled; right to left when rtl. */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int current;
    private boolean rtl;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Listens to the pager and takes its current page at once, so the right dot is filled
        // before any page change.
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        float radius = getHeight() / 2f;
        // Dot centres are 3 radii apart, so n dots span (3n - 1) radii, centred in the width.
        // Example: height 20 and 3 dots give radius 10, a span of 80, and the first centre at
        // (width - 80) / 2 + 10.
        float left = (getWidth() - (count * 3 - 1) * radius) / 2f + radius;
        for (int i = 0; i < count; i++) {
            // In rtl the slots run from the right, while the fill still follows the page index.
            int slot = rtl ? count - 1 - i : i;
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            // Drawn at 0.8 of the radius, leaving a gap between neighbouring dots.
            canvas.drawCircle(left + slot * 3 * radius, radius, radius * 0.8f, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
