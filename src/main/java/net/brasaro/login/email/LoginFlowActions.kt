package net.brasaro.login.email

/**
 * Interface defining login flow actions
 */
interface LoginFlowActions {
    /**
     * Implemented by LoginFlowViewModel, exposed as LoginFlowFragment.loginFlowActions.
     */
    fun finishWithResult(resultCode: Int)
    fun goBack()
    fun dismissFlow()
    fun openGoogleLogin(email: String)
    fun openFacebookLogin(email: String)
    fun onForgotPassword()
    fun onForgotPassword(email: String)
    fun onSignUp()
    fun onLoggedIn()
}
