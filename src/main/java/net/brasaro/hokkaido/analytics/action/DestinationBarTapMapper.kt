/*
 * Builds the DestinationBarTap part of an action message by copying the action's destination
 * straight into the builder, with no translation and no injected dependency.
 */
package net.brasaro.hokkaido.analytics.action

import net.brasaro.hokkaido.contract.analytics.DestinationBarTapAnalyticsAction
import net.brasaro.schemas.Hokkaido

class DestinationBarTapMapper :
    (DestinationBarTapAnalyticsAction) -> Hokkaido.HokkaidoAction.DestinationBarTap {
    override fun invoke(from: DestinationBarTapAnalyticsAction): Hokkaido.HokkaidoAction.DestinationBarTap {
        return Hokkaido.HokkaidoAction.DestinationBarTap
            .newBuilder()
            .setDestination(from.destination)

            .build()
    }
}
