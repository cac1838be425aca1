/*
 * Shows an image view only when its fade-in animator actually starts.
 */
package net.brasaro.login.email

import android.animation.Animator
import android.view.View
import net.brasaro.shell.ui.view.GoImageView

class VisibilityAnimatorListener(animationDurationMillis: Long, animationStartDelayMillis: Long, private val imageView: GoImageView) : Animator.AnimatorListener {
    /**
     * Runs after startDelay, undoing the INVISIBLE set before start.
     */
    override fun onAnimationStart(animator: Animator) {
        imageView.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
