/*
 * An immutable snapshot that the search view model replaces through copy.
 */
package net.brasaro.spacetravel.datepicker

import org.threeten.bp.LocalDate

data class SpaceTravelSearchViewState(val departureDate: LocalDate,
                                      val result: SearchResult)
