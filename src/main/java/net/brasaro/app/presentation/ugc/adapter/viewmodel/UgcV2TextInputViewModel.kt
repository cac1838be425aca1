/*
 * Holds the typed text, an editing flag, a rating count and a call-to-action model for one entry.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

@Keep
data class UgcV2TextInputViewModel(
    val id: String,
    val isEditing: Boolean,
    val inputText: String,
    val givenRatingCount: Int,
    val ctaViewModel: UgcV2CtaViewModel,
)
