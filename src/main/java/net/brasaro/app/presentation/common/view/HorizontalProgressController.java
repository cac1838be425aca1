package net.brasaro.app.presentation.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * Drives a horizontal progress bar of a screen while something loads (written from
 * HotelsMapActivity): shown, it fills steadily towards its end over the given time; hidden, it
 * stops. The bar keeps its progress in the screen's saved state, so on a recreated screen it goes
 * on from there; on a new one it starts empty.
 */
public class HorizontalProgressController {

    private static final int MAX = 10000;

    private final ProgressBar progressBar;
    private final long durationMillis;
    private ObjectAnimator animator;

    public HorizontalProgressController(Activity activity, int progressBarId, long durationMillis) {
        this.progressBar = activity.findViewById(progressBarId);
        this.durationMillis = durationMillis;
        progressBar.setMax(MAX);
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            progressBar.setProgress(0);
        }
    }

    public void show() {
        progressBar.setVisibility(View.VISIBLE);
        if (animator != null && animator.isRunning()) {
            return;
        }
        int progress = progressBar.getProgress();
        animator = ObjectAnimator.ofInt(progressBar, "progress", progress, MAX);
        animator.setDuration(durationMillis * (MAX - progress) / MAX);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void hide() {
        if (animator != null) {
            animator.cancel();
        }
        progressBar.setVisibility(View.GONE);
    }
}
