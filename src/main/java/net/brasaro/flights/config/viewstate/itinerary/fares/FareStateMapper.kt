/*
 * Builds one fare's display state from a fare paired with the selected fare's name, and maps each
 * detail through the attribute mapper.
 */
package net.brasaro.flights.config.viewstate.itinerary.fares

import net.brasaro.flights.config.entity.DalneVan
import net.brasaro.flights.config.fares.ui.FareSelectionState as FaresState
import net.brasaro.shell.localization.manager.CurrencyFormatter

internal class FareStateMapper(private val mapAttribute: FareAttributeMapper, private val currencyFormatter: CurrencyFormatter) :
  (Pair<DalneVan, String?>) -> FaresState.FareState {
  override fun invoke(from: Pair<DalneVan, String?>): FaresState.FareState =
    from.let { (fare, selectedFare) ->
      FaresState.FareState(
        name = fare.name,
        title = fare.name,
        fareAttributeStates = fare.details.map { mapAttribute(it) },
        price = fare.minimumPrice?.run {
          // Without a minimum price the label is an empty string. Selected is true only when the
          // fare's name equals the paired name.
          currencyFormatter.getLocalizedCurrency(toDouble(), true, 0, 0)
        } ?: "",
        selected = fare.name == selectedFare,
      )
    }
}
