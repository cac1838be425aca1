/*
 * Swaps a bitmap into currentView, optionally through a fade. With the fade, nextView is shown at
 * alpha 0 holding the new image and fades to 1. When the fade ends, the image moves to currentView
 * and nextView is hidden and emptied. Without the fade the swap happens at once. Only the latest
 * animator is kept, and each call cancels the previous one first.
 */
package net.brasaro.app.presentation.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView

/**
 * Takes care of cross fading between 2 Image Views
 */
class CrossFade(private val duration: Int = 800) {

    companion object

    private var alphaAnim: ViewPropertyAnimator? = null

    fun crossFadeImage(nextView: ImageView, currentView: ImageView, nextImage: Bitmap, fadeIn: Boolean) {
        alphaAnim?.cancel()

        if (fadeIn) {
            setImage(nextView, nextImage, 0.0f)
            alphaAnim = AnimationHelper.prepareFadeView(nextView, 0.0f, 1.0f, 0, duration, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    setImage(currentView, nextImage)
                    clearImage(nextView)
                }
            })
            alphaAnim?.start()
        } else {
            setImage(currentView, nextImage)
            clearImage(nextView)
        }
    }

    /**
     * Alpha defaults to fully opaque, so only the fading view starts transparent.
     */
    private fun setImage(view: ImageView, image: Bitmap, alpha: Float = 1.0f) {
        view.alpha = alpha
        view.setImageBitmap(image)
    }

    private fun clearImage(view: ImageView) {
        view.visibility = View.GONE
        view.setImageResource(0)
    }
}
