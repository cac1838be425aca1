package net.brasaro.app.application.launch.appstart

/**
 * One startup step, performed by execute, which returns no result.
 */
interface AppStartGateway {

    fun execute()
}
