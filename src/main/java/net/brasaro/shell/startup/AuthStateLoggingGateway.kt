/*
 * Starts auth state observation at app start by handing the auth state provider, the IdSource and
 * this task's name to AuthStateLogger.observeAuthState.
 */
package net.brasaro.shell.startup

import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.identity.utils.logging.AuthStateLogger
import net.brasaro.shell.gateway.StartupTask

class AuthStateLoggingGateway(
    private val authStateProvider: AuthStateProvider,
    private val utidRepository: IdSource,
    private val authStateChangeLogger: AuthStateLogger
) : StartupTask {

    override val name: String = "AppStartGrapplerLoggerInitGateway"

    override fun execute() {
        authStateChangeLogger.observeAuthState(authStateProvider, utidRepository, name)
    }
}
