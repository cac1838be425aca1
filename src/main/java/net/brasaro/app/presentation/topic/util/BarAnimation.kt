/*
 * Grows the given view's layout width from zero to the given width as the animation runs,
 * requesting a new layout on every frame.
 */
package net.brasaro.app.presentation.topic.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class BarAnimation(private val view: View, private val width: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.layoutParams.width = (width * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
