/*
 * Scroller that runs every scroll for one fixed duration and installs itself as a ViewPager's
 * internal scroller, so page changes animate at that speed.
 */
package net.brasaro.app.presentation.rails.dbooking.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Change the animation duration in a ViewPager
 */
public class RailsViewPagerScroller extends Scroller {

    /**
     * In milliseconds, as Scroller durations are; used in place of any duration a caller passes.
     */
    private int scrollDuration = 500;

    public RailsViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }


    public void setUpViewPager(ViewPager viewPager) {
        try {
            // ViewPager keeps its scroller in a private field, so reflection is used to swap it;
            // if the field cannot be found or set, the error is printed and the pager keeps its
            // own scroller.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
