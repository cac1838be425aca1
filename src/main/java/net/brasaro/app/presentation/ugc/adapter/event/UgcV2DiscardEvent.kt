/*
 * Discard dialog taps, either exit or cancel, each tagged with its item's id through UgcV2Event.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

@Keep
sealed class UgcV2DiscardEvent(id: String) : UgcV2Event(id) {
    @Keep
    class ExitButtonTapped(id: String) : UgcV2DiscardEvent(id)

    @Keep
    class CancelButtonTapped(id: String) : UgcV2DiscardEvent(id)
}
