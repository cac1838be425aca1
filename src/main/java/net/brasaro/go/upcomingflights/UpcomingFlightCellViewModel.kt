/*
 * Pairs a flight view model with a cell width, where 0 fills the parent.
 */
package net.brasaro.go.upcomingflights

data class UpcomingFlightCellViewModel(val upcomingFlightViewModel: UpcomingFlightViewModel, val width: Int)
