/*
 * Holds the coordinates, label and drawable icon for one map pin.
 */
package net.brasaro.app.map

import androidx.annotation.DrawableRes

data class MapMarkerViewModel(
    val id: String,
    val name: String,
    val lat: Double,
    val lng: Double,
    @DrawableRes val icon: Int
)
