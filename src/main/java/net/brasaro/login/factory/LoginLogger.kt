/*
 * Defines the calls the login flow makes for the flow's start and end, for each sign-in, sign-up
 * and one-time-code step, and for legal-link taps, plus a single error hook.
 */
package net.brasaro.login.factory

import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

interface LoginLogger {
    fun onLoginFlowStarted()

    fun onLoginFlowSucceeded()

    fun onLoginFlowFailed()

    fun onEmailLogin()

    fun onFacebookLogin()

    fun onPrivacyPolicyTapped()

    fun onTermsOfServiceTapped()

    fun onEmailSignUp(isAuthenticated: Boolean)

    fun onFacebookSignUp()

    fun onOtpLogin(success: Boolean)

    fun onGoogleSignUp()

    fun onGoogleLogin()

    fun onOtpSent(success: Boolean)

    /**
     * Defaults are applied at the call site. description falls back to the throwable's message,
     * severity to High and properties to an empty map.
     */
    fun logError(
        throwable: Throwable,
        component: LoginComponent,
        subCategory: String? = null,
        description: String? = throwable.message,
        errorBody: String? = null,
        errorCode: Int? = null,
        severity: ErrorSeverity = ErrorSeverity.High,
        properties: Map<String, Any?> = emptyMap()
    )
}
