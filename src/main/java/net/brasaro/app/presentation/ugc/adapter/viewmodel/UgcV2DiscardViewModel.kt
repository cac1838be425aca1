/*
 * Discard dialog state, holding only the id of its item.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

@Keep
data class UgcV2DiscardViewModel(
    val id: String
)
