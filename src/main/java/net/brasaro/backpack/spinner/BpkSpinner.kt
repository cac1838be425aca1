/*
 * Shows an indeterminate circular spinner tinted by a colour picked from a small set of types.
 * Init forces indeterminate mode, reads the spinnerType attribute and assigns it through the type
 * setter, so the tint is applied the same way at inflation and on later changes.
 */
package net.brasaro.backpack.spinner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R

/**
 * An indeterminate circular spinner tinted by its [type].
 */
open class BpkSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    enum class Type(internal val colorRes: Int) {
        Primary(R.color.bpkPrimary),
        Light(R.color.bpkWhite),
        Dark(R.color.bpkSkyGray)
    }

    var type: Type = Type.Primary
        set(value) {
            field = value
            indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, value.colorRes))
        }

    init {
        isIndeterminate = true
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BpkSpinner, defStyleAttr, 0)
        try {
            // The attribute's integer is taken as a Type ordinal; without the attribute, Primary's
            // ordinal (0) is used.
            type = Type.values()[typedArray.getInt(R.styleable.BpkSpinner_spinnerType, Type.Primary.ordinal)]
        } finally {
            typedArray.recycle()
        }
    }
}
