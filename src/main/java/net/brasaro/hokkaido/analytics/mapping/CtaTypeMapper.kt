/*
 * Translates a call-to-action kind from the analytics contract into the CtaType nested under the
 * schema's CtaTap action, mapping each value to its same-named schema constant.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.CtaType
import net.brasaro.schemas.Hokkaido

class CtaTypeMapper : (CtaType) -> Hokkaido.HokkaidoAction.CtaTap.CtaType {

    override fun invoke(from: CtaType): Hokkaido.HokkaidoAction.CtaTap.CtaType {
        // This expression has no else branch, so it must cover every CtaType, and adding one
        // forces a mapping here; FAILURE_SHOW_ALL stays a separate constant from SHOW_ALL.
        return when (from) {
            CtaType.RETRY -> Hokkaido.HokkaidoAction.CtaTap.CtaType.RETRY
            CtaType.SHOW_ALL -> Hokkaido.HokkaidoAction.CtaTap.CtaType.SHOW_ALL
            CtaType.FAILURE_SHOW_ALL -> Hokkaido.HokkaidoAction.CtaTap.CtaType.FAILURE_SHOW_ALL
            CtaType.FILTER -> Hokkaido.HokkaidoAction.CtaTap.CtaType.FILTER
            CtaType.SELECT_ORIGIN -> Hokkaido.HokkaidoAction.CtaTap.CtaType.SELECT_ORIGIN
            CtaType.SELECT_DESTINATION -> Hokkaido.HokkaidoAction.CtaTap.CtaType.SELECT_DESTINATION

        }
    }


}
