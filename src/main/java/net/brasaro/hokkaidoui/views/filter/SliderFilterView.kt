/*
 * Single-value slider with a label. bindSlider copies the range, step and selection from the model
 * into the slider and returns it. setOnValueChanged adds a value callback. setLabel restyles the
 * label according to the caller's hasChanged flag.
 */
package net.brasaro.hokkaidoui.views.filter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.slider.Slider
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.SingleSliderUiModel

class SliderFilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    init {
        inflate(context, R.layout.hokkaido_single_slider_view, this)
    }

    private val sliderLazy: Lazy<Slider> = lazy { findViewById<Slider>(net.brasaro.hokkaidoui.R.id.slider)!! }
    private val labelLazy: Lazy<BpkText> = lazy { findViewById<BpkText>(net.brasaro.hokkaidoui.R.id.label)!! }

    private val sliderView by sliderLazy
    private val labelView by labelLazy

    /**
     * Range and step are set before value so the selection is checked against the new bounds. For
     * 0 to 100 with step 5, a selected 40 fits, while 42 fails the slider's step check.
     */
    fun bindSlider(uiModel: SingleSliderUiModel): Slider = sliderView.apply {
        this.valueFrom = uiModel.minimumValue
        this.valueTo = uiModel.maximumValue
        this.stepSize = uiModel.stepValue
        value = uiModel.selectedValue
    }

    fun setOnValueChanged(action: (Float) -> Unit) {
        // Each call adds a listener rather than replacing one, so earlier listeners stay and all
        // of them receive each change.
        sliderView.addOnChangeListener(SliderChangeListener(action))
    }

    fun setLabel(label: String, hasChanged: Boolean) {
        labelView.apply {
            text = label
            // True gives emphasized text in the primary color; false gives normal weight in the
            // secondary text color.
            if (hasChanged) {
                weight = BpkText.Weight.EMPHASIZED
                setTextColor(ContextCompat.getColor(context, R.color.bpkPrimary))
            } else {
                weight = BpkText.Weight.NORMAL
                setTextColor(ContextCompat.getColor(context, R.color.bpkTextSecondary))
            }
        }
    }
}
