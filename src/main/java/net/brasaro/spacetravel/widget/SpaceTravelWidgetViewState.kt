/*
 * Pairs the departure date on screen with the current search result.
 */
package net.brasaro.spacetravel.widget

import org.threeten.bp.LocalDate

internal data class SpaceTravelWidgetViewState(
    val departureDate: LocalDate,
    val result: SpaceTravelWidgetResult
)
