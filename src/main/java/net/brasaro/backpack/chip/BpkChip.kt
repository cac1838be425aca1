package net.brasaro.backpack.chip

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import net.brasaro.backpack.R
import net.brasaro.backpack.chip.internal.ChipStyle
import net.brasaro.backpack.chip.internal.styles.DefaultChipStyle
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.util.createContextThemeWrapper

/**
 * The context is wrapped with bpkChipStyle before reaching BpkText, so attributes resolve against
 * the chip theme.
 */
open class BpkChip @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BpkText(
        createContextThemeWrapper(context, attrs, R.attr.bpkChipStyle),
        attrs,
        defStyleAttr
) {
    private val drawablePadding: Int = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
    /**
     * Declared before init because the icon setter, reached from readAttributes, sizes bounds with
     * it.
     */
    private val iconSize: Int = context.resources.getDimensionPixelSize(R.dimen.bpk_icon_size_normal)
    /**
     * Uses the wrapped this.context. createStyle is open and runs during construction, before any
     * subclass fields are initialised.
     */
    private val chipStyle: ChipStyle = createStyle(this.context, attrs, defStyleAttr)

    /**
     * Sets the disabled state of the chip
     */
    var disabled: Boolean = false
        set(value) {
            field = value
            // Only this setter keeps disabled and isEnabled inverse. Setting isEnabled directly
            // leaves disabled unchanged, and toggle checks disabled alone.
            isEnabled = !value
        }

    /**
     * @return the background color
     */
    /**
     * Sets the background color of the chip
     * @param chipBackgroundColor the background color
     */
    var chipBackgroundColor: Int
        @ColorInt get() = chipStyle.backgroundColor
        set(@ColorInt chipBackgroundColor) {
            chipStyle.backgroundColor = chipBackgroundColor
            // Each colour setter rebuilds the background and re-tints text and icon at once.
            updateStyle()
        }

    /**
     * @return the text color
     */
    /**
     * Sets the text color of the chip
     * @param chipTextColor the text color
     */
    var chipTextColor: Int
        @ColorInt get() = chipStyle.textColor
        set(@ColorInt chipTextColor) {
            chipStyle.textColor = chipTextColor
            updateStyle()
        }

    /**
     * @return the background color used when disabled
     */
    /**
     * Sets the background color used when disabled
     * @param disabledBackgroundColor the background color used when disabled
     */
    var disabledBackgroundColor: Int
        @ColorInt get() = chipStyle.disabledBackgroundColor
        set(@ColorInt disabledBackgroundColor) {
            chipStyle.disabledBackgroundColor = disabledBackgroundColor
            updateStyle()
        }

    /**
     * @return the background color used when selected
     */
    /**
     * Sets the background color used when selected
     * @param selectedBackgroundColor the background color used when selected
     */
    var selectedBackgroundColor: Int
        @ColorInt get() = chipStyle.selectedBackgroundColor
        set(@ColorInt selectedBackgroundColor) {
            chipStyle.selectedBackgroundColor = selectedBackgroundColor
            updateStyle()
        }

    /**
     * Set the drawable icon for the Chip
     * it is restricted to one icon only
     * @param icon drawable icon
     */

    var icon: Drawable? = null
        set(icon) {
            var mutateIcon: Drawable? = null
            if (icon != null) {
                // Mutating first keeps the bounds and tint from reaching other users of the same
                // drawable's shared state.
                mutateIcon = icon.mutate()
                if (mutateIcon != null) {
                    mutateIcon.setBounds(0, 0, iconSize, iconSize)
                    // Tinted with the current text colours. updateStyle later re-tints the
                    // compound drawables from the style.
                    mutateIcon.setTintList(textColors)
                }
            }
            // A null icon clears the one shown before.
            setCompoundDrawablesRelative(mutateIcon, null, null, null)

            field = mutateIcon
        }

    init {

        compoundDrawablePadding = drawablePadding
        gravity = Gravity.CENTER_VERTICAL
        textStyle = Typeface.BOLD
        weight = BpkText.Weight.NORMAL
        setTextColor(chipStyle.defaultTextColor())
        isSingleLine = true
        height = resources.getDimensionPixelSize(R.dimen.bpk_chip_height)
        val spacingBase = resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        setPadding(spacingBase, 0, spacingBase, 0)
        // Runs last so attribute values for disabled, selected and icon override the defaults set
        // above.
        readAttributes(attrs, defStyleAttr)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BpkChip, defStyleAttr, 0)
        try {
            disabled = typedArray.getBoolean(R.styleable.BpkChip_disabled, false)
            isSelected = typedArray.getBoolean(R.styleable.BpkChip_selected, false)

            val iconRes = typedArray.getResourceId(R.styleable.BpkChip_chipIcon, 0)
            if (iconRes != 0) {
                icon = AppCompatResources.getDrawable(context, iconRes)
            }

        } finally {
            // Recycled in finally so the typed array is released even if a read throws.
            typedArray.recycle()
        }
        // Applied once after all flags and the icon are set, so the background and tints match
        // them.
        updateStyle()
    }

    private fun updateStyle() {
        background = chipStyle.backgroundDrawable()
        setTextColor(chipStyle.defaultTextColor())
        TextViewCompat.setCompoundDrawableTintList(this, chipStyle.defaultTextColor())
    }

    open fun createStyle(context: Context, attrs: AttributeSet?, defStyleAttr: Int): ChipStyle {
        return DefaultChipStyle(context, attrs, defStyleAttr)
    }

    /**
     * Toggle between available states. Disabled state cannot be toggled.
     */
    fun toggle() {
        // Disabled chips ignore toggle, though isSelected can still be set directly.
        if (!disabled) {
            isSelected = !isSelected
        }
    }

}
