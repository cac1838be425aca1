package net.brasaro.shell.coroutines

import kotlinx.coroutines.a0

interface DispatcherProvider {
    val mainDispatcher: a0
    val job: a0
}
