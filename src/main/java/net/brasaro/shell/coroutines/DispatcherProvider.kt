package net.brasaro.shell.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val mainDispatcher: CoroutineDispatcher
    val job: CoroutineDispatcher
}
