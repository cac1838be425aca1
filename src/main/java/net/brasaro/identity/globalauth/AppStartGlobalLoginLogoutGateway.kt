package net.brasaro.identity.globalauth

import net.brasaro.identity.authstate.AuthStateNotifier
import net.brasaro.shell.gateway.StartupTask

/**
 * App start gateway that starts the global login / logout handler.
 */
class AppStartGlobalLoginLogoutGateway(private val globalLoginLogoutHandler: AuthStateNotifier) : StartupTask {

    override val name: String
        get() = "AppStartGlobalLoginLogoutGateway"

    /**
     * At app start this only subscribes the notifier. Each execute call subscribes once more.
     */
    override fun execute() {
        globalLoginLogoutHandler.subscribe()
    }
}
