/*
 * Picks a Typeface for a text weight by reading three font-family attributes from the context's
 * theme. Each call to resolveTypeface reloads all three fonts. It then destructures them by
 * position, so the order of FONT_FAMILY_ATTRS must stay base, emphasized, heavy to match the
 * weights.
 */
package net.brasaro.backpack.text.font

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

import net.brasaro.backpack.R
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.text.FontLoader

object TypefaceResolver {
    private val FONT_FAMILY_ATTRS = intArrayOf(
        R.attr.bpkFontFamilyBase,
        R.attr.bpkFontFamilyEmphasized,
        R.attr.bpkFontFamilyHeavy
    )

    private fun loadTypefaces(context: Context): List<Typeface?> {
        val theme = context.theme
        return FONT_FAMILY_ATTRS.map { attr ->
            val typedValue = TypedValue()
            if (theme.resolveAttribute(attr, typedValue, true)) {
                // A resourceId of 0 means the attribute holds a plain string, which is used as a
                // family name; any other id is loaded as a font resource through FontLoader.
                if (typedValue.resourceId == 0) {
                    val name = typedValue.string.toString()
                    Typeface.create(name, Typeface.NORMAL)
                } else {
                    FontLoader.load(typedValue.resourceId, context)
                }
            } else {
                // An attribute missing from the theme gives null, and resolveTypeface then returns
                // null for that weight.
                null
            }
        }
    }

    fun resolveTypeface(context: Context, fontWeight: BpkText.Weight): Typeface? {
        val (roboto, emphasizedRoboto, heavyRoboto) = loadTypefaces(context)
        return when (fontWeight) {
            BpkText.Weight.NORMAL -> roboto
            BpkText.Weight.EMPHASIZED -> emphasizedRoboto
            BpkText.Weight.HEAVY -> heavyRoboto
        }
    }
}
