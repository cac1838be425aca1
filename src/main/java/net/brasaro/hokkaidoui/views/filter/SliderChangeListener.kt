/*
 * Forwards each slider value to a callback and drops fromUser, so programmatic changes arrive too.
 */
package net.brasaro.hokkaidoui.views.filter

import com.google.android.material.slider.Slider

internal class SliderChangeListener(
    private val action: (Float) -> Unit
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        action(value)
    }
}
