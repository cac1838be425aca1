/*
 * A counter with minus and plus buttons around a text value, bounded by a range given in setRange.
 * Call setRange before any button press, because applyCount requires both bounds to be set and the
 * count to lie within them. Each press changes count by one, then validates and shows it. It also
 * disables a button that has reached its bound and reports the new count to onUpdate.
 */
package net.brasaro.hokkaidoui.views.searchheader

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R

class StepperView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStylesAttr: Int = 0
) : ConstraintLayout(
        context, attributeSet, defStylesAttr
) {
    /**
     * These lazy lookups are first read in init after inflate has run, so the child views exist by
     * then.
     */
    private val minusButton: BpkButton by lazy { findViewById<BpkButton>(R.id.btn_stepper_minus)!! }
    private val plusButton: BpkButton by lazy { findViewById<BpkButton>(R.id.btn_stepper_plus)!! }
    private val stepperValue: BpkText by lazy { findViewById<BpkText>(R.id.txt_stepper_value)!! }
    private var lowerRange: Int? = null
    private var upperRange: Int? = null
    private var onUpdate: ((Int) -> Unit)? = null
    var count = 0
        private set

    init {
        inflate(context, R.layout.hokkaido_stepper_view, this)
        minusButton.setOnClickListener {
            // The count changes before validation. The minus button is disabled at the lower
            // bound, so a click cannot normally take count below it.
            count--
            applyCount(count)
            onUpdate?.invoke(count)
        }

        plusButton.setOnClickListener {
            count++
            applyCount(count)
            onUpdate?.invoke(count)
        }
    }

    private fun applyCount(count: Int) {
        // Both buttons start enabled; a button at a range bound is disabled below
        minusButton.isEnabled = true
        plusButton.isEnabled = true

        // require throws IllegalArgumentException when a bound is missing. check throws
        // IllegalStateException when the count is outside the range or low is greater than high.
        // For example, low 1, high 4 and count 5 fails.
        require(lowerRange != null) { "Lower range values for stepperView " }
        require(upperRange != null) { "Upper range values for stepperView " }
        check(count in lowerRange!!..upperRange!! && lowerRange!! <= upperRange!!) {
            "Counter is out of range. count = $count low = $lowerRange high = $upperRange"
        }

        // With low 0, high 3 and count 0, minus is disabled and plus stays enabled. When low
        // equals high, both buttons are disabled.
        if (count == lowerRange) minusButton.isEnabled = false
        if (count == upperRange) plusButton.isEnabled = false

        stepperValue.text = count.toString()

        this.count = count
    }

    fun setRange(
            low: Int,
            high: Int,
            count: Int,
            onUpdate: ((Int) -> Unit)?
    ) {
        lowerRange = low
        upperRange = high
        // count and the bounds are stored before validation, so they keep these values even if
        // applyCount throws.
        this.count = count
        this.onUpdate = onUpdate

        // Validates the initial count, sets both buttons' states and shows the value. onUpdate is
        // not called here, only on clicks.
        applyCount(count)
    }
}
