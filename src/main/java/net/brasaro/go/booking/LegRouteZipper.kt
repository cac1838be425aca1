/*
 * Adapts LegRoute construction to RxJava's BiFunction so two place lookups can be zipped into one
 * route.
 */
package net.brasaro.go.booking

import io.reactivex.functions.BiFunction
import net.brasaro.flights.dayviewlegacy.contract.models.Place

internal object LegRouteZipper : BiFunction<Place, Place, LegRoute> {
    override fun apply(origin: Place, destination: Place): LegRoute =
            LegRoute(origin, destination)
}
