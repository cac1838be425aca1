/*
 * Draws an image view as a round white button whose icon is tinted blue when selected and grey
 * otherwise, with visible press feedback. The constructor reads the icon and the selection from
 * XML attributes and then calls setViewModel. setViewModel is also how the look changes later, and
 * it rebuilds the whole background on each call. Each background stacks the tinted icon from
 * buildLayerDrawable over a circle from buildCircleDrawable.
 */
package net.brasaro.app.presentation.ugc.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import net.brasaro.go.R
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.util.RippleColors
import net.brasaro.utilities.UiUtil

class UgcV2CircularButton : GoImageView {

    @Keep
    data class ViewModel(
        val iconRes: Int,
        val isSelected: Boolean
    )

    /**
     * The setter is private, so callers change the look only through setViewModel. The constructor
     * replaces this default at once.
     */
    var currentViewModel = ViewModel(R.drawable.bpk_thumbs_up, false)
        private set

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.UgcCircularButton, 0, 0)
        try {
            // With no isSelected attribute in XML, the button starts selected: the attribute
            // default is true, while the field default is false. With no iconDrawable attribute,
            // the thumbs-up icon stays.
            currentViewModel = currentViewModel.copy(
                iconRes = typedArray.getResourceId(R.styleable.UgcCircularButton_iconDrawable, currentViewModel.iconRes),
                isSelected = typedArray.getBoolean(R.styleable.UgcCircularButton_isSelected, true)
            )
        } finally {
            // Runs even if reading an attribute throws, so the TypedArray is returned in every
            // case.
            typedArray.recycle()
        }
        setViewModel(currentViewModel)
    }

    fun setViewModel(newViewModel: ViewModel) {
        this.currentViewModel = newViewModel

        val circleTintColor = ContextCompat.getColor(context, if (currentViewModel.isSelected) R.color.bpkBlue500 else R.color.bpkGray100)

        val circleColor = ContextCompat.getColor(context, R.color.bpkWhite)
        val circleColorPressed = ContextCompat.getColor(context, R.color.bpkGray50)
        val circleSize = UiUtil.dpToPx(100, context)
        val innerIconInset = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        val iconDrawable = currentViewModel.iconRes

        // On API 21 and above, a ripple over the normal layers gives the press feedback. Older
        // versions switch to a second layer stack with a light grey circle while pressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val normalDrawable = buildLayerDrawable(circleSize, circleColor, iconDrawable, circleTintColor, innerIconInset)
            // Keeps the ripple inside the circle
            val mask = buildCircleDrawable(circleSize, Color.WHITE)
            val rippleDrawable = RippleDrawable(RippleColors.createColorStateList(circleColor, circleColorPressed), normalDrawable, mask)

            background = rippleDrawable
        } else {
            val selector = StateListDrawable().apply {
                // The not-pressed entry is added first. A pressed view does not match it, so the
                // lookup falls through to the pressed entry.
                addState(
                    intArrayOf(-android.R.attr.state_pressed),
                    buildLayerDrawable(circleSize, circleColor, iconDrawable, circleTintColor, innerIconInset)
                )
                addState(
                    intArrayOf(android.R.attr.state_pressed),
                    buildLayerDrawable(circleSize, circleColorPressed, iconDrawable, circleTintColor, innerIconInset)
                )
            }

            background = selector
        }

        ViewCompat.setElevation(this, context.resources.getDimension(R.dimen.bpkElevationSm))
    }

    private fun buildLayerDrawable(size: Int, circleColor: Int, iconDrawable: Int, iconTint: Int, iconInset: Int): LayerDrawable {
        // mutate stops the tint from changing other drawables loaded from the same resource. If
        // the resource cannot be loaded, the non-null assertion throws here.
        val foregroundDrawable = ContextCompat.getDrawable(context, iconDrawable)!!.mutate()
        DrawableCompat.setTint(foregroundDrawable, iconTint)
        return LayerDrawable(
            arrayOf(
                buildCircleDrawable(size, circleColor),
                foregroundDrawable
            )
        ).apply {
            // Index 1 is the icon, so it sits inset by bpkSpacingBase on every side inside the
            // circle.
            setLayerInset(1, iconInset, iconInset, iconInset, iconInset)
        }
    }

    private fun buildCircleDrawable(size: Int, color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(size, size)
            setColor(color)
        }
    }
}
