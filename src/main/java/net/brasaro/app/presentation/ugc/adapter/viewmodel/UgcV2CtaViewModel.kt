/*
 * Call-to-action button state, holding its mode and whether the current page is the last.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

@Keep
data class UgcV2CtaViewModel(val mode: CtaMode, val isLastPage: Boolean) {

    enum class CtaMode {
        NEXT,
        PUBLISH_LOADING,
        PUBLISH
    }

}
