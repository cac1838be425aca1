/*
 * Pairs one travel date with its route as the input to LegDataMapper.
 */
package net.brasaro.hokkaido.analytics.search

import net.brasaro.shell.navigation.param.hokkaido.Route
import org.threeten.bp.LocalDate

data class LegData(
    val date: LocalDate,
    val route: Route
)
