/*
 * One named place: its id, display name and place kind.
 */
package app.travel.names

data class TravelApiName(
    val id: String,
    val name: String,
    val type: PlaceType2
)
