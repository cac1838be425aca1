package net.brasaro.backpack.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R
import net.brasaro.backpack.text.BpkText

/**
 * A button drawn as a link: text in the primary colour with no background, and an optional icon
 * after the text.
 */
open class BpkButtonLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    var uppercase: Boolean = false
        set(value) {
            field = value
            isAllCaps = value
        }

    var icon: Drawable? = null
        set(value) {
            field = value?.mutate()
            field?.let {
                val size = resources.getDimensionPixelSize(R.dimen.bpk_icon_size_small)
                it.setBounds(0, 0, size, size)
                it.setTintList(textColors)
            }
            setCompoundDrawablesRelative(null, null, field, null)
        }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        gravity = Gravity.CENTER
        minHeight = resources.getDimensionPixelSize(R.dimen.bpk_button_height)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        BpkText.getFont(context, BpkText.SM, BpkText.Weight.EMPHASIZED).applyTo(this)
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(ContextCompat.getColor(context, R.color.bpkSkyGrayTint04), ContextCompat.getColor(context, R.color.bpkPrimary))
            )
        )
        uppercase = false
    }
}
