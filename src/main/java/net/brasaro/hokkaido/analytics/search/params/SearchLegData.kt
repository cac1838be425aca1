/*
 * SearchLegData holds one leg of a search as domain values (origin, destination and departure
 * date), before SearchLegMapper turns it into a schema message.
 */
package net.brasaro.hokkaido.analytics.search.params

import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import org.threeten.bp.LocalDate

internal data class SearchLegData(
    val origin: EntityPlace,
    val destination: EntityPlace,
    val departure: LocalDate
)
