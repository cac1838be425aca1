/*
 * Exposes the trip update toast navigator and the details bottom menu navigator.
 */
package net.brasaro.trips.navigation

interface NavigationProvider {

    val tripUpdateToastNavigator: TripUpdateNavigator

    val detailsBottomMenuNavigator: DetailsBottomMenuNavigator

}
