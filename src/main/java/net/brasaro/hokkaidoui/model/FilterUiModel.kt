/*
 * Pairs an Android View with an optional title that is null by default.
 */
package net.brasaro.hokkaidoui.model

import android.view.View

data class FilterUiModel(
    val title: String? = null,
    val view: View
)
