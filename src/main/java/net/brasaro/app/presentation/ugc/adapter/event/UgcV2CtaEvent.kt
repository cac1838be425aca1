/*
 * Call-to-action click event; it has no id and does not extend UgcV2Event.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

@Keep
sealed class UgcV2CtaEvent {
    @Keep
    class CtaClicked(val containerId: String, val isLastPage: Boolean) : UgcV2CtaEvent()

}
