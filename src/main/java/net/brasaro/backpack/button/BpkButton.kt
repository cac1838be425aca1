/*
 * Builds a pill-shaped button whose colours come from its Type and whose leading drawable is
 * either its icon or a spinner while loading. Setting type rebuilds the state-list background and
 * the text colours, then re-tints the icon from those colours. The loading setter saves and clears
 * the text, disables the button and swaps in a progress drawable; turning it off reverses each
 * step. updateCompoundDrawables decides which of the two drawables is shown.
 */
package net.brasaro.backpack.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import net.brasaro.backpack.R
import net.brasaro.backpack.text.BpkText

/**
 * A rounded button coloured by its [type]. While [loading] it is disabled and shows a spinner
 * instead of its text. A type given to the constructor wins over the buttonType attribute.
 */
open class BpkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    initialType: Type? = null
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Each constant holds colour resources; a null borderColor means no stroke is drawn. The
     * buttonType attribute selects a constant by ordinal, so reordering the constants changes what
     * existing layouts get.
     */
    enum class Type(
        internal val backgroundColor: Int,
        internal val textColor: Int,
        internal val borderColor: Int?
    ) {
        Primary(R.color.bpkMonteverde, R.color.bpkWhite, null),
        Secondary(R.color.bpkWhite, R.color.bpkPrimary, R.color.bpkSkyGrayTint06),
        Featured(R.color.bpkPrimary, R.color.bpkWhite, null),
        Destructive(R.color.bpkWhite, R.color.bpkPanjin, R.color.bpkSkyGrayTint06)
    }

    constructor(context: Context, type: Type) : this(context, null, 0, type)

    /**
     * The initial value is stored without running the setter, so the first applyType call happens
     * when the init block assigns a type.
     */
    var type: Type = Type.Primary
        set(value) {
            field = value
            applyType()
        }

    var icon: Drawable? = null
        set(value) {
            // mutate() stops the bounds and tint set here from changing other users of the same
            // drawable state.
            field = value?.mutate()
            field?.let {
                val size = resources.getDimensionPixelSize(R.dimen.bpk_icon_size_small)
                it.setBounds(0, 0, size, size)
                // Tinted with the current text colours, so a disabled button also greys its icon.
                it.setTintList(textColors)
            }
            updateCompoundDrawables()
        }

    private var textBeforeLoading: CharSequence? = null
    private var progressDrawable: CircularProgressDrawable? = null

    var loading: Boolean = false
        set(value) {
            // Repeated values return early. Without this, a second true would overwrite
            // textBeforeLoading with the already-cleared text.
            if (field == value) {
                return
            }
            field = value
            isEnabled = !value
            if (value) {
                // The text is saved and cleared so that only the spinner shows; the false branch
                // puts it back.
                textBeforeLoading = text
                text = null
                // The spinner uses the text colour in effect at this point and the small icon
                // size. It is started here and stopped when loading ends.
                progressDrawable = CircularProgressDrawable(context).apply {
                    setStyle(CircularProgressDrawable.DEFAULT)
                    setColorSchemeColors(currentTextColor)
                    val size = resources.getDimensionPixelSize(R.dimen.bpk_icon_size_small)
                    setBounds(0, 0, size, size)
                    start()
                }
            } else {
                progressDrawable?.stop()
                progressDrawable = null
                text = textBeforeLoading
                textBeforeLoading = null
            }
            updateCompoundDrawables()
        }

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        minHeight = resources.getDimensionPixelSize(R.dimen.bpk_button_height)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        val spacingBase = resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        setPadding(spacingBase, 0, spacingBase, 0)
        // Sizing, padding and font are fixed before the attributes are read. Assigning type below
        // runs applyType, which draws the background for the first time.
        BpkText.getFont(context, BpkText.SM, BpkText.Weight.EMPHASIZED).applyTo(this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BpkButton, defStyleAttr, 0)
        try {
            // An out-of-range buttonType value throws ArrayIndexOutOfBoundsException, because
            // values() is indexed directly.
            type = initialType ?: Type.values()[typedArray.getInt(R.styleable.BpkButton_buttonType, Type.Primary.ordinal)]
            val iconRes = typedArray.getResourceId(R.styleable.BpkButton_buttonIcon, 0)
            // A resource id of 0 means the attribute is absent, so the icon stays null.
            if (iconRes != 0) {
                icon = ContextCompat.getDrawable(context, iconRes)
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyType() {
        val disabledBackground = ContextCompat.getColor(context, R.color.bpkSkyGrayTint07)
        // A radius of half the minimum height rounds the ends fully; a 36px minimum height gives
        // 18px corners.
        val radius = resources.getDimension(R.dimen.bpk_button_height) / 2
        background = StateListDrawable().apply {
            // The disabled state comes first. A StateListDrawable uses the first state set that
            // matches, and the empty set matches every state, so that set must come last.
            addState(intArrayOf(-android.R.attr.state_enabled), rounded(disabledBackground, null, radius))
            addState(
                intArrayOf(),
                rounded(
                    ContextCompat.getColor(context, type.backgroundColor),
                    type.borderColor?.let { ContextCompat.getColor(context, it) },
                    radius
                )
            )
        }
        // The colours follow the same ordering: disabled grey first, then the type's text colour
        // for every other state.
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(ContextCompat.getColor(context, R.color.bpkSkyGrayTint04), ContextCompat.getColor(context, type.textColor))
            )
        )
        icon?.setTintList(textColors)
    }

    private fun rounded(@ColorInt color: Int, @ColorInt borderColor: Int?, radius: Float) = GradientDrawable().apply {
        cornerRadius = radius
        setColor(color)
        if (borderColor != null) {
            setStroke(resources.getDimensionPixelSize(R.dimen.bpkBorderSizeSm), borderColor)
        }
    }

    private fun updateCompoundDrawables() {
        // While loading, the spinner takes the icon's place at the start edge. The icon comes back
        // once progressDrawable is cleared.
        setCompoundDrawablesRelative(progressDrawable ?: icon, null, null, null)
    }
}
