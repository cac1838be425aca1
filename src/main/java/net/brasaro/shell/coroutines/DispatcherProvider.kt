/*
 * Exposes the IO and main coroutine dispatchers behind one interface.
 */
package net.brasaro.shell.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val ioDispatcher: CoroutineDispatcher
    val mainDispatcher: CoroutineDispatcher
}
