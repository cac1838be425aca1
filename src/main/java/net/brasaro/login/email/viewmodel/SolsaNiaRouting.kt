/*
 * Decides whether the SolsaNia screen is shown: only when the email lookup V2 flag is on and the
 * login started from the login wall.
 */
package net.brasaro.login.email.viewmodel

import app.config.acg.di.SolsaNiaConfig
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam

object SolsaNiaRouting {
    fun shouldShowSolsaNia(config: SolsaNiaConfig, param: LoginSelectionNavigationParam): Boolean {
        return isSolsaNiaRequired(config, param)
    }

    private fun isSolsaNiaRequired(
        config: SolsaNiaConfig,
        param: LoginSelectionNavigationParam
    ): Boolean {
        return config.isEmailLookupV2Enabled && param.origin == LoginEntryPoint.LOGIN_WALL
    }
}
