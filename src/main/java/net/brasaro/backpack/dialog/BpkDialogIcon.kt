/*
 * Draws a square icon badge for a dialog: a white, centred icon on a rounded, white-bordered,
 * filled background. Construction builds the dimensions and the inner image view, then initViews
 * sizes, centres and tints that view and installs a gray background. Setting icon swaps the
 * drawable and recolours the background fill with the style's colour. setLayoutParams forces the
 * outer size from IconDimensions no matter what a caller or parent asks for.
 */
package net.brasaro.backpack.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat

import net.brasaro.backpack.R
import net.brasaro.backpack.overlay.BpkOverlay.IconStyle
import net.brasaro.backpack.util.ColorUtils
import net.brasaro.backpack.util.ViewUtils

class BpkDialogIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The inner image is tinted white once in initViews, so every drawable set later shows in
     * white whatever its own colours.
     */
    private val iconView: AppCompatImageView
    private val dimensions: IconDimensions

    /**
     * dimensions must be assigned before initViews runs, because initViews reads it through
     * layoutBackground for the corner radius and stroke width.
     */
    init {
        dimensions = IconDimensions(context)
        iconView = AppCompatImageView(context)
        initViews()
    }

    /**
     * Assigning null keeps the previous drawable and background colour; only a non-null style is
     * applied.
     */
    var icon: IconStyle? = null
        set(icon) {
            field = icon
            icon?.let { applyIconStyle(it) }
        }

    private fun initViews() {
        var layoutParams: RelativeLayout.LayoutParams?
        val iconSize = resources.getDimension(R.dimen.bpk_icon_size_normal).toInt()
        // The inner image keeps the normal icon size and stays centred, so the outer size from
        // dimensions only changes the margin around it.
        layoutParams = RelativeLayout.LayoutParams(iconSize, iconSize)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        iconView.layoutParams = layoutParams
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(ViewUtils.getColor(this, R.color.bpkWhite)))
        // layoutBackground builds a new GradientDrawable on each read, and applyIconStyle later
        // casts this background to GradientDrawable, so another drawable type set here would fail
        // that cast.
        background = layoutBackground
        clipChildren = false
        addView(iconView)
    }

    /**
     * Width and height are always overwritten with dimensions.size(), so the badge is square; a
     * null argument passes through unchanged.
     */
    override fun setLayoutParams(layoutParams: ViewGroup.LayoutParams?) {
        layoutParams?.width = dimensions.size()
        layoutParams?.height = dimensions.size()
        super.setLayoutParams(layoutParams)
    }

    /**
     * The eight radii are an x and y pair for each of the four corners, all equal here. The gray
     * fill is the default until a style sets its colour, and the stroke width is truncated to
     * whole pixels.
     */
    private val layoutBackground: GradientDrawable
        get() {
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.shape = GradientDrawable.RECTANGLE
            val cornerRadius = dimensions.cornerRadius()
            backgroundDrawable.cornerRadii = floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            backgroundDrawable.setColor(ColorUtils.getColor(context, R.color.bpkGray300))
            backgroundDrawable.setStroke(
                dimensions.strokeWidth().toInt(),
                ResourcesCompat.getColor(resources, R.color.bpkWhite, context.theme)
            )
            return backgroundDrawable
        }

    /**
     * The style's colour goes only to the background fill; the icon keeps its white tint.
     */
    private fun applyIconStyle(icon: IconStyle) {
        val drawable = ResourcesCompat.getDrawable(context.resources, icon.drawableRes(), context.theme)
        val colorInt = ResourcesCompat.getColor(resources, icon.colorRes(), context.theme)
        val backgroundDrawable = background

        backgroundDrawable?.let {
            val backgroundGradientDrawable = backgroundDrawable as GradientDrawable
            backgroundGradientDrawable.setColor(colorInt)
        }

        iconView.setImageDrawable(drawable)
    }
}
