/*
 * Star rating events, where a rating change also names a linked text input item.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

/**
 * This is null by default, but StarChangedTapped always requires a non-null value.
 */
@Keep
sealed class UgcV2StarRatingEvent(id: String, val connectedTextInputId: String? = null) :
    UgcV2Event(id) {
    @Keep
    class StarChangedTapped(id: String, connectedTextInputId: String, val rating: Int) :
        UgcV2StarRatingEvent(id, connectedTextInputId)
}
