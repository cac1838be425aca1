/*
 * Supplies the deeplink context for a single trip's detail screen. handleContext hands the
 * analytics context, the tracker and this handler to the shared deeplink utilities. getDeeplink
 * builds the link string by passing a navigation parameter that carries only the trip id to the
 * trip deeplink generator.
 */
package net.brasaro.trips.presentation.tripdetail

import java.util.UUID
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.trips.deeplink2.TripDeeplink

class TripDetailDeeplinkHandler(
        private val tripId: UUID,
        private val tripsTripDeeplinkGenerator: TripDeeplink,
        private val deeplinkPageValidator: DeeplinkAnalyticsTracker,
        private val deeplinkUtils: DeeplinkUtils
) : DeeplinkContextHandler {

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    override fun getDeeplink(): String {
        return tripsTripDeeplinkGenerator.generate(TripsNavigationParam(tripId))
    }
}
