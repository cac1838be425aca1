/*
 * Parcelable arguments for TripsReOwnFragmentFactory; unlike the deep-link parameter, every field
 * is required and booking type is the BookingType2 enum.
 */
package net.brasaro.inappcare.contract.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.inappcare.contract.BookingType2
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage

@Parcelize
class TripsReOwnNavigationParam(
    val bookingId: String,
    val landingPage: TripDeepLinkLandingPage,
    val bookingType: BookingType2
) : Parcelable
