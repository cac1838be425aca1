/*
 * Translates each in-app action kind into the action kind with the same name in the CompareAction
 * analytics schema, so CompareActionMapper can set the message type.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.core.state.ActionEvent
import net.brasaro.schemas.SandboxWasabi.CompareAction

class ActionTypeMapper : (ActionEvent.ActionType) -> CompareAction.ActionType {
    /**
     * Used as an expression, this when must cover every ActionType constant with no else branch,
     * so a new constant stops compilation here until it gets a mapping.
     */
    override fun invoke(from: ActionEvent.ActionType) = when (from) {
        ActionEvent.ActionType.SEARCH -> CompareAction.ActionType.SEARCH
        ActionEvent.ActionType.RESULT_TAP -> CompareAction.ActionType.RESULT_TAP
        ActionEvent.ActionType.RESULT_CONTROLLER_TAP -> CompareAction.ActionType.RESULT_CONTROLLER_TAP
        ActionEvent.ActionType.SHARE_TAP -> CompareAction.ActionType.SHARE_TAP
        ActionEvent.ActionType.SEARCH_BAR_TAP -> CompareAction.ActionType.SEARCH_BAR_TAP
        ActionEvent.ActionType.BACK_TAP -> CompareAction.ActionType.BACK_TAP
        ActionEvent.ActionType.SEARCH_HEADER_TAP -> CompareAction.ActionType.SEARCH_HEADER_TAP
        ActionEvent.ActionType.SHARE_SCREEN_TAP -> CompareAction.ActionType.SHARE_SCREEN_TAP
    }
}
