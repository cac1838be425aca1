/*
 * Builds the NavigateBackTap part of an action message. NavigateBackTypeMapper converts the
 * event's back navigation type, and that result is the only field set.
 */
package net.brasaro.hokkaido.analytics.action

import net.brasaro.hokkaido.contract.analytics.NavigateBackTapEvent
import net.brasaro.schemas.Hokkaido

class NavigateBackTapMapper(
    private val typeMapper: NavigateBackTypeMapper
) : (NavigateBackTapEvent) -> Hokkaido.HokkaidoAction.NavigateBackTap {

    override fun invoke(from: NavigateBackTapEvent): Hokkaido.HokkaidoAction.NavigateBackTap {
        return Hokkaido.HokkaidoAction.NavigateBackTap.newBuilder().setNavigateBackType(typeMapper(from.type))
            .build()
    }
}
