package net.brasaro.shell.coroutines

import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl : DispatcherProvider {

    // Callers run blocking and network work on mainDispatcher and set view state on job
    override val mainDispatcher = Dispatchers.IO
    override val job = Dispatchers.Main

    init {
        Dispatchers.Default // Result discarded; called only for its side effect
    }
}
