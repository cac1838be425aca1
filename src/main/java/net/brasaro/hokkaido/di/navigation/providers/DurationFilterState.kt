/*
 * Holds the chosen maximum leg duration in minutes, or null for no limit.
 */
package net.brasaro.hokkaido.di.navigation.providers

import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption

data class DurationFilterState(val duration: Int? = null) : FilterOption
