package net.brasaro.backpack.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Wraps the context with the style that styleAttr points to, looked up first in the given
 * attributes and then in the context's theme. Without such a style the context is returned as it
 * is.
 */
fun createContextThemeWrapper(context: Context, attributeSet: AttributeSet?, styleAttr: Int): Context {
    val typedArray = context.obtainStyledAttributes(attributeSet, intArrayOf(styleAttr), 0, 0)
    val themeId = try {
        typedArray.getResourceId(0, 0)
    } finally {
        typedArray.recycle()
    }
    if (themeId == 0) {
        return context
    }
    return ContextThemeWrapper(context, themeId)
}

/**
 * Same as [createContextThemeWrapper] with this context, so wraps can be chained.
 */
fun Context.wrap(attributeSet: AttributeSet?, styleAttr: Int): Context =
    createContextThemeWrapper(this, attributeSet, styleAttr)
