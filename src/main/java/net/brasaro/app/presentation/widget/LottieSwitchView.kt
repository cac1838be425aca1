/*
 * Drives a Lottie animation as a two-state switch: changing checked plays it forward or in
 * reverse, and a new composition jumps to the end frame matching the current state.
 */
package net.brasaro.app.presentation.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

class LottieSwitchView : LottieAnimationView {

    var checked: Boolean = false
        set(value) {
            if (field != value) {
                animateSwitch(value)
            }

            field = value
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private fun animateSwitch(checked: Boolean) {
        // Negative speed plays backwards; if an animation is already running, only its direction
        // flips.
        speed = if (checked) 1f else -1f
        if (!isAnimating) {
            playAnimation()
        }
    }

    override fun setComposition(composition: LottieComposition) {
        super.setComposition(composition)
        progress = if (checked) 1f else 0f
    }
}
