package net.brasaro.backpack.text

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads font resources once and keeps them, keyed by resource id.
 */
internal object FontLoader {
    private val cache = HashMap<Int, Typeface?>()

    /**
     * The typeface of a font resource, or null when the resource is not a font that can be loaded.
     */
    @Synchronized
    fun load(@FontRes fontRes: Int, context: Context): Typeface? {
        if (cache.containsKey(fontRes)) {
            return cache[fontRes]
        }
        val typeface = try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Resources.NotFoundException) {
            null
        }
        cache[fontRes] = typeface
        return typeface
    }
}
