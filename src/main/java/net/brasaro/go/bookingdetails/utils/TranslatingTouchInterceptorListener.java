/*
 * Turns vertical drags on a ScrollView into a translation of the whole view, reported to a
 * UiUpdateListener rather than applied here. A drag is taken over only after it passes a 16 dp
 * threshold. On release, a Scroller animates the view to 0 or one view height down through posted
 * ScrollerRunnable steps. recycle releases the velocity tracker, so it belongs after the last
 * touch event.
 */
package net.brasaro.go.bookingdetails.utils;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;

import net.brasaro.go.bookingdetails.interpolator.SnappyInterpolator;
import net.brasaro.utilities.UiUtil;

public class TranslatingTouchInterceptorListener implements TouchInterceptionFrameLayout.TouchInterceptionListener {

    private final ScrollView scrollView;
    private final Scroller scroller;
    private final int snapY;
    private final VelocityTracker velocityTracker;
    private final UiUpdateListener uiUpdateListener;
    private final int interceptThreshold;
    private float initialY;
    private float initialInterceptionY;
    private boolean intercepted;

    public TranslatingTouchInterceptorListener(ScrollView scrollView, UiUpdateListener uiUpdateListener, int snapY) {
        this.scrollView = scrollView;
        this.uiUpdateListener = uiUpdateListener;
        this.snapY = snapY;
        this.velocityTracker = VelocityTracker.obtain();
        // Converts 16 dp to pixels, for example 48 at density 3.
        this.interceptThreshold = UiUtil.dpToPx(16, this.scrollView.getContext());
        this.scroller = new Scroller(this.scrollView.getContext(), new SnappyInterpolator());
        this.scroller.setFriction(ViewConfiguration.getScrollFriction());
    }

    public void recycle() {
        velocityTracker.recycle();
    }

    @Override
    public boolean shouldInterceptTouchEvent(MotionEvent ev, boolean moving, float diffX, float diffY) {
        // Movement is summed until its absolute value passes the threshold. After that, the drag
        // stays intercepted until the pointer lifts.
        if (!intercepted) {
            initialInterceptionY += diffY;
            if (Math.abs(initialInterceptionY) > interceptThreshold) {
                intercepted = true;
            }
        }

        // Interception needs the view to be already translated, or a move that would scroll the
        // content above its top.
        boolean scrollAtTop = scrollView.getScrollY() - diffY < 0;
        return intercepted && ((scrollView.getTranslationY() > 0) || (moving && scrollAtTop));
    }

    @Override
    public void onDownMotionEvent(MotionEvent ev) {
        scroller.abortAnimation();
        initialY = scrollView.getTranslationY();
    }

    @Override
    public void onMoveMotionEvent(MotionEvent ev, float diffX, float diffY) {
        // Positions are clamped at 0, so the view is never reported above its resting place.
        uiUpdateListener.scrollUiTo(Math.max(0, initialY + diffY));
        velocityTracker.addMovement(ev);
    }

    @Override
    public void onUpOrCancelMotionEvent(MotionEvent ev) {
        initialInterceptionY = 0;
        intercepted = false;
        // Velocity is measured in pixels per second.
        velocityTracker.computeCurrentVelocity(1000);
        int velocityY = (int) velocityTracker.getYVelocity();

        int currentY = (int) scrollView.getTranslationY();
        float finalY = 0 - currentY;
        float endY = scrollView.getHeight() - currentY;
        int duration = 250;

        // A fling faster than one view height per second heads for an end. With height 1000,
        // translation 200 and velocity 2000, the delta is 800 over 800 / 2000 * 1000 = 400 ms.
        if (Math.abs(velocityY) > scrollView.getHeight()) {
            finalY = velocityY > 0 ? endY : finalY;
            duration = (int) Math.abs((finalY / velocityY) * 1000);
        } else {
            float middleY;
            // Slower releases snap by position. Downward releases must be strictly past snapY to
            // reach the end, while other releases reach it from exactly snapY.
            if (velocityY > 0) {
                middleY = snapY;
                finalY = currentY > middleY ? endY : finalY;
            } else {
                middleY = snapY;
                finalY = currentY >= middleY ? endY : finalY;
            }
        }

        scrollView.scrollTo(0, 0);

        // finalY is a delta rather than a target, which is why it was derived by subtracting
        // currentY.
        scroller.startScroll(0, currentY, 0, (int) finalY, duration);
        scrollView.post(new ScrollerRunnable());
    }

    public int getSnapY() {
        return snapY;
    }

    public void postAnimScrollTo(int targetY) {
        int currentY = (int) scrollView.getTranslationY();
        scroller.abortAnimation();
        scroller.startScroll(0, currentY, 0, targetY - currentY, 250);
        scrollView.post(new ScrollerRunnable());
    }

    public interface UiUpdateListener {
        void scrollUiTo(float y);
    }

    private class ScrollerRunnable implements Runnable {
        @Override
        public void run() {
            // Returns early once the scroller is finished, so abortAnimation ends the posted
            // chain. Each step reports the current position and reposts while the scroller still
            // runs.
            if (scroller.isFinished()) {
                return;
            }

            boolean nextScroll = scroller.computeScrollOffset();
            uiUpdateListener.scrollUiTo(scroller.getCurrY());
            if (nextScroll) {
                scrollView.post(new ScrollerRunnable());
            }
        }
    }

}
