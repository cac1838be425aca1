/*
 * Draws a circular image button whose background is a ripple over a filled circle with a tinted
 * icon inset inside it. The init block merges XML attributes into currentViewModel and then calls
 * setViewModel. setViewModel rebuilds the whole background from the model on every call, using the
 * two drawable helpers for the layers.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import net.brasaro.go.R
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.backpack.theme.ThemeColors
import net.brasaro.go.util.RippleColors

class UgcCircularButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GoImageView(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so it already has a value when init copies it. Note
     * that the XML isSelected default is true, while the default here is false.
     */
    var currentViewModel = ViewModel(R.drawable.bpk_thumbs_up, false)
        private set

    fun setViewModel(newViewModel: ViewModel) {
        currentViewModel = newViewModel
        val iconColor = if (newViewModel.isSelected) ThemeColors.getPrimaryColor(context) else ContextCompat.getColor(context, R.color.bpkLine)
        val backgroundColor = ContextCompat.getColor(context, R.color.bpkBackground)
        val rippleColor = ContextCompat.getColor(context, R.color.bpkBackgroundSecondary)
        val circleSize = LayoutUtils.dpToPx(100, context)
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        val icon = currentViewModel.iconRes
        // The content layer is the circle plus the icon. The white oval is the mask, which keeps
        // the ripple inside the circle instead of filling the view's rectangle.
        background = RippleDrawable(
                RippleColors.createColorStateList(backgroundColor, rippleColor),
                createLayeredDrawable(circleSize, backgroundColor, icon, iconColor, iconSize),
                createCircleDrawable(circleSize, Color.WHITE)
        )
        ViewCompat.setElevation(this, context.resources.getDimension(R.dimen.bpkElevationSm))
    }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.UgcCircularButton, 0, 0).apply {
            try {
                currentViewModel = currentViewModel.copy(
                        iconRes = getResourceId(R.styleable.UgcCircularButton_iconDrawable, currentViewModel.iconRes),
                        isSelected = getBoolean(R.styleable.UgcCircularButton_isSelected, true)
                )
            } finally {
                // Recycling in finally returns the typed array even if reading an attribute
                // throws.
                recycle()
            }
        }
        setViewModel(currentViewModel)
    }

    /**
     * Stacks the filled circle under the icon. The icon is mutated before tinting so the tint does
     * not reach other users of the same drawable, and !! throws if the resource yields no
     * drawable.
     */
    private fun createLayeredDrawable(size: Int, fillColor: Int, @DrawableRes icon: Int, iconColor: Int, iconSize: Int) =
            LayerDrawable(
                    arrayOf(
                            createCircleDrawable(size, fillColor),
                            ContextCompat.getDrawable(context, icon)!!.mutate().also { DrawableCompat.setTint(it, iconColor) }
                    )
            ).apply {
                // Insets the icon by iconSize on each side, so in a 200px-wide view with a 32px
                // inset the icon fills the middle 136px.
                setLayerInset(1, iconSize, iconSize, iconSize, iconSize)
            }

    private fun createCircleDrawable(size: Int, color: Int) =
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // setSize only sets an intrinsic size, and as a background the oval is still
                // stretched to the view's bounds.
                setSize(size, size)
                setColor(color)
            }

    data class ViewModel(
            @DrawableRes val iconRes: Int,
            val isSelected: Boolean
    )
}
