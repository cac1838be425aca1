/*
 * A SwitchCompat built on a context that SwitchStyles.getStyledContext has wrapped with switch
 * styles, then tinted from the BpkSwitch styleable during init. The thumb and track get checked
 * and unchecked tint lists derived from one primary color, and the label color follows the enabled
 * state.
 */
package net.brasaro.backpack.toggle

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmOverloads

import net.brasaro.backpack.R
import net.brasaro.backpack.util.AppTweaksModule

open class BpkSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwitchCompat(SwitchStyles.getStyledContext(context, attrs), attrs, defStyleAttr) {

    /**
     * The first matching state set wins, so a checked view takes checkedColor, and any unchecked
     * view (negated attribute) takes uncheckedColor.
     */
    private fun createColorStateList(checkedColor: Int, uncheckedColor: Int) = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        ),
        intArrayOf(checkedColor, uncheckedColor)
    )

    fun applyStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val thumbDisabled = ContextCompat.getColor(context, R.color.__switchThumbDisabled)
        val trackDisabled = ContextCompat.getColor(context, R.color.__switchTrackDisabled)
        val fontIdle = ContextCompat.getColor(context, R.color.bpkSkyGrayTint04)
        val fontEnabled = ContextCompat.getColor(context, R.color.bpkTextPrimary)

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.BpkSwitch, defStyleAttr, 0
        )?.apply {
            try {
                // If the attribute is not set, the color comes from AppTweaksModule.getColor with
                // bpkPrimary as the default.
                val primaryColor = getColor(
                    R.styleable.BpkSwitch_switchPrimaryColor,
                    AppTweaksModule.getColor(this@BpkSwitch, R.color.bpkPrimary)
                )

                // The track uses the primary color with an alpha of 96
                trackTintList =
                    createColorStateList(androidx.core.graphics.ColorUtils.setAlphaComponent(primaryColor, 96), trackDisabled)
                // The unchecked thumb and track use the disabled colors rather than a separate
                // unchecked color.
                thumbTintList = createColorStateList(primaryColor, thumbDisabled)
            } finally {
                // Recycling in finally releases the TypedArray even when reading a color throws.
                recycle()
            }
        }

        // The empty state set matches every state, so the not-enabled entry must come first;
        // otherwise fontIdle would never apply.
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(fontIdle, fontEnabled)
            )
        )
    }

    /**
     * This runs after the superclass constructor, so context is already the wrapped styled
     * context.
     */
    init {
        applyStyledAttributes(attrs, defStyleAttr)
    }
}
