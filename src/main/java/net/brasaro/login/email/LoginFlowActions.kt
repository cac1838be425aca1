/*
 * Declares the callbacks that drive a login flow, such as finishing with a result, going back, and
 * opening each login route.
 */
package net.brasaro.login.email

/**
 * Interface defining login flow actions
 */
interface LoginFlowActions {
    fun finishWithResult(resultCode: Int)
    fun onSignedUp()
    fun goBack()
    fun openGoogleLogin(email: String)
    fun openFacebookLogin(email: String)
    fun openEmailLogin()
    fun onForgotPassword(email: String)
    fun onSignUp()
    fun onLoggedIn()
}
