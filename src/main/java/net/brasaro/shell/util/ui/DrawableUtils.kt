/*
 * Helpers for drawables and theme attributes: loading and tinting drawables, drawing a drawable
 * into a bitmap, resolving a theme attribute to a resource id, and putting a tinted icon at the
 * start of a TextView. getTintedDrawable and setVectorDrawableStart both tint through
 * tintDrawable; setVectorDrawableStart then places the icon through applyCompoundDrawable.
 */
package net.brasaro.shell.util.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    /**
     * Helper to load a Drawable and apply the tint for the state that we want.
     */
    @JvmStatic
    fun getTintedDrawable(context: Context, @DrawableRes drawableResId: Int, @ColorRes tintColor: Int): Drawable {
        // A resource that cannot be loaded returns null here, and the non-null assertion then
        // throws.
        return tintDrawable(AppCompatResources.getDrawable(context, drawableResId)!!, ContextCompat.getColor(context, tintColor))
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, @ColorInt tintColor: Int): Drawable {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrappedDrawable, tintColor)
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint.
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
        return wrappedDrawable
    }

    /**
     * Converts a Drawable to a Bitmap
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // The drawable needs a positive intrinsic size, because createBitmap throws for a width or
        // height of zero or less, and drawables without a fixed size report -1.
        val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun resolveThemeResourceId(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // This is 0 when the attribute is not found or resolves to a plain value instead of a
        // resource reference.
        return typedValue.resourceId
    }

    fun setVectorDrawableStart(context: Context, textView: TextView, @DrawableRes vectorDrawableResId: Int, @DimenRes paddingRes: Int, @ColorInt tintColor: Int) {
        val icon = AppCompatResources.getDrawable(context, vectorDrawableResId)
        // If the drawable cannot be loaded, the TextView is left as it was.
        icon?.let {
            val tinted = tintDrawable(it, tintColor)
            applyCompoundDrawable(context, tinted, textView, paddingRes)
        }
    }

    private fun applyCompoundDrawable(
        context: Context,
        icon: Drawable,
        textView: TextView,
        @DimenRes paddingRes: Int
    ) {
        // Relative means the icon goes on the start side, which is left in LTR and right in RTL,
        // and the other three sides are cleared.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(paddingRes)
    }
}
