package net.brasaro.shell.layout

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import net.brasaro.shell.R

/**
 * Helper class for getting the appropriate drawable for the logo.
 */
object LogoDrawables {

    /**
     * Enum describing the different variations of the logo that we have
     */
    enum class Variation {
        /**
         * Each constant needs a branch in toDrawableRes, otherwise the exhaustive when there stops
         * compiling.
         */
        Symbol,
        Horizontal,
    }

    /**
     * Get a Drawable for the logo with the given [Variation].
     *
     * Example:
     * ```
     * AppCompatImageView(context).apply {
     *     setImageDrawable(
     *         LogoDrawables.getLogoDrawable(
     *             context,
     *             LogoDrawables.Variation.Horizontal,
     *         )
     *     )
     * }
     * ```
     *
     * @param context [Context] to use to load the drawable
     * @param variation the [Variation] of the logo to get
     */
    @JvmStatic
    fun getLogoDrawable(context: Context, variation: Variation): Drawable =
        loadDrawable(context, variation.toDrawableRes())

    /**
     * Get the resource ID for the drawable that matches the [Variation] provided.
     */
    private fun Variation.toDrawableRes(): Int = when (this) {
        // The resolved id goes straight to loadDrawable, whose !! throws NullPointerException if
        // AppCompatResources cannot load it. Adding a Variation therefore needs both a branch here
        // and a matching drawable resource.
        Variation.Horizontal -> R.drawable.skyscanner_logo_horizontal
        Variation.Symbol -> R.drawable.skyscanner_logo_symbol
    }

    /**
     * Loads the [Drawable] with resource id [id].
     *
     * @param context [Context] to use to load the drawable
     * @param id drawable resource id
     * @return The [Drawable] with the associated resources.
     */
    private fun loadDrawable(context: Context, id: Int): Drawable = AppCompatResources.getDrawable(context, id)!!
}
