/*
 * Turns login callbacks into mini events: a telemetry start and end pair around the whole login
 * flow, plus one audit message for each login, sign-up or one-time-code step. The user context is
 * built once from the entry point that opened the flow and then reused in every audit message.
 * Start and end events both carry Feature.LOGIN_FLOW, so they pair up only when start is called
 * before succeeded or failed. Errors and the privacy-policy and terms-of-service taps produce no
 * events.
 */
package net.brasaro.login.factory

import net.brasaro.identity.contextmapping.toUserContext
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.schemas.Commons.BusinessDomain
import net.brasaro.schemas.FeatureMonitor.Feature
import net.brasaro.schemas.FeatureMonitor.TelemetryEnded
import net.brasaro.schemas.FeatureMonitor.TelemetryStarted
import net.brasaro.schemas.Identity.Action
import net.brasaro.schemas.Identity.AppsAuditMessage
import net.brasaro.schemas.Identity.AppsAuditMessage.AppsAuditMessageResult
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

/**
 * [LoginLogger] implementation using MiniEvents
 */
class MiniEventsLoginLogger(
    private val miniEventsLogger: MiniEventsLogger,
    loginFlowOrigin: LoginEntryPoint
) : LoginLogger {
    /**
     * This is built at construction, so every audit message from this instance carries the same
     * user context. A different entry point needs a new logger.
     */
    private val actionUserContext: AppsAuditMessage.ActionUserContext =
        loginFlowOrigin.toUserContext()

    override fun onLoginFlowStarted() {
        miniEventsLogger.logMiniEvent(
            TelemetryStarted.newBuilder()
                .setBusinessDomain(BusinessDomain.NONE)
                .setFeature(Feature.LOGIN_FLOW)
                .build()
        )

        // Opening the flow is also recorded as a successful LOGIN_OPEN audit, sent after the
        // telemetry start.
        logAuditMessage(action = Action.LOGIN_OPEN, AppsAuditMessageResult.SUCCESS)
    }

    override fun onLoginFlowSucceeded() {
        miniEventsLogger.logMiniEvent(
            TelemetryEnded.newBuilder()
                .setBusinessDomain(BusinessDomain.NONE)
                .setFeature(Feature.LOGIN_FLOW)
                .setIsSuccessful(true)
                .build()
        )
    }

    /**
     * This is the same end event as on success, but with isSuccessful set to false. Neither
     * outcome sends an audit message.
     */
    override fun onLoginFlowFailed() {
        miniEventsLogger.logMiniEvent(
            TelemetryEnded.newBuilder()
                .setBusinessDomain(BusinessDomain.NONE)
                .setFeature(Feature.LOGIN_FLOW)
                .setIsSuccessful(false)
                .build()
        )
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
        // Errors are not logged as mini events
    }

    override fun onEmailLogin() {
        logAuditMessage(action = Action.LOGIN_PASSWORD, result = AppsAuditMessageResult.SUCCESS)
    }

    override fun onFacebookLogin() {
        logAuditMessage(action = Action.LOGIN_FACEBOOK, result = AppsAuditMessageResult.SUCCESS)
    }

    override fun onPrivacyPolicyTapped() {
        // no-op
    }

    override fun onTermsOfServiceTapped() {
        // no-op
    }

    /**
     * isAuthenticated is ignored here. Every email sign-up is audited as a successful
     * SIGNUP_PASSWORD.
     */
    override fun onEmailSignUp(isAuthenticated: Boolean) {
        logAuditMessage(action = Action.SIGNUP_PASSWORD, result = AppsAuditMessageResult.SUCCESS)
    }

    override fun onFacebookSignUp() {
        logAuditMessage(action = Action.SIGNUP_FACEBOOK, result = AppsAuditMessageResult.SUCCESS)
    }

    /**
     * Failed attempts are recorded too, with result FAILURE, unlike in the analytics logger.
     */
    override fun onOtpLogin(success: Boolean) {
        logAuditMessage(
            action = Action.LOGIN_OTP,
            if (success) {
                AppsAuditMessageResult.SUCCESS
            } else {
                AppsAuditMessageResult.FAILURE
            }
        )
    }

    /**
     * Both outcomes of sending a code are audited under OTP_SEND, so failures show up as well.
     */
    override fun onOtpSent(success: Boolean) {
        logAuditMessage(
            action = Action.OTP_SEND,
            if (success) {
                AppsAuditMessageResult.SUCCESS
            } else {
                AppsAuditMessageResult.FAILURE
            }
        )
    }

    override fun onGoogleSignUp() {
        logAuditMessage(action = Action.SIGNUP_GOOGLE, result = AppsAuditMessageResult.SUCCESS)
    }

    override fun onGoogleLogin() {
        logAuditMessage(action = Action.LOGIN_GOOGLE, result = AppsAuditMessageResult.SUCCESS)
    }

    /**
     * A null result is sent as UNSET_APPS_AUDIT_MESSAGE_RESULT instead of leaving the field off
     * the builder.
     */
    private fun logAuditMessage(action: Action, result: AppsAuditMessageResult?) {
        val auditMessage = AppsAuditMessage.newBuilder()
            .setAction(action)
            .setActionUserContext(actionUserContext)
            .setResult(result ?: AppsAuditMessageResult.UNSET_APPS_AUDIT_MESSAGE_RESULT)
            .build()

        miniEventsLogger.logMiniEvent(auditMessage)
    }
}
