/*
 * Puts a positive switch over the base class's setNoScroll.
 */
package net.brasaro.go.general.home.view;

import android.content.Context;
import android.util.AttributeSet;

import net.brasaro.app.presentation.rails.dbooking.view.ScrollControllableViewPager;

/**
 * A pager whose swiping can be turned off.
 */
public class StoppableGoViewPager extends ScrollControllableViewPager {

    public StoppableGoViewPager(Context context) {
        super(context);
    }

    public StoppableGoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        // Inverted: passing true calls setNoScroll(false), and passing false calls
        // setNoScroll(true).
        setNoScroll(!pagingEnabled);
    }
}
