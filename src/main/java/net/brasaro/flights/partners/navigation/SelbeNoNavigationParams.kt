/*
 * Holds a config parameter, session id, optional selected fare, stitching id and a string-to-flag
 * map for navigation.
 */
package net.brasaro.flights.partners.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

/**
 * Parcelize writes the parceling code, so every property must be parcelable.
 */
@Parcelize
data class SelbeNoNavigationParams(
    val flightsConfigNavigationParam: FlightsConfigNavigationParam,
    val flightsConfigEventSessionId: String,
    val selectedFare: FlightsConfigSelectedFare?,
    val stitchingId: String,
    val agentDirectDBookUrl: Map<String, Boolean>,
) : Parcelable
