/*
 * Immutable value holding an id with a first and last name.
 */
package net.brasaro.ugc.presentation.adapter.viewmodel

data class UgcNameInputViewModel(
    val id: String,
    val firstName: String,
    val lastName: String
)
