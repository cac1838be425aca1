package net.brasaro.app.presentation.mytravel.util

import android.animation.ValueAnimator
import android.view.View
import androidx.core.animation.doOnEnd

/** Shrinks the view's height to nothing over the duration, then runs onEnd (the caller hides it). */
fun View.collapse(duration: Long, onEnd: () -> Unit) {
    val startHeight = measuredHeight
    ValueAnimator.ofInt(startHeight, 0).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        doOnEnd { onEnd() }
        start()
    }
}
