/*
 * Callable wrapper that overlays one style resource onto a context's theme, replacing attributes
 * it already has.
 */
package net.brasaro.shell.startheme

import android.content.Context

class ThemeStyleApplier(private val themeRes: Int) : (Context) -> Unit {
    fun applyTheme(context: Context) {
        context.theme?.applyStyle(themeRes, true)
    }

    override fun invoke(context: Context) = applyTheme(context)
}
