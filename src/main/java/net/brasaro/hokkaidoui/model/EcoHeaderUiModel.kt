/*
 * Groups the header open state, an eco delta and the expansion duration in milliseconds.
 */
package net.brasaro.hokkaidoui.model

data class EcoHeaderUiModel(
    val isHeaderOpened: Boolean,
    val ecoContenderDelta: Int,
    val headerExpansionDurationInMillis: Long
)
