package net.brasaro.shell.coroutines

import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl : DispatcherProvider {

    override val ioDispatcher = Dispatchers.IO
    override val mainDispatcher = Dispatchers.Main

    init {
        Dispatchers.Default // Result discarded; called only for its side effect
    }
}
