/*
 * Builds schema messages for trips deeplink and booking reown events, so callers never work with
 * the builders directly. Login actions and deeplinks each wrap a single enum value. The two reown
 * builders share the trip-details view type and the in-app reown channel but differ in payload: a
 * view records which booking kinds exist, while an action records the tapped card's kind, its
 * booking id and the chosen intent.
 */
package net.brasaro.trips.deeplink

import net.brasaro.schemas.AnonymousBookingReown
import net.brasaro.schemas.AnonymousBookingReown.Channel
import net.brasaro.schemas.AnonymousBookingReown.Intent
import net.brasaro.schemas.AnonymousBookingReown.ReownAction
import net.brasaro.schemas.AnonymousBookingReown.ReownView
import net.brasaro.schemas.AnonymousBookingReown.ReownViewType
import net.brasaro.schemas.AnonymousBookingReown.TripDetailsTapAction
import net.brasaro.schemas.AnonymousBookingReown.TripDetailsView
import net.brasaro.schemas.TripsDeeplink
import net.brasaro.schemas.TripsDeeplink.TripsDeeplinkingAction
import net.brasaro.schemas.TripsDeeplink.TripsDeeplinkingDeeplink

object DeeplinkFactory {

    /**
     * Sets view type LOGIN together with the login payload, so the two always agree.
     */
    fun createLoginAction(loginActionType: TripsDeeplink.Login.LoginActionType): TripsDeeplinkingAction {
        return TripsDeeplinkingAction.newBuilder()
            .setViewType(TripsDeeplink.ViewType.LOGIN)
            .setLogin(
                TripsDeeplink.Login.newBuilder().setLoginActionType(loginActionType).build()
            )
            .build()
    }

    fun createDeeplink(deeplinkType: TripsDeeplink.DeeplinkType): TripsDeeplinkingDeeplink {
        val builder = TripsDeeplinkingDeeplink.newBuilder()
        builder.setDeeplinkType(deeplinkType)
        return builder.build()
    }

    /**
     * Leaves the booking id as an empty string; only createReownAction fills it from a caller.
     */
    fun createReownView(hasAnonymousBooking: Boolean, hasBwsBooking: Boolean): ReownView {
        return ReownView.newBuilder()
            .setViewType(ReownViewType.TRIP_DETAILS)
            .setChannel(Channel.IN_APP_REOWN)
            .setSkyscannerBookingId("")
            .setTripDetailsView(
                TripDetailsView.newBuilder()
                    .setHasAnonymousBooking(hasAnonymousBooking)
                    .setHasBwsBooking(hasBwsBooking).build()
            ).build()
    }

    fun createReownAction(
        isAnonymousBookingCard: Boolean,
        isBwSBooking: Boolean,
        bookingId: String,
        getHelp: Boolean
    ): ReownAction {
        // The intent comes from getHelp: true gives GET_HELP and false gives SEE_DETAILS, so a
        // call with getHelp=false for an anonymous card logs SEE_DETAILS.
        return ReownAction.newBuilder()
            .setViewType(ReownViewType.TRIP_DETAILS)
            .setChannel(Channel.IN_APP_REOWN)
            .setSkyscannerBookingId(bookingId)
            .setTripDetailsTapAction(
                TripDetailsTapAction.newBuilder()
                    .setIsAnonymousBooking(isAnonymousBookingCard)
                    .setIsBwsBooking(isBwSBooking)
                    .setIntent(
                        if (getHelp) Intent.GET_HELP else Intent.SEE_DETAILS
                    )
            ).build()
    }
}
