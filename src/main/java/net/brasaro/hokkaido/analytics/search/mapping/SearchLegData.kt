/*
 * Carries one search leg's origin, destination and departure date into SearchLegMapper.
 */
package net.brasaro.hokkaido.analytics.search.mapping

import net.brasaro.shell.navigation.param.hokkaido.EntityPlace
import org.threeten.bp.LocalDate

data class SearchLegData(
    val origin: EntityPlace,
    val destination: EntityPlace,
    val departure: LocalDate
)
