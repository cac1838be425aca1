/*
 * Turns each prompt and login outcome into an AppsAuditMessage and hands it to MiniEventsLogger.
 * Every message carries the same user context, resolved once from the origin, plus an action and a
 * result. Failures also add an ErrorLog holding the ErrorReason's name and a free-text
 * description. The logger keeps no other state, so its methods can be called in any order.
 */
package net.brasaro.googleyolo.state

import net.brasaro.googleyolo.contract.ErrorReason
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.schemas.Identity.Action
import net.brasaro.schemas.Identity.Action.GOOGLE_YOLO_OPEN
import net.brasaro.schemas.Identity.Action.LOGIN_GOOGLE
import net.brasaro.schemas.Identity.Action.LOGIN_OPEN
import net.brasaro.schemas.Identity.Action.LOGIN_PASSWORD
import net.brasaro.schemas.Identity.AppsAuditMessage
import net.brasaro.schemas.Identity.AppsAuditMessage.ActionUserContext
import net.brasaro.schemas.Identity.AppsAuditMessage.AppsAuditMessageResult
import net.brasaro.schemas.Identity.AppsAuditMessage.AppsAuditMessageResult.FAILURE
import net.brasaro.schemas.Identity.AppsAuditMessage.AppsAuditMessageResult.SUCCESS
import net.brasaro.schemas.Identity.AppsAuditMessage.ErrorLog
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class GoogleYoloActionLogger(
        private val miniEventsLogger: MiniEventsLogger,
        mapToUserActionContext: ActionUserContextMapper,
        origin: LoginEntryPoint
) {

    /**
     * Computed once at construction: the mapper gives GOOGLE_YOLO_HOME its own context and passes
     * every other entry point to toUserContext.
     */
    private val actionUserContext: ActionUserContext = mapToUserActionContext.invoke(origin)

    /**
     * Cancellation has its own action and is reported with result SUCCESS, so it never shows up
     * among FAILURE events.
     */
    fun logLoginCancelled() {
        val message = AppsAuditMessage.newBuilder()
                .setAction(Action.GOOGLE_YOLO_LOGIN_CANCEL)
                .setActionUserContext(actionUserContext)
                .setResult(AppsAuditMessageResult.SUCCESS)
                .build()

        miniEventsLogger.logMiniEvent(message)
    }

    /**
     * Shares the LOGIN_GOOGLE action with logLoginSucceeded, and only the result and the error log
     * tell them apart. The enum's toString gives its constant name, for example NETWORK_ERROR.
     */
    fun logLoginFailed(errorReason: ErrorReason, message: String) {
        val miniEvent = AppsAuditMessage.newBuilder()
                .setAction(LOGIN_GOOGLE)
                .setActionUserContext(actionUserContext)
                .setResult(FAILURE)
                .setErrorLog(ErrorLog.newBuilder()
                        .setError(errorReason.toString())
                        .setErrorDescription(message)
                        .build())
                .build()

        miniEventsLogger.logMiniEvent(miniEvent)
    }

    fun logLoginSucceeded() {
        val miniEvent = AppsAuditMessage.newBuilder()
                .setAction(LOGIN_GOOGLE)
                .setActionUserContext(actionUserContext)
                .setResult(SUCCESS)
                .build()
        miniEventsLogger.logMiniEvent(miniEvent)
    }

    /**
     * Uses the generic LOGIN_OPEN action, unlike logGoogleYoloOpened, which uses GOOGLE_YOLO_OPEN.
     */
    fun logLoginOpened() {
        val miniEvent = AppsAuditMessage.newBuilder()
                .setAction(LOGIN_OPEN)
                .setActionUserContext(actionUserContext)
                .setResult(SUCCESS)
                .build()
        miniEventsLogger.logMiniEvent(miniEvent)
    }

    /**
     * Same shape as logLoginFailed but under LOGIN_PASSWORD, which makes it the failure pair of
     * logPasswordLoginSucceeded.
     */
    fun logPasswordLoginFailed(errorReason: ErrorReason, message: String) {
        val miniEvent = AppsAuditMessage.newBuilder()
                .setAction(LOGIN_PASSWORD)
                .setActionUserContext(actionUserContext)
                .setResult(FAILURE)
                .setErrorLog(ErrorLog.newBuilder()
                        .setError(errorReason.toString())
                        .setErrorDescription(message)
                        .build())
                .build()
        miniEventsLogger.logMiniEvent(miniEvent)
    }

    fun logPasswordLoginSucceeded() {
        val miniEvent = AppsAuditMessage.newBuilder()
                .setAction(LOGIN_PASSWORD)
                .setActionUserContext(actionUserContext)
                .setResult(SUCCESS)
                .build()
        miniEventsLogger.logMiniEvent(miniEvent)
    }

    /**
     * Like a cancel, a close is logged with result SUCCESS under its own action.
     */
    fun logGoogleYoloClosed() {
        val message = AppsAuditMessage.newBuilder()
                .setAction(Action.GOOGLE_YOLO_CLOSE)
                .setActionUserContext(actionUserContext)
                .setResult(AppsAuditMessageResult.SUCCESS)
                .build()

        miniEventsLogger.logMiniEvent(message)
    }

    /**
     * Failure counterpart of logGoogleYoloOpened: both use GOOGLE_YOLO_OPEN and differ only in the
     * result and the attached error log.
     */
    fun logGoogleYoloOpenFailed(errorReason: ErrorReason, message: String) {
        val miniEvent = AppsAuditMessage.newBuilder()
                .setAction(GOOGLE_YOLO_OPEN)
                .setActionUserContext(actionUserContext)
                .setResult(FAILURE)
                .setErrorLog(ErrorLog.newBuilder()
                        .setError(errorReason.toString())
                        .setErrorDescription(message)
                        .build())
                .build()
        miniEventsLogger.logMiniEvent(miniEvent)
    }

    fun logGoogleYoloOpened() {
        val miniEvent = AppsAuditMessage.newBuilder()
                .setAction(GOOGLE_YOLO_OPEN)
                .setActionUserContext(actionUserContext)
                .setResult(SUCCESS)
                .build()
        miniEventsLogger.logMiniEvent(miniEvent)
    }
}
