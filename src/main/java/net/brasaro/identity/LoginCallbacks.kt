package net.brasaro.identity

interface LoginCallbacks {
    fun onSuccess()
    fun onFailure()
}
