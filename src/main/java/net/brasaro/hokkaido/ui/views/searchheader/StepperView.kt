/*
 * Steps an integer between bounds with minus and plus buttons and shows it in a text view.
 * setRange stores the bounds and listener and must run before any tap, since applyCount throws
 * while a bound is null. A tap changes count, applyCount checks and shows it, then the listener
 * gets the new value.
 */
package net.brasaro.hokkaido.ui.views.searchheader

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaido.R

class StepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var count: Int = 0
        private set

    private var lowerRange: Int? = null

    private var upperRange: Int? = null

    private var countChangedListener: ((Int) -> Unit)? = null

    private val minusButton by lazy { findViewById<BpkButton>(R.id.btn_stepper_minus)!! }

    private val plusButton by lazy { findViewById<BpkButton>(R.id.btn_stepper_plus)!! }

    private val stepperValue by lazy { findViewById<BpkText>(R.id.txt_stepper_value)!! }

    init {
        ViewGroup.inflate(context, R.layout.hokkaido_stepper_view, this)
        minusButton.setOnClickListener {
            applyCount(--count)
            countChangedListener?.invoke(count)
        }

        plusButton.setOnClickListener {
            applyCount(++count)
            countChangedListener?.invoke(count)
        }
    }

    /**
     * Re-enables both buttons first so that leaving a bound turns its button back on, then
     * disables the one at the reached bound. Example with range 1..4: value 1 disables minus and
     * shows 1, a plus tap gives 2 with both enabled, and 4 disables plus.
     */
    private fun applyCount(value: Int) {
        minusButton.isEnabled = true
        plusButton.isEnabled = true

        val lower = lowerRange ?: throw IllegalArgumentException("Lower range values for stepperView ")
        val upper = upperRange ?: throw IllegalArgumentException("Upper range values for stepperView ")

        if (value !in lower..upper || lower > upper)
            throw IllegalStateException("Counter is out of range")

        when (value) {
            lower -> minusButton.isEnabled = false
            upper -> plusButton.isEnabled = false
        }

        stepperValue.text = value.toString()
        count = value
    }

    fun setRange(lower: Int, upper: Int, count: Int, onCountChanged: ((Int) -> Unit)?) {
        lowerRange = lower
        upperRange = upper
        countChangedListener = onCountChanged
        applyCount(count)
    }
}
