package net.brasaro.app.presentation.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * The HorizontalPollingProgress is a Horizontal {@link ProgressBar} that can be used to
 * communicate polling progress to a user, updating the progressbar after each poll
 * until it is finished.
 *
 * A horizontal polling progressbar needs to receive three events to be able to function correctly.
 * 1) notification of an on poll start event
 * 2) notification of an on poll finished event
 * 3) notification of the state loading message to restore the progress in case of rotation
 *
 * Q: How do we restore the state of the progressbar in case the user turns the device while the
 *    polling is still going on? Look at {@link #onLoadState(Bundle)}
 */
public class HorizontalPollingProgress {
    /**
     * Duration of the finishing sweep to full and of each fade in and fade out.
     */
    private static final int DURATION_FINTIALIZATION_MS = 300;

    private static final String KEY_POLL_START = "key_poll_start";
    private static final String KEY_POLL_FINISHED = "key_poll_finished";


    private ProgressBar pollingHorizontalProgress;
    private ObjectAnimator progressAnimator;

    private boolean isFinished;
    private long pollStart;
    private long maxProgresMs;

    /**
     * maxTimeMs becomes the ProgressBar max, cast to int in setState.
     */
    public HorizontalPollingProgress(Activity activity, int progressBarId, long maxTimeMs) {
        pollingHorizontalProgress = (ProgressBar) activity.findViewById(progressBarId);
        maxProgresMs = maxTimeMs;
    }

    /**
     * This needs to be called when a new poll starts.
     *
     * @see HorizontalPollingProgress#onLoadState(Bundle)
     */
    public void onPollStart() {
        // Zero means no poll has started yet. The start time is taken only once, so every later
        // poll measures from the first poll or from a restored value.
        if (pollStart == 0) {
            pollStart = System.currentTimeMillis();
        }

        // Elapsed time since the first poll. setState clamps it to the range 0 to the max.
        int timeSpentMs = (int) (System.currentTimeMillis() - pollStart);
        setState(false, timeSpentMs, maxProgresMs);
    }

    /**
     * When the polling has finished you should call this method.
     */
    public void onPollFinished() {
        int timeSpentMs = (int) (System.currentTimeMillis() - pollStart);
        setState(true, timeSpentMs, maxProgresMs);
    }

    /**
     * This will allow the progress bar to restore the state in case of orientation change while
     * the polling is still going on.
     *
     * @param savedInstanceState the saved {@link Bundle}
     * @see HorizontalPollingProgress#onPollStart()
     * @see HorizontalPollingProgress#setState(boolean, int, long)
     */
    public void onLoadState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pollStart = savedInstanceState.getLong(KEY_POLL_START);
            isFinished = savedInstanceState.getBoolean(KEY_POLL_FINISHED);
        }
    }

    /**
     * This method is responsible for changing the state of the progress bar: it sets the new
     * max and progress and animates the progress up to the max.
     *
     * @param isLoadingFinished {@code true} if the loading is finished
     * @param timeSpentMs the time spent on the current poll.
     * @param maxLoadingTimeMs the max polling time expected to wait.
     */
    private void setState(final boolean isLoadingFinished, int timeSpentMs, final long maxLoadingTimeMs) {
        // Clamp to [0, max]. With a max of 30000, an elapsed 45000 becomes 30000 and a negative
        // value becomes 0.
        timeSpentMs = (int) Math.max(0, Math.min(timeSpentMs, maxLoadingTimeMs));

        // prevent from messing with the progress bar
        if (!isFinished) {
            // Restart only when progress or max actually changed, so repeated calls with the same
            // values leave the running animation alone.
            if (pollingHorizontalProgress.getProgress() != timeSpentMs ||
                    pollingHorizontalProgress.getMax() != maxLoadingTimeMs) {
                pollingHorizontalProgress.setMax((int) maxLoadingTimeMs);
                pollingHorizontalProgress.setProgress(timeSpentMs);

                if (progressAnimator != null) {
                    // Cancelling also runs the old listener's onAnimationEnd, which fades the bar
                    // out and sets isFinished to that call's flag.
                    progressAnimator.cancel();
                }
                progressAnimator = ObjectAnimator.ofInt(pollingHorizontalProgress,
                        "progress", timeSpentMs, (int) maxLoadingTimeMs);
                // When finished, fill the rest in 300 ms. Otherwise sweep linearly over the
                // remaining time: a max of 30000 with 10000 spent runs for 20000 ms and reaches
                // the max at the deadline.
                progressAnimator.setDuration(isLoadingFinished ? DURATION_FINTIALIZATION_MS :
                        maxLoadingTimeMs - timeSpentMs);
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        pollingHorizontalProgress.animate()
                                .alpha(1.0f)
                                .setDuration(DURATION_FINTIALIZATION_MS)
                                .start();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        pollingHorizontalProgress.animate()
                                .alpha(0.0f)
                                .setDuration(DURATION_FINTIALIZATION_MS)
                                .start();
                        // Set only when the animation ends. Once true, every later setState call
                        // does nothing.
                        isFinished = isLoadingFinished;
                    }
                });
                progressAnimator.start();
            }
        }
    }

}
