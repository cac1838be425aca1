/*
 * Immutable bundle of everything the toolbar shows: labels, navigation icon and action, optional
 * click action, alpha.
 */
package net.brasaro.hokkaido.di.formatting

import androidx.annotation.DrawableRes

data class ToolbarContent(
    val title: String,
    val subtitle: String? = null,
    @DrawableRes val navigationIcon: Int,
    val navigationAction: () -> Unit,
    val clickAction: (() -> Unit)?,
    val alpha: Int
)
