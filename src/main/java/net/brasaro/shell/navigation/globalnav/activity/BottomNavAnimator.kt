/*
 * Slides a bottom navigation view in or out by animating an integer "visible height" between full
 * and zero. Each value is applied twice: as the container's bottom margin and as the view's
 * downward translation. Only one animator is tracked at a time, and starting a new one cancels the
 * old. A view whose height is zero skips animation and jumps to the end state.
 */
package net.brasaro.shell.navigation.globalnav.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import net.brasaro.shell.R

class BottomNavAnimator {

    private var currentAnimator: Animator? = null

    fun hide(bottomNav: View, container: View, startDelayed: Boolean) {
        animateBottomNav(bottomNav = bottomNav, container = container, hide = true, startDelayed)
    }

    fun show(bottomNav: View, container: View, startDelayed: Boolean) {
        animateBottomNav(bottomNav = bottomNav, container = container, hide = false, startDelayed)
    }

    private fun animateBottomNav(bottomNav: View, container: View, hide: Boolean, startDelayed: Boolean) {
        // Stops any animation in flight so it cannot keep writing layout values after the new one
        // starts.
        currentAnimator?.cancel()
        val resources = bottomNav.resources
        val bottomNavHeight = resources.getDimensionPixelSize(R.dimen.bottom_navigation_height)
        // The visible part is derived from the current translation, so an interrupted slide
        // resumes from where it stopped. For example, a height of 56 with translationY 20 starts
        // at 36.
        val startHeight = bottomNavHeight - bottomNav.translationY.toInt()
        val endHeight = if (hide) 0 else bottomNavHeight

        if (bottomNav.height == 0) {
            applyLayout(bottomNav = bottomNav, container = container, currentHeight = endHeight, height = bottomNavHeight)
            return
        }

        val animationDuration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener {
                val currentHeight = it.animatedValue as Int
                applyLayout(bottomNav, container, currentHeight, bottomNavHeight)
            }
            addListener(
                object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        currentAnimator = null
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }
            )
            duration = animationDuration
            if (startDelayed) {
                // The delay equals the animation length, so a delayed start waits one full
                // duration.
                startDelay = animationDuration
            }
        }
        currentAnimator = animator
        animator.start()
    }

    /**
     * At currentHeight 0, the view is translated down by the full height and the margin is 0. At
     * full height, the translation is 0 and the margin reserves the nav's space.
     */
    private fun applyLayout(bottomNav: View, container: View, currentHeight: Int, height: Int) {
            (container.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, currentHeight)
            container.requestLayout()
            bottomNav.translationY = (height - currentHeight).toFloat()
    }
}
