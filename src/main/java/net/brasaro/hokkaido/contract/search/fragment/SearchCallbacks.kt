package net.brasaro.hokkaido.contract.search.fragment

interface SearchCallbacks {

    fun onSearchClicked()

    fun onOriginSelectorClicked()

    fun onDateSelectorClicked()

    fun onBack()

    fun onSubmit()

    fun onReset()

    fun onRetry()
}
