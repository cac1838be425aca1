/*
 * A startup task that, when executed, installs the given RxErrorHandler as RxJava's global error
 * handler.
 */
package net.brasaro.shell.threading.rx

import net.brasaro.shell.gateway.StartupTask

class RxErrorHandlerGateway(private val errorHandler: RxErrorHandler) : StartupTask {

    override val name = "RegisterRxErrorHandlerGateway"

    override fun execute() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errorHandler)
    }
}
