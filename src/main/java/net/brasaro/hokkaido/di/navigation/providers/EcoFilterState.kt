/*
 * Whether the eco filter limits results to itineraries with eco information.
 */
package net.brasaro.hokkaido.di.navigation.providers

import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption

data class EcoFilterState(val onlyEco: Boolean) : FilterOption
