package net.brasaro.shell.coroutines.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.g0
import kotlinx.coroutines.r2
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.coroutines.DispatcherProviderImpl

open class DispatcherModule {

    /**
     * Each call returns a new DispatcherProviderImpl. Nothing is cached here.
     */
    fun createDispatcherProvider(): DispatcherProvider = DispatcherProviderImpl()

    open fun createCoroutineScope(dispatcherProvider: DispatcherProvider): CoroutineScope =
        g0.a(r2.b(null, 1, null).plus(dispatcherProvider.job))
}
