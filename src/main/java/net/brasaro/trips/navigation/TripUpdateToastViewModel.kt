package net.brasaro.trips.navigation

/**
 * Everything required to display a toast when a change was made in a trip
 *
 * @param imageUrl URL of the image to display within the toast
 * @param actionAdditionalInfo extra information of the action
 * @param actionDescription description of the action
 */
data class TripUpdateToastViewModel(
    val imageUrl: String,
    val actionAdditionalInfo: String,
    val actionDescription: String
)
