/*
 * Multi-selection item events, where a selection change carries the whole replacement view model
 * instead of a single toggled key.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2MultiSelectionViewModel

@Keep
sealed class UgcV2MultiSelectionEvent(id: String): UgcV2Event(id) {
    @Keep
    class ItemSelectionChanged(id: String, val newViewModel: UgcV2MultiSelectionViewModel) :
        UgcV2MultiSelectionEvent(id)

    /**
     * Carries only the item id, with no key for the clicked option.
     */
    @Keep
    class InactiveItemClicked(id: String) : UgcV2MultiSelectionEvent(id)
}
