/*
 * Carries nothing but an id, so the entry holds no other data.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

@Keep
data class UgcV2ThankYouViewModel(
    val id: String
)
