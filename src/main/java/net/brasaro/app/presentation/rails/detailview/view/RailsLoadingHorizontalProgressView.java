/*
 * Shows a horizontal progress bar that jumps to a given value, runs linearly up to its maximum,
 * fades in when the run starts and fades out when it ends. The constructors chain to the
 * three-argument one, which reads a layout resource from the styled attributes, falling back to a
 * default, and inflates it. setState drives the bar, and detaching cancels a running animator.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import net.brasaro.go.R;
import net.brasaro.go.core.view.GoFrameLayout;

public class RailsLoadingHorizontalProgressView extends GoFrameLayout {

    private ProgressBar horizontalProgress;
    private ObjectAnimator progressAnimator;

    public RailsLoadingHorizontalProgressView(Context context) {
        this(context, null);
    }

    public RailsLoadingHorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RailsLoadingHorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The first attribute of the styleable gives the layout to inflate; if it is absent, the
        // default horizontal progress layout is used. The array is recycled right after that
        // single read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RailNumberPicker, defStyleAttr, 0);

        int layoutResId = typedArray.getResourceId(0, R.layout.view_horizontal_progress);
        typedArray.recycle();
        init(layoutResId);
    }

    private void init(int layoutResId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, this);

        horizontalProgress = (ProgressBar) view.findViewById(R.id.horizontalProgress);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animator from updating the bar after the view has left
        // the window.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    /**
     * setState for the horizontal progress bar
     *
     * @param animate  if progress should be animated
     * @param progress should range between 0 and max progress
     */
    public void setState(boolean animate, int progress, int maxProgress) {
        // Clamps progress into the range 0 to maxProgress, so 150 with a max of 100 becomes 100,
        // and -5 becomes 0.
        progress = Math.max(0, Math.min(progress, maxProgress));

        // Do nothing if nothing changes
        if (horizontalProgress.getProgress() == progress && horizontalProgress.getMax() == maxProgress) return;

        // Don't animate if progress is already completed
        if (animate && horizontalProgress.getProgress() == horizontalProgress.getMax()) return;

        // First set progress to progress we're animating to, then animate it to max
        horizontalProgress.setMax(maxProgress);
        // Execution reaches this point only if the state has changed. For an animated call, the
        // bar must also not be full yet. Once a run has ended at its maximum, every animated call
        // is ignored, and only a non-animated call can start another run.
        horizontalProgress.setProgress(progress);

        // The earlier animator is cancelled so that two animators never drive the same progress
        // property at once.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        // Animates the bar's "progress" property through its setter, from the clamped value up to
        // maxProgress.
        progressAnimator = ObjectAnimator.ofInt(horizontalProgress, "progress", new int[] { progress, maxProgress });

        // Set animation duration

        progressAnimator.setDuration(animate ? 300 : maxProgress - progress);
        // Linear timing moves the bar at a steady rate. A non-animated call lasts maxProgress -
        // progress milliseconds, which is one unit per millisecond. For example, 30 of 100 runs
        // for 70 ms, and 100 of 100 runs for 0 ms.
        progressAnimator.setInterpolator(new LinearInterpolator());
        // Cancelling an animator also triggers onAnimationEnd, so a run that is replaced or
        // stopped on detach still fades the bar out.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                horizontalProgress.animate().alpha(1.0f).setDuration(300).start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                horizontalProgress.animate().alpha(0.0f).setDuration(300).start();
            }
        });

        progressAnimator.start();
    }
}
