/*
 * Supplies the dispatcher provider and a shared coroutine scope.
 */
package net.brasaro.shell.coroutines.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.coroutines.DispatcherProviderImpl

open class DispatcherModule {

    fun createDispatcherProvider(): DispatcherProvider = DispatcherProviderImpl()

    /**
     * The scope runs on the main dispatcher. Its SupervisorJob keeps one failed child from
     * cancelling its siblings or the scope.
     */
    open fun createCoroutineScope(dispatcherProvider: DispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob().plus(dispatcherProvider.mainDispatcher))
}
