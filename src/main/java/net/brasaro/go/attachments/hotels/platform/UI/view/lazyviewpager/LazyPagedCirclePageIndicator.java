/*
 * Paints the page dots itself: each draw reads the page count from the pager's adapter and draws
 * one circle per page, filled for the current page and outlined for the rest. setViewPager
 * registers this view as the pager's page listener, and onPageSelected then tracks the current
 * page. notifyDataSetChanged only needs to redraw, because the count is read again on every draw.
 */
package net.brasaro.go.attachments.hotels.platform.UI.view.lazyviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Dots under a LazyViewPager: one per page, the current one filled. */
public class LazyPagedCirclePageIndicator extends View implements LazyViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LazyViewPager viewPager;
    private int current;

    public LazyPagedCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setViewPager(LazyViewPager pager) {
        viewPager = pager;
        pager.setOnPageChangeListener(this);
        current = pager.getCurrentPageNumber();
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No dots until a pager with an adapter is set.
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        float radius = getHeight() / 2f;
        // Dot centres sit 3 radii apart, so n dots span (3n-1) radii and the row is centred. For
        // example, with height 20, width 200 and 4 dots: radius 10, span 110, left =
        // (200-110)/2+10 = 55, centres at 55, 85, 115 and 145.
        float left = (getWidth() - (count * 3 - 1) * radius) / 2f + radius;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            // Each dot is drawn at 0.8 of the radius, which leaves gaps between dots and a margin
            // inside the view's height.
            canvas.drawCircle(left + i * 3 * radius, radius, radius * 0.8f, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
