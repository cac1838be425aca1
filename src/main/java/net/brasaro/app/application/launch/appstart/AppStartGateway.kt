package net.brasaro.app.application.launch.appstart

import net.brasaro.shell.gateway.StartupTask

/**
 * One startup step, performed by execute, which returns no result.
 * As a StartupTask it can also be run among the shell's start gateways; its name is the class name.
 */
interface AppStartGateway : StartupTask {

    override val name: String
        get() = javaClass.simpleName

    override fun execute()
}
