/*
 * Builds links named mytraveltimeline for a TripsNavigationParam but adds no query parameters of
 * its own, ignoring every field of the param.
 */
package net.brasaro.trips.deeplink2

import android.net.Uri
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam

class MyTravelTimelineDeeplink : AbstractDeeplinkGenerator<TripsNavigationParam>() {
    override fun getName(): String {
        return "mytraveltimeline"
    }

    override fun addParameters(
        builder: Uri.Builder,
        param: TripsNavigationParam,
    ) {
    }
}
