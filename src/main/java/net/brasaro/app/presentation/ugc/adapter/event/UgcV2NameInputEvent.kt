/*
 * Name input events, with first and last name edits arriving separately, each carrying the item id
 * and its text.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

@Keep
sealed class UgcV2NameInputEvent(id: String): UgcV2Event(id) {

    @Keep
    class FirstNameChanged(id: String, val text: String) : UgcV2NameInputEvent(id)

    @Keep
    class LastNameChanged(id: String, val text: String) : UgcV2NameInputEvent(id)

}
