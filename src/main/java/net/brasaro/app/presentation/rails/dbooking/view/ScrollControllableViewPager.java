/*
 * ViewPager whose swiping can be switched off and on at runtime through setNoScroll.
 */
package net.brasaro.app.presentation.rails.dbooking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.brasaro.shell.ui.view.GoViewPager;

/**
 * A viewpager with onTouchEvent toggle functionality
 */
public class ScrollControllableViewPager extends GoViewPager {

    private boolean noScroll = false;

    public ScrollControllableViewPager(Context context) {
        super(context);
    }

    public ScrollControllableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unhandled, so a drag cannot move pages.
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets children receive touches while paging is off; only touch input is
        // blocked, so pages changed from code still move.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

}
