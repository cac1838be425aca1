/*
 * Converts the app's analytics ActionType into the Hokkaido schema's ActionType, mapping each
 * value to the schema constant of the same name; callers can use an instance as a plain function.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.ActionType
import net.brasaro.schemas.Hokkaido

class ActionTypeMapper : (ActionType) -> Hokkaido.ActionType {

    override fun invoke(from: ActionType): Hokkaido.ActionType {
        // This when is an expression with no else branch, so it must cover every ActionType, and a
        // new value will not compile until it is mapped here.
        return when (from) {
            ActionType.DESTINATION_BAR_TAP -> Hokkaido.ActionType.DESTINATION_BAR_TAP
            ActionType.PILL_TAP -> Hokkaido.ActionType.PILL_TAP
            ActionType.RESULT_TAP -> Hokkaido.ActionType.RESULT_TAP
            ActionType.CTA_TAP -> Hokkaido.ActionType.CTA_TAP
            ActionType.SEARCH -> Hokkaido.ActionType.SEARCH
            ActionType.NAVIGATE_BACK_TAP -> Hokkaido.ActionType.NAVIGATE_BACK_TAP
        }
    }

}
