/*
 * Records a CTA tap, fixing the action type to CTA_TAP.
 */
package net.brasaro.hokkaido.contract.analytics

data class CtaTapAnalyticsAction(override val viewType: ViewType, val type: CtaType) : AnalyticsAction(viewType, ActionType.CTA_TAP)
