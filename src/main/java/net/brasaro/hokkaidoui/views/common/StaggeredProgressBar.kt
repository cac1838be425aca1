package net.brasaro.hokkaidoui.views.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

class StaggeredProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

  companion object {
    /**
     * Progress runs from 0 to 100_000. THRESHOLD is 80% of that.
     */
    private const val MAX_PROGRESS = 100_000
    private const val THRESHOLD = 80_000
    /**
     * While fetching, the bar creeps to 80% over 15 s. When done, it runs 80% to 100% in 1 s and
     * then hides.
     */
    private const val THRESHOLD_DURATION = 15_000L
    private const val NORMAL_DURATION = 1_000L
  }

  private var animator: ObjectAnimator? = null

  init {
    max = MAX_PROGRESS
  }

  /**
   * Animate the progress from starting progress point to finishing progress point.
   *
   * @param currentProgress start progress point
   * @param maxProgress end progress point
   * @param stepDuration duration
   * @param doOnEnd action called at the animation end
   * @param doOnStart action called at the animation start
   */
  private fun animateProgress(
    currentProgress: Int,
    maxProgress: Int,
    stepDuration: Long,
    doOnEnd: () -> Unit = {},
    doOnStart: () -> Unit = {},
  ) {
    // cancel old animation
    animator?.cancel()
    // apply new animation, pass in start and end progress point
    animator = ObjectAnimator.ofInt(this, "progress", currentProgress, maxProgress).also {
      it.interpolator = DecelerateInterpolator()
      it.duration = stepDuration
      it.addListener(EndListener(stepDuration, doOnEnd, doOnStart))
      it.addListener(StartListener(stepDuration, doOnEnd, doOnStart))
    }
    animator?.start()
  }

  /**
   * animator is cleared only by hide(), so fetching calls are ignored from the first one until
   * hide() or reset(), even after the 15 s creep has ended. A finished call is ignored once the
   * bar is at 100%.
   */
  private fun shouldSkipUpdate(isFetchingData: Boolean) = (isFetchingData && animator != null) || (!isFetchingData && progress == MAX_PROGRESS)

  /**
   * Update the progress from the latest progress point to the new progress point depending on the fetching state
   *
   * @param isFetchingData data fetching state
   */
  fun setFetchingState(isFetchingData: Boolean) {

    if (shouldSkipUpdate(isFetchingData)) {
      return // ignore the update request if already animating while fetching or already finished
    }

    // Any finished call starts the final 1 s run from 80%. Progress already past it, such as
    // 90_000, is pulled back to 80_000.
    if (!isFetchingData) { // finished fetching, jump to threshold
      progress = THRESHOLD
    }

    when {
      // progress below threshold: animate up to the threshold progress point
      progress < THRESHOLD -> {
        // Shown on start so the bar reappears after an earlier hide().
        animateProgress(progress, THRESHOLD, THRESHOLD_DURATION, doOnStart = { visibility = View.VISIBLE })
      }
      // progress reached threshold
      // finish off the animation
      progress >= THRESHOLD -> {
        // hide() clears animator, so the next fetching call starts a fresh creep.
        animateProgress(currentProgress = progress, maxProgress = MAX_PROGRESS, stepDuration = NORMAL_DURATION, doOnEnd = { hide() })
      }
      else -> hide()
    }
  }

  /**
   * Clearing animator and progress lets the next fetching call animate again from 0.
   */
  fun reset() {
    hide()
    progress = 0
    visibility = View.VISIBLE
  }

  fun hide() {
    animator?.cancel()
    animator = null
    visibility = View.GONE
  }

  private class StartListener(
    private val stepDuration: Long,
    private val doOnEnd: () -> Unit,
    private val doOnStart: () -> Unit
  ) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
      doOnStart()
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
  }

  private class EndListener(
    private val stepDuration: Long,
    private val doOnEnd: () -> Unit,
    private val doOnStart: () -> Unit
  ) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
      doOnEnd()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
  }
}
