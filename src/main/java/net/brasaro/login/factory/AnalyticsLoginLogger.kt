/*
 * Sends login events and errors to the analytics dispatcher and the error-event pipeline. Each
 * sign-in or sign-up callback becomes a named special event, and its extra key/value pairs are
 * copied into the dispatcher's context map through an ExtensionDataProvider. Errors go through an
 * ErrorEvent builder tagged with the Login error type and the component's short name. The flow
 * start, success and failure callbacks and onOtpSent send nothing here.
 */
package net.brasaro.login.factory

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

/**
 * [LoginLogger] implementation using Analytics
 */
class AnalyticsLoginLogger(private val analyticsDispatcher: AnalyticsDispatcher) : LoginLogger {

    override fun onLoginFlowStarted() {
    }

    override fun onLoginFlowSucceeded() {
    }

    override fun onLoginFlowFailed() {
    }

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
        // The component is passed through its toString, so OTP_LOGIN is reported as
        // PasswordlessLogin. Every optional field is set on the builder, even when null, and the
        // chain ends with log().
        ErrorEvent.create(
            throwable,
            AppErrorType.Login,
            component.toString()
        ).withSubCategory(subCategory)
            .withDescription(description)
            .withErrorBody(errorBody)
            .withErrorCode(errorCode)
            .withSeverity(severity)
            .withExtensionDataProvider(object : ExtensionDataProvider {
                // When the context map is null, nothing is added and no error is raised.
                override fun fillContext(map: MutableMap<String, Any?>?) {
                    properties?.let {
                        map?.putAll(it)
                    }
                }
            }).log()
    }

    override fun onEmailLogin() {
        logSpecialEvent("Login", mapOf("AuthType" to "Email"))
    }

    override fun onFacebookLogin() {
        logSpecialEvent("Login", mapOf("AuthType" to "Facebook"))
    }

    override fun onPrivacyPolicyTapped() {
        logSpecialEvent("LoginFlow_LoginSelection_PrivacyPolicy_Tapped")
    }

    override fun onTermsOfServiceTapped() {
        logSpecialEvent("LoginFlow_LoginSelection_TermsOfService_Tapped")
    }

    /**
     * IsAuthenticated goes in as a Boolean value, not as a string.
     */
    override fun onEmailSignUp(isAuthenticated: Boolean) {
        logSpecialEvent(
            "SignUp",
            mapOf(
                "SignUpType" to "Email",
                "IsAuthenticated" to isAuthenticated
            )
        )
    }

    override fun onFacebookSignUp() {
        logSpecialEvent("SignUp", mapOf("SignUpType" to "Facebook"))
    }

    /**
     * Only a successful passwordless login is logged, as a Login event with AuthType Passwordless.
     * A failed attempt sends nothing.
     */
    override fun onOtpLogin(success: Boolean) {
        if (success) {
            logSpecialEvent("Login", mapOf("AuthType" to "Passwordless"))
        }
    }

    override fun onOtpSent(success: Boolean) {
    }

    override fun onGoogleSignUp() {
        logSpecialEvent("SignUp", mapOf("SignUpType" to "Google"))
    }

    override fun onGoogleLogin() {
        logSpecialEvent("Login", mapOf("AuthType" to "Google"))
    }

    /**
     * The empty default means the policy and terms taps carry no extra properties. Each key in
     * properties replaces any entry with the same key already in the dispatcher's context map.
     */
    private fun logSpecialEvent(eventName: String, properties: Map<String, Any?> = emptyMap()) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            eventName,
            object : ExtensionDataProvider {
                override fun fillContext(map: MutableMap<String, Any?>?) {
                    map?.putAll(properties)
                }
            }
        )
    }

    private companion object
}
