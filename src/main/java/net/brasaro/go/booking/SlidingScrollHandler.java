/*
 * Lets a ScrollView be dragged down like a sheet. It reports each offset through OffsetListener
 * and reads the current offset back from the view's translationY. onDownMotionEvent stops any
 * animation and records where the drag started. shouldInterceptTouchEvent decides when the drag
 * takes over from scrolling, and onMoveMotionEvent reports offsets and feeds the velocity tracker.
 * onUpOrCancelMotionEvent then animates to the top or off-screen with a Scroller, stepped by
 * ScrollRunnable posts; release recycles the tracker.
 */
package net.brasaro.go.booking;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;

import net.brasaro.go.bookingdetails.interpolator.SnappyInterpolator;
import net.brasaro.shell.appbar.LayoutUtils;

public class SlidingScrollHandler implements TouchInterceptionFrameLayout.TouchInterceptionListener {

    private final ScrollView scrollView;

    private final OffsetListener offsetListener;

    private final int maxOffset;

    private final int touchSlop;

    private final VelocityTracker velocityTracker;

    private final Scroller scroller;

    /**
     * Set once accumulated vertical movement passes touchSlop, cleared on up or cancel.
     */
    private boolean dragging;

    private float startTranslation;

    private float dragDistance;

    public SlidingScrollHandler(ScrollView scrollView, OffsetListener offsetListener, int maxOffset) {
        this.scrollView = scrollView;
        this.offsetListener = offsetListener;
        this.maxOffset = maxOffset;

        velocityTracker = VelocityTracker.obtain();
        touchSlop = LayoutUtils.dpToPx(16, scrollView.getContext());
        scroller = new Scroller(scrollView.getContext(), new SnappyInterpolator());
        scroller.setFriction(ViewConfiguration.getScrollFriction());
    }

    // Settles the view either back to the top or fully off-screen, based on fling velocity and position.
    @Override
    public void onUpOrCancelMotionEvent(MotionEvent ev) {
        dragging = false;
        dragDistance = 0f;
        // Units of 1000 give velocity in pixels per second.
        velocityTracker.computeCurrentVelocity(1000);

        final int vel = (int) velocityTracker.getYVelocity();
        final int translation = (int) scrollView.getTranslationY();
        // The default target is the top, offset 0; maxDistance instead moves the offset to the
        // view's full height.
        float distance = 0 - translation;
        final float maxDistance = scrollView.getHeight() - translation;
        int duration;
        // A fling faster than one view height per second decides direction. With height 1000,
        // translation 200 and vel 1500, it moves 800 px in 533 ms; with vel -1500, it moves -200
        // px in 133 ms.
        if (Math.abs(vel) > scrollView.getHeight()) {
            if (vel > 0) {
                distance = maxDistance;
            }

            duration = (int) Math.abs(1000f * distance / vel);
        } else {
            // A slow release goes off-screen only past maxOffset. With maxOffset 300, translation
            // 400 goes off-screen and 200 returns to 0.
            if (vel > 0 && translation > maxOffset || vel <= 0 && translation >= maxOffset) {
                distance = maxDistance;
            }
            duration = 250;
        }

        scrollView.scrollTo(0, 0);
        // The scroller's y carries the translation offset, not a scroll position.
        scroller.startScroll(0, translation, 0, (int) distance, duration);
        scrollView.post(new ScrollRunnable());
    }

    @Override
    public void onMoveMotionEvent(MotionEvent ev, float diffX, float diffY) {
        // Clamped at 0 so the offset never goes above the resting position.
        float translation = Math.max(0, startTranslation + diffY);
        offsetListener.onOffsetChanged(translation);
        velocityTracker.addMovement(ev);
    }

    @Override
    public boolean shouldInterceptTouchEvent(MotionEvent ev, boolean moving, float diffX, float diffY) {
        if (!dragging) {
            dragDistance += diffY;
            if (Math.abs(dragDistance) > touchSlop) {
                dragging = true;
            }
        }
        // Takes over only while dragging, and only if the view is already translated, or if a move
        // would pull the content above its top.
        return dragging && (scrollView.getTranslationY() > 0 ||  moving && scrollView.getScrollY() - diffY < 0);
    }

    @Override
    public void onDownMotionEvent(MotionEvent ev) {
        scroller.abortAnimation();
        startTranslation = scrollView.getTranslationY();
    }

    public int getMaxOffset() {
        return maxOffset;
    }

    public void animateTo(int targetOffset) {
        final int currentOffset = (int) scrollView.getTranslationY();
        scroller.abortAnimation();
        scroller.startScroll(0, currentOffset, 0, targetOffset - currentOffset, 250);
        scrollView.post(new ScrollRunnable());
    }

    public void release() {
        velocityTracker.recycle();
    }

    public interface OffsetListener {

        void onOffsetChanged(float offset);

    }

    private class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }

            final boolean more = scroller.computeScrollOffset();
            // The offset is reported before checking more, so the final position is delivered too.
            offsetListener.onOffsetChanged(scroller.getCurrY());

            if (more) {
                scrollView.post(new ScrollRunnable());
            }
        }

    }

}
