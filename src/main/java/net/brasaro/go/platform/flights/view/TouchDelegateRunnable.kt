/*
 * Run after layout, it sets the container's TouchDelegate to route taps in an enlarged box around
 * the view to that view, using an empty box when the view isn't visible.
 */
package net.brasaro.go.platform.flights.view

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

internal class TouchDelegateRunnable(
    private val view: View,
    private val containerView: ViewGroup,
    private val bottomPlateView: View
) : Runnable {
    override fun run() {
        val delegateArea = Rect()

        if (view.visibility == View.VISIBLE) {
            view.getHitRect(delegateArea)
            containerView.offsetDescendantRectToMyCoords(bottomPlateView, delegateArea)
            // Negative insets grow each side by a full width or height, so a 40×40 box becomes
            // 120×120.
            delegateArea.inset(-delegateArea.width(), -delegateArea.height())
        } else {
            delegateArea.setEmpty()
        }

        containerView.touchDelegate = TouchDelegate(delegateArea, view)
    }
}
