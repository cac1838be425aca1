package net.brasaro.hokkaido.contract.search.fragment

interface SearchCallbacks {

    fun onSearchStarted()

    fun onSearchStopped()

    fun onSearchClosed()

    fun onBack()

    fun onSubmit()

    fun onReset()

    fun onRetry()
}
