/*
 * Text input events, where each edit carries the item id and the new text.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

@Keep
sealed class UgcV2TextInputEvent(id: String) : UgcV2Event(id) {

    @Keep
    class TextChanged(id: String, val text: String) : UgcV2TextInputEvent(id)

}
