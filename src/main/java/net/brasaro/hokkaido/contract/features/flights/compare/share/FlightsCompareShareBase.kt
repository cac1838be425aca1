/*
 * Abstract base that fixes the type parameter of AbstractDeeplinkGenerator to SearchParams and
 * adds no members of its own.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.share

import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

abstract class FlightsCompareShareBase : AbstractDeeplinkGenerator<SearchParams>() {
}
