/*
 * Holds one name entry as an id plus separate first and last names.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

@Keep
data class UgcV2NameInputViewModel(
    val id: String,
    val firstName: String,
    val lastName: String
)
