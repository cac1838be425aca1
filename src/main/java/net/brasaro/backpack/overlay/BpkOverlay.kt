/*
 * A dialog whose window content is a full-screen DialogWindowLayout holding a white rounded
 * column: an optional flare image, then the icon, title, description and action buttons. Every
 * part but the buttons container and the image starts hidden, and each setter shows its part only
 * when it has content. The type is fixed at construction and sets the corner rounding, margins and
 * placement. The window fills the screen, so outside taps are detected by DialogWindowLayout
 * rather than by the dialog; the cancel settings are therefore mirrored into fields that its
 * callback reads.
 */
package net.brasaro.backpack.overlay

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R
import net.brasaro.backpack.dialog.BpkDialogIcon
import net.brasaro.backpack.dialog.internal.DialogWindowLayout
import net.brasaro.backpack.flare.BpkFlare
import net.brasaro.backpack.text.BpkText

/**
 * A dialog with an optional round icon, a title, a description and a column of action buttons.
 * ALERT and FLARE show it in the middle of the screen, BOTTOM_SHEET at the bottom.
 */
open class BpkOverlay(context: Context, val type: OverlayType) : AppCompatDialog(context) {

    enum class OverlayType {
        ALERT,
        BOTTOM_SHEET,
        FLARE
    }

    /**
     * The icon drawable and the colour of the circle behind it.
     */
    class IconStyle(@DrawableRes private val drawableRes: Int, @ColorRes private val colorRes: Int) {
        @DrawableRes
        fun drawableRes(): Int = drawableRes

        @ColorRes
        fun colorRes(): Int = colorRes
    }

    private val windowLayout = DialogWindowLayout(context)
    private val content = LinearLayout(context)
    private val iconView = BpkDialogIcon(context)
    private val titleView = BpkText(context)
    private val descriptionView = BpkText(context)
    private val buttonsContainer = LinearLayout(context)
    /**
     * Mirrors setCancelable; read by the outside-touch callback together with
     * canceledOnTouchOutside.
     */
    private var cancelable = true

    /**
     * For FLARE, the image shown above the icon in a flare pointing down; null for other types.
     */
    val imageView: ImageView? = if (type == OverlayType.FLARE) ImageView(context) else null
    private var canceledOnTouchOutside = true

    init {
        // Must run before setContentView; the dialog's title is shown by titleView instead of a
        // window title bar.
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        val spacingBase = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        val spacingMd = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)

        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setPadding(spacingBase, spacingBase, spacingBase, spacingBase)
        content.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bpkWhite))
            val radius = context.resources.getDimension(R.dimen.bpkBorderRadiusSm)
            // GradientDrawable radii come in x,y pairs, clockwise from the top-left corner. A
            // bottom sheet therefore keeps only its top two corners rounded.
            cornerRadii = if (type == OverlayType.BOTTOM_SHEET) {
                floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            } else {
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            }
        }
        // Clickable content consumes its own touches, so taps on the card do not reach
        // windowLayout's outside-touch handling.
        content.isClickable = true

        iconView.visibility = View.GONE
        titleView.textStyle = BpkText.LG
        titleView.weight = BpkText.Weight.EMPHASIZED
        titleView.gravity = Gravity.CENTER
        titleView.visibility = View.GONE
        descriptionView.gravity = Gravity.CENTER
        descriptionView.visibility = View.GONE
        buttonsContainer.orientation = LinearLayout.VERTICAL

        // Only FLARE has an image. It goes first in the column, in a flare pointing down towards
        // the icon, with a fixed height.
        imageView?.let { image ->
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            val flare = BpkFlare(context)
            flare.pointerDirection = BpkFlare.PointerDirection.DOWN
            flare.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            content.addView(flare, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.bpk_dialog_flare_image_height)
            ).apply {
                bottomMargin = spacingBase
            })
        }
        // The order the views are added sets the column order: icon, title, description, buttons.
        content.addView(iconView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = spacingBase
        })
        content.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        content.addView(descriptionView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacingMd
        })
        content.addView(buttonsContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = spacingBase
        })

        // ALERT and FLARE are centred. BOTTOM_SHEET sits at the bottom with no margin, so it spans
        // the width and meets the screen edge.
        windowLayout.position = if (type == OverlayType.BOTTOM_SHEET) {
            DialogWindowLayout.Position.Bottom
        } else {
            DialogWindowLayout.Position.Center
        }
        val margin = if (type == OverlayType.BOTTOM_SHEET) 0 else spacingBase
        windowLayout.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin, margin, margin, margin)
        })
        // Both flags must be true. For example, after setCancelable(false), outside taps leave the
        // dialog open even if setCanceledOnTouchOutside(true) was called.
        windowLayout.onOutsideTouch = {
            if (cancelable && canceledOnTouchOutside) {
                cancel()
            }
        }
        setContentView(windowLayout)
        // With a transparent window background and a full-size window, windowLayout covers the
        // whole screen and places the card itself, and the content's own background supplies the
        // white.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Calls super so the dialog's own state stays in step, then stores the flag for the
     * outside-touch callback.
     */
    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        canceledOnTouchOutside = cancel
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

    /**
     * Shown above the description; an empty title hides it.
     */
    override fun setTitle(title: CharSequence?) {
        // Keeps the dialog's own title as well, then mirrors it into titleView; both null and
        // empty hide the view.
        super.setTitle(title)
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Shown below the title; an empty description hides it.
     */
    fun setDescription(description: CharSequence?) {
        descriptionView.text = description
        descriptionView.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Shown above the title; null hides it.
     */
    fun setIcon(icon: IconStyle?) {
        iconView.icon = icon
        iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    /**
     * Adds a button below the earlier ones, full width.
     */
    fun addActionButton(button: View) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only buttons after the first get a top gap; above the first, the container's own top
        // margin applies.
        if (buttonsContainer.childCount > 0) {
            params.topMargin = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        }
        buttonsContainer.addView(button, params)
    }
}
