/*
 * Records login wall user actions and video load outcomes as mini events. Each method builds one
 * immutable message with its schema's builder and hands it straight to the injected
 * MiniEventsLogger. No state is kept between calls, so they can run in any order. Profile and
 * opt-in flow actions are tagged with a login wall context or consumer. The playback error is sent
 * instead as an exception-severity log message under the opt-in flows component.
 */
package app.analytics.factory

import net.brasaro.schemas.Apps
import net.brasaro.schemas.OptInFlows
import net.brasaro.schemas.ProfileSettings
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class SolsaNiaAnalytics constructor(private val miniEventsLogger: MiniEventsLogger) {
    /**
     * Sends fixed text with no details of the failure, so every playback error logs the same
     * message.
     */
    fun logVideoPlaybackError() {
        val logMessage = Apps.LogMessage.newBuilder()
            .setMessage("Playback video Error - Login Wall")
            .setSeverity(Apps.LogMessage.Severity.EXCEPTION)
            .setComponent(Apps.Component.OPT_IN_FLOWS)
            .build()

        miniEventsLogger.logMiniEvent(logMessage)
    }

    fun logPrivacyPolicyClick() {
        val profileAction = ProfileSettings.ProfileAction
            .newBuilder()
            .setAction(ProfileSettings.ProfileAction.Action.NAVIGATE_PRIVACY_POLICY_LINK)
            .setContext(ProfileSettings.Context.LOGIN_WALL)
            .build()

        miniEventsLogger.logMiniEvent(profileAction)
    }

    /**
     * Unlike the video load events, this action carries no result field.
     */
    fun logSkipTapped() {
        val optInFlow = OptInFlows.Action
            .newBuilder()
            .setActionType(OptInFlows.ActionType.SKIP_TAPPED)
            .setConsumer(OptInFlows.Consumer.LOGIN_WALL)
            .build()

        miniEventsLogger.logMiniEvent(optInFlow)
    }

    fun logTermsClick() {
        val profileAction = ProfileSettings.ProfileAction
            .newBuilder()
            .setAction(ProfileSettings.ProfileAction.Action.NAVIGATE_TERMS_OF_SERVICE_LINK)
            .setContext(ProfileSettings.Context.LOGIN_WALL)
            .build()

        miniEventsLogger.logMiniEvent(profileAction)
    }

    /**
     * Shares its action type and consumer with logVideoLoadSuccess; only the result field tells
     * the two events apart.
     */
    fun logVideoLoadFailure() {
        val action = OptInFlows.Action.newBuilder()
            .setActionType(OptInFlows.ActionType.LOAD_LOGIN_WALL_VIDEO)
            .setResult(OptInFlows.ActionResult.ACTION_RESULT_FAILURE)
            .setConsumer(OptInFlows.Consumer.LOGIN_WALL)
            .build()

        miniEventsLogger.logMiniEvent(action)
    }

    fun logVideoLoadSuccess() {
        val action = OptInFlows.Action.newBuilder()
            .setActionType(OptInFlows.ActionType.LOAD_LOGIN_WALL_VIDEO)
            .setResult(OptInFlows.ActionResult.ACTION_RESULT_SUCCESS)
            .setConsumer(OptInFlows.Consumer.LOGIN_WALL)
            .build()

        miniEventsLogger.logMiniEvent(action)
    }
}
