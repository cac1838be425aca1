/*
 * Fills the optional detail of a FlightsCompareUIEvent builder from the contract's
 * UiAdditionalInfo. addUiEventInfo branches on the subtype. A sorting change becomes a
 * ChangeSorting message whose next and previous sort types go through the injected
 * CompareSortTypeMapper. A shared link is copied into a SharedLink message. The builder passed in
 * is changed and then returned.
 */
package net.brasaro.go.analytics.mapping

import net.brasaro.flights.dayviewlegacy.contract.analytics.CompareSortType
import net.brasaro.flights.dayviewlegacy.contract.analytics.UiAdditionalInfo
import net.brasaro.schemas.FlightsCompare

class CompareUiEventMapper(private val compareSortTypeMapper: CompareSortTypeMapper) {

    private fun toChangeSorting(sorting: UiAdditionalInfo.ChangeSorting): FlightsCompare.ChangeSorting {
        return FlightsCompare.ChangeSorting
                .newBuilder()
                .setNewSortingState(toCompareSortType(sorting.next))
                .setPreviousSortingState(toCompareSortType(sorting.previous))
                .build()
    }

    private fun toCompareSortType(compareSortType: CompareSortType): FlightsCompare.CompareSortType {
        return compareSortTypeMapper(compareSortType)
    }

    fun addUiEventInfo(builder: FlightsCompare.FlightsCompareUIEvent.Builder, additionalInfo: UiAdditionalInfo?): FlightsCompare.FlightsCompareUIEvent.Builder {
        // A null value leaves the builder as it was. Each branch calls a different setter, so one
        // call sets at most one of ChangeSorting and SharedLink.
        return when (additionalInfo) {
            is UiAdditionalInfo.ChangeSorting -> {
                builder.setChangeSorting(
                        toChangeSorting(
                                additionalInfo
                        )
                )
            }
            is UiAdditionalInfo.SharedLink -> {
                builder.setSharedLink(FlightsCompare.SharedLink.newBuilder().setSharedLink(additionalInfo.sharedLink).build())
            }
            null -> builder
        }
    }
}
