/*
 * Builds links named trip that carry the trip UUID as the id query parameter, which TripIdDeeplink
 * reads back.
 */
package net.brasaro.trips.deeplink2

import android.net.Uri
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam

class TripDeeplink : AbstractDeeplinkGenerator<TripsNavigationParam>() {

    override fun getName(): String {
        return "trip"
    }

    override fun addParameters(builder: Uri.Builder, param: TripsNavigationParam) {
        val uuid = param.tripId
        // A null tripId leaves the link without id, and TripIdDeeplink then fails with "Empty trip
        // id".
        if (uuid != null) builder.appendQueryParameter("id", uuid.toString())
    }
}
