package net.brasaro.login.email

/**
 * Interface defining login flow actions
 */
interface LoginFlowActions {
    /**
     * Implemented by LoginFlowViewModel, exposed as LoginFlowFragment.loginFlowActions.
     */
    fun onFlowResult(resultCode: Int)
    fun onNavigateBack()
    fun dismissFlow()
    fun onEmailEntered(email: String)
    fun onPasswordEntered(password: String)
    fun onForgotPassword()
    fun onSignUp()
    fun onProviderSelected(provider: String)
}
