/*
 * Thank-you event root with no subclasses, so it can never be instantiated.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

@Keep
sealed class UgcV2ThankYouEvent(id: String) : UgcV2Event(id) {
    // currently no events
}
