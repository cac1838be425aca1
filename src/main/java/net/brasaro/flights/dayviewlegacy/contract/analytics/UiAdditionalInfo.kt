/*
 * Sealed extra detail for UI messages: either a previous and next sort pair, or a shared link that
 * may be null.
 */
package net.brasaro.flights.dayviewlegacy.contract.analytics

sealed class UiAdditionalInfo {
    data class ChangeSorting(
        val previous: CompareSortType,
        val next: CompareSortType
    ) : UiAdditionalInfo()

    data class SharedLink(
        val sharedLink: String?
    ) : UiAdditionalInfo()
}
