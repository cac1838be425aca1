/*
 * Prepares a fade by first making the view visible at the start alpha. It then configures its
 * animator toward the target alpha with the given delay, duration and listener, and returns it so
 * the caller can start or cancel it.
 */
package net.brasaro.app.presentation.common.util

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

object AnimationHelper {

    fun prepareFadeView(view: View, fromAlpha: Float, toAlpha: Float, startDelay: Int,
                        duration: Int, listener: Animator.AnimatorListener): ViewPropertyAnimator {
        view.alpha = fromAlpha
        view.visibility = View.VISIBLE
        return view.animate().alpha(toAlpha)
                .setStartDelay(startDelay.toLong())
                .setDuration(duration.toLong())
                .setListener(listener)
    }
}
