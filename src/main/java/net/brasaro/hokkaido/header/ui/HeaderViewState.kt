/*
 * Header display states; ShowHeader carries the title, the pill list and the subtitle text.
 */
package net.brasaro.hokkaido.header.ui

import net.brasaro.hokkaidoui.model.HeaderPillUiModel

sealed class HeaderViewState {
    data class ShowHeader(
        val destinationLabel: String,
        val items: List<HeaderPillUiModel>,
        val searchParamsLabel: String,
    ) : HeaderViewState()
}
