package net.brasaro.shell.coroutines

import kotlinx.coroutines.x0

class DispatcherProviderImpl : DispatcherProvider {

    override val mainDispatcher = x0.b()
    override val job = x0.c()

    init {
        x0.a() // Result discarded; called only for its side effect
    }
}
