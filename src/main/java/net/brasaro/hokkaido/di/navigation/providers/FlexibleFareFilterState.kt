/*
 * Whether results are limited to itineraries that have flexible fare options.
 */
package net.brasaro.hokkaido.di.navigation.providers

import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption

data class FlexibleFareFilterState(val onlyFlexible: Boolean) : FilterOption
