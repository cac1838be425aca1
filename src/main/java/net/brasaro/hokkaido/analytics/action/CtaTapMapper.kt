/*
 * Builds the CtaTap part of an action message for CTA tap actions. Its only field is the CTA type,
 * which the injected CtaTypeMapper translates from the action's type.
 */
package net.brasaro.hokkaido.analytics.action

import net.brasaro.hokkaido.analytics.mapping.CtaTypeMapper
import net.brasaro.hokkaido.contract.analytics.CtaTapAnalyticsAction
import net.brasaro.schemas.Hokkaido

class CtaTapMapper(
    private val mapCTATypeToAnalyticsCTAType: CtaTypeMapper
) : (CtaTapAnalyticsAction) -> Hokkaido.HokkaidoAction.CtaTap {

    override fun invoke(from: CtaTapAnalyticsAction): Hokkaido.HokkaidoAction.CtaTap {
        return Hokkaido.HokkaidoAction.CtaTap.newBuilder()
            .setCtaType(mapCTATypeToAnalyticsCTAType(from.type))
            .build()
    }
}
