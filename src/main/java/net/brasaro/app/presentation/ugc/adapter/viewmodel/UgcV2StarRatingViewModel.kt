/*
 * Holds a rating linked to another entry through the id in connectedTextInputId.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

@Keep
data class UgcV2StarRatingViewModel(
    val id: String,
    val rating: Int,
    val connectedTextInputId: String
)
