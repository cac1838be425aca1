/*
 * Sealed events for a two-button question item; each tap carries the emitting item's id through
 * UgcV2Event.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

@Keep
sealed class UgcV2BinaryQuestionEvent(id: String) : UgcV2Event(id) {
    @Keep
    class PositiveButtonTapped(id: String) : UgcV2BinaryQuestionEvent(id)

    @Keep
    class NegativeButtonTapped(id: String) : UgcV2BinaryQuestionEvent(id)
}
