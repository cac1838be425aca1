/*
 * Fans each LoginLogger call out to every logger in the set, so the login flow holds one logger
 * while several sinks get the same call with the same arguments. Calls run in the set's iteration
 * order. An exception thrown by one logger stops the loop, so the loggers after it miss that call.
 * An empty set turns every method into a no-op, and an instance added twice is called only once.
 */
package net.brasaro.login.factory

import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

/**
 * Composite implementation for [LoginLogger]
 * This is to group all login specific loggers under one
 */
class CompositeLoginLogger(private val loggers: Set<LoginLogger>) : LoginLogger {
    override fun logError(
        throwable: Throwable,
        component: LoginComponent,
        subCategory: String?,
        description: String?,
        errorBody: String?,
        errorCode: Int?,
        severity: ErrorSeverity,
        properties: Map<String, Any?>
    ) {
        // Callers resolve the interface defaults before this runs, so every child gets the same
        // description, severity and properties.
        loggers.forEach { it.logError(throwable, component, subCategory, description, errorBody, errorCode, severity, properties) }
    }

    override fun onTermsOfServiceTapped() {
        loggers.forEach { it.onTermsOfServiceTapped() }
    }

    override fun onFacebookSignUp() {
        loggers.forEach { it.onFacebookSignUp() }
    }

    override fun onEmailLogin() {
        loggers.forEach { it.onEmailLogin() }
    }

    override fun onLoginFlowFailed() {
        loggers.forEach { it.onLoginFlowFailed() }
    }

    override fun onPrivacyPolicyTapped() {
        loggers.forEach { it.onPrivacyPolicyTapped() }
    }

    override fun onFacebookLogin() {
        loggers.forEach { it.onFacebookLogin() }
    }

    override fun onLoginFlowSucceeded() {
        loggers.forEach { it.onLoginFlowSucceeded() }
    }

    override fun onOtpLogin(success: Boolean) {
        loggers.forEach { it.onOtpLogin(success) }
    }

    override fun onOtpSent(success: Boolean) {
        loggers.forEach { it.onOtpSent(success) }
    }

    override fun onGoogleLogin() {
        loggers.forEach { it.onGoogleLogin() }
    }

    override fun onGoogleSignUp() {
        loggers.forEach { it.onGoogleSignUp() }
    }

    override fun onLoginFlowStarted() {
        loggers.forEach { it.onLoginFlowStarted() }
    }

    override fun onEmailSignUp(isAuthenticated: Boolean) {
        loggers.forEach { it.onEmailSignUp(isAuthenticated) }
    }
}
