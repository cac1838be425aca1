/*
 * Draws an empty-state scene in which a jet sways and four clouds rise, drift and fade in a loop.
 * A Handler tick, posted 30 ms ahead, turns the wall clock into a cloud phase and a jet phase and
 * calls animateClouds. That method sets the child views' transforms and then posts the next tick
 * through updateAnimation. The loop runs only while the view is attached and visible, and
 * attaching or showing the view again starts a fresh tick.
 */
package net.brasaro.go.platform.flights.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import net.brasaro.go.R;

public class EmptyStateViewWithJet extends RelativeLayout {
    /**
     * Holds the view only weakly, so a queued tick does not keep a discarded view alive; once the
     * view is collected, a tick does nothing and posts no successor, which ends the loop.
     */
    private final JetHandler handler;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    private View jetView;
    private View cloudLeft1View;
    private View cloudRight1View;
    private View cloudLeft2View;
    private View cloudRight2View;

    public EmptyStateViewWithJet(Context context) {
        super(context);
        handler = new JetHandler(this);
        initViews();
    }

    public EmptyStateViewWithJet(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new JetHandler(this);
        initViews();
    }

    public EmptyStateViewWithJet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new JetHandler(this);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_empty_state_with_jet, this);

        jetView = findViewById(R.id.jet);
        cloudLeft1View = findViewById(R.id.cloudLeft1);
        cloudRight1View = findViewById(R.id.cloudRight1);
        cloudLeft2View = findViewById(R.id.cloudLeft2);
        cloudRight2View = findViewById(R.id.cloudRight2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        handler.removeMessages(1);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        updateAnimation();

    }

    private void updateAnimation() {
        // Message code 1 is the only one this view posts. Removing it first keeps at most one tick
        // queued, so repeated visibility changes do not stack extra loops.
        handler.removeMessages(1);
        if (isAttachedToWindow() && getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessageDelayed(1, 30);
        }
    }

    protected void animateClouds(float progress, float progress2) {
        float horizontalProgress;

        float lateProgressLeft1 = progress;
        // Each cloud follows the same path, shifted by a fixed part of the cycle and wrapped into
        // [0,1): at progress 0.1 the four values are 0.1, 0.6, 0.85 and 0.35.
        float lateProgressLeft2 = progress < 0.5f ? progress + 0.5f : progress - 0.5f;
        float lateProgressRight1 = progress < 0.25f ? progress + 0.75f : progress - 0.25f;
        float lateProgressRight2 = progress < 0.75f ? progress + 0.25f : progress - 0.75f;

        horizontalProgress = lateProgressLeft1;
        cloudLeft1View.setTranslationY(horizontalProgress * -cloudLeft1View.getHeight());
        cloudLeft1View.setTranslationX(horizontalProgress * cloudLeft1View.getWidth() / 2L);
        cloudLeft1View.setAlpha(fadeAlpha(horizontalProgress));

        horizontalProgress = lateProgressLeft2;
        cloudLeft2View.setTranslationY(horizontalProgress * -cloudLeft2View.getHeight());
        cloudLeft2View.setTranslationX(horizontalProgress * cloudLeft2View.getWidth() / 2L);
        cloudLeft2View.setAlpha(fadeAlpha(horizontalProgress));

        horizontalProgress = lateProgressRight1;
        // The right clouds drift left and go 1.2 times as far as the left ones, which drift right:
        // at 0.5, a right cloud 100 pixels wide moves -30 pixels on X, against +25 for a left one.
        cloudRight1View.setTranslationY(horizontalProgress * -cloudRight1View.getHeight() * 1.2f);
        cloudRight1View.setTranslationX(horizontalProgress * -cloudRight1View.getWidth() / 2L * 1.2f);
        cloudRight1View.setAlpha(fadeAlpha(horizontalProgress));

        horizontalProgress = lateProgressRight2;
        cloudRight2View.setTranslationY(horizontalProgress * -cloudRight2View.getHeight() * 1.2f);
        cloudRight2View.setTranslationX(horizontalProgress * -cloudRight2View.getWidth() / 2L * 1.2f);
        cloudRight2View.setAlpha(fadeAlpha(horizontalProgress));

        float easedProgress = easeSway(progress2);
        // Both jet offsets scale with the jet's width: at full sway a 200-pixel jet moves 4 pixels
        // right and 2 up and tilts 3 degrees counterclockwise.
        jetView.setTranslationX(easedProgress * jetView.getWidth() / 50L);
        jetView.setTranslationY(easedProgress * -jetView.getWidth() / 100L);
        jetView.setRotation(easedProgress * -3);

        updateAnimation();
    }

    private float easeSway(float progress) {
        // Splits the 10-second cycle into quarters whose interpolator inputs run -1 to 0, 0 to 1,
        // 1 to 0 and 0 to -1. The interpolator's cosine curve is symmetric about zero, so the
        // output goes 1, 0, 1, 0 and back toward 1, giving two sways a cycle with no jump at the
        // wrap.
        if (progress < 0.25f) {
            return interpolator.getInterpolation((progress / 0.25f - 1f));
        } else if (progress < 0.5f) {
            return interpolator.getInterpolation((progress - 0.25f) / 0.25f);
        } else if (progress < 0.75f) {
            return interpolator.getInterpolation(1f - (progress - 0.5f) / 0.25f);
        } else {
            return interpolator.getInterpolation(-(progress - 0.75f) / 0.25f);
        }
    }

    private float fadeAlpha(float progressLate) {
        // Fades in over the first 15% of the path and out over the rest; 0.075 and 0.575 both give
        // alpha 0.5.
        if (progressLate < 0.15f) {
            return progressLate / 0.15f;
        } else {
            return 1f - (progressLate - 0.15f) / 0.85f;
        }
    }

    private static class JetHandler extends Handler {
        private final WeakReference<EmptyStateViewWithJet> viewRef;

        public JetHandler(EmptyStateViewWithJet jetLoaderView) {
            this.viewRef = new WeakReference<>(jetLoaderView);
        }

        @Override
        public void handleMessage(Message msg) {
            EmptyStateViewWithJet jetLoaderView = viewRef.get();
            if (jetLoaderView != null) {
                // Phases come from the wall clock modulo the period, so a restarted loop resumes
                // mid-cycle. At 12,500 ms, for example, the clouds read 0.5 and the jet reads
                // 0.25.
                float progressCloud = (System.currentTimeMillis() % 5000L) / 5000.f;
                float progressJet = (System.currentTimeMillis() % 10000L) / 10000.0f;
                jetLoaderView.animateClouds(progressCloud, progressJet);
            }
        }
    }
}
