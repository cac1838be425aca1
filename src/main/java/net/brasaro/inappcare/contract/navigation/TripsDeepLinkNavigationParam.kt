/*
 * Parcelable arguments for TripsDeepLinkFragmentFactory: booking id, landing page and analytics
 * channel, plus optional free-text booking type and feature.
 */
package net.brasaro.inappcare.contract.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.inappcare.contract.analytics.ChannelType
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage

@Parcelize
class TripsDeepLinkNavigationParam(
    val bookingId: String,
    val landingPage: TripDeepLinkLandingPage,
    val channelType: ChannelType,
    val bookingType: String? = null,
    val feature: String? = null,
) : Parcelable {

    companion object
}
