/*
 * Holds the two functions registered for activity creation: a primary color lookup and a
 * base-style applier.
 */
package net.brasaro.shell.startheme

import android.content.Context
import net.brasaro.backpack.theme.ThemeColors
import net.brasaro.shell.R

object StartThemeModifiers {
    val backpackModifier: (Context) -> Unit = { context ->
        ThemeColors.getPrimaryColor(context)
    }
    val appThemeModifier = ThemeStyleApplier(R.style.Theme_Base)
}
