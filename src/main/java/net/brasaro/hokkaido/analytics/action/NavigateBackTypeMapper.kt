/*
 * Translates a contract BackNavigationType into the schema's NavigateBackType by pairing constants
 * of the same name, so BUTTON maps to BUTTON and NATIVE to NATIVE.
 */
package net.brasaro.hokkaido.analytics.action

import net.brasaro.hokkaido.contract.analytics.BackNavigationType
import net.brasaro.schemas.Hokkaido

class NavigateBackTypeMapper :
    (BackNavigationType) -> Hokkaido.HokkaidoAction.NavigateBackTap.NavigateBackType {
    /**
     * The when has no else branch, so any new BackNavigationType value needs its own line here.
     */
    override fun invoke(from: BackNavigationType): Hokkaido.HokkaidoAction.NavigateBackTap.NavigateBackType = when (from) {
        BackNavigationType.BUTTON -> Hokkaido.HokkaidoAction.NavigateBackTap.NavigateBackType.BUTTON
        BackNavigationType.NATIVE -> Hokkaido.HokkaidoAction.NavigateBackTap.NavigateBackType.NATIVE
    }
}
