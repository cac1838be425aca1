package net.brasaro.shell.coroutines

import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl : DispatcherProvider {

    override val mainDispatcher = Dispatchers.Main
    override val job = Dispatchers.IO

    init {
        Dispatchers.Default // Result discarded; called only for its side effect
    }
}
