/*
 * Flashes a highlight frame over a card view twice and then restores its normal background. On
 * start, the card's background is replaced by the selected-frame drawable at zero alpha. The
 * update listener then copies each animated value into that drawable's alpha, so the frame fades 0
 * to 255 to 0 once per pass. When the animation ends, the card gets the stateful fare background
 * resource back. The start and cancel methods check the animator's state first, so the highlight
 * only starts when idle and is only cancelled when running.
 */
package net.brasaro.flights.config.presentation.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import net.brasaro.flights.config.R

class CardHighlightAnimator(private val card: View) {
    val selectedFrame: Drawable = AppCompatResources.getDrawable(card.context, R.drawable.fare_frame_selected)!!
    private val animator: ValueAnimator = ValueAnimator().apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 1000L
        // With one repeat there are two passes of 1000 ms each, so the frame fades in and out
        // twice, about two seconds in total.
        repeatCount = 1
        setIntValues(0, 255, 0)

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The alpha is reset before the drawable is attached, so a frame left at a higher
                // alpha by an earlier run does not show at full strength on the first frame.
                selectedFrame.alpha = 0
                card.background = selectedFrame
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                card.setBackgroundResource(R.drawable.stateful_fare_background)
            }
        })
        addUpdateListener { animator ->
            selectedFrame.alpha = animator.animatedValue as Int
        }
    }

    fun cancelHighlight() {
        // If nothing is animating, the card keeps whatever background it currently has.
        if (animator.isRunning || animator.isStarted) {
            animator.cancel()
            card.setBackgroundResource(R.drawable.stateful_fare_background) // restore selector
        }
    }

    fun startHighlight() {
        // Calls made while a highlight is already running are ignored, so the pulse does not
        // restart partway through.
        if (!animator.isRunning && !animator.isStarted) {
            animator.start()
        }
    }
}
