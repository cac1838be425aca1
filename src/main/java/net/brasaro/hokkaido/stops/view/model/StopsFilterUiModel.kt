/*
 * Describes one stop option, which is enabled and checked by default and has no subtitle.
 */
package net.brasaro.hokkaido.stops.view.model

import androidx.annotation.StringRes

data class StopsFilterUiModel(
    @StringRes val title: Int,
    val isEnabled: Boolean = true,
    val isChecked: Boolean = true,
    val subtitle: String? = null
)
