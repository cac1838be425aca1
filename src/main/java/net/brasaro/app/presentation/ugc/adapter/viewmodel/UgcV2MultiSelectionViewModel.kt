/*
 * Multi-selection item state, holding the option list, a selection cap and the embedded
 * call-to-action state.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

@Keep
data class UgcV2MultiSelectionViewModel(
    val id: String,
    val maxSelectableItems: Int = 4,
    val items: List<Item>,
    val ctaViewModel: UgcV2CtaViewModel
) {
    @Keep
    data class Item(
        val key: String,
        val text: String,
        val isSelected: Boolean,
        val isActive: Boolean = true
    )
}
