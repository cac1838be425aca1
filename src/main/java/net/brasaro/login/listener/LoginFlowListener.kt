package net.brasaro.login.listener

interface LoginFlowListener {
    /**
     * LoginFinishedFragment implements this by forwarding to its view model's onBackPressed,
     * which ignores it.
     */
    fun onBackPressed()
}
