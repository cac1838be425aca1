/*
 * Turns profile activity into mini events: completion snapshots, completion start and finish, user
 * actions, and error or plain log messages. Each is built as a schema message and handed to the
 * mini events logger. saveSettings is the only asynchronous path: it loads the current action
 * states from the source, splits them into completed and uncompleted lists, and logs a progress
 * event tagged with the given context. The two private mappers translate ProfileAction values into
 * schema enums, falling back to an unset value for any action without a mapping.
 */
package net.brasaro.profile.logging

import android.util.Log

import io.reactivex.Completable

import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.contract.CompletionState
import net.brasaro.profile.contract.ProfileActionsController
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.profile.contract.ProfileException
import net.brasaro.schemas.Apps
import net.brasaro.schemas.ProfileSettings
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

public class ProfileEventLogger(
    private val miniEventsLogger: MiniEventsLogger,
    private val profileActionsProgressHelper: ProfileActionsSource,
) : ProfileActionsController {
    /**
     * Returns a Completable that does nothing until subscribed. The logging happens inside map
     * once loadProfileActions emits, and ignoreElement drops the mapped value, so callers only see
     * completion or failure.
     */
    override fun saveSettings(context: ProfileSettings.Context): Completable {
        return profileActionsProgressHelper.loadProfileActions()
            .map {
                // Example: states {MARKETING_OPT_IN: COMPLETED, ADD_TRAVEL_PARTNER: UNCOMPLETED}
                // give completed [OPT_IN_MARKETING] and uncompleted [ADD_TRAVEL_PARTNER]. An entry
                // with any other state value lands in neither list.
                val completedActionTypes =
                    it.actionCompletedStates.filter { state ->
                        state.value == CompletionState.COMPLETED
                    }

                val uncompletedActionTypes =
                    it.actionCompletedStates.filter { state ->
                        state.value == CompletionState.UNCOMPLETED
                    }

                val completionPercentage = it.progressPercentage

                // Actions with no completion mapping, such as CHANGE_EMAIL, are logged as
                // UNSET_COMPLETION_ITEM_TYPE, so several of them can appear as repeated unset
                // entries.
                val completionProfileAction = ProfileSettings.CompletionProgress
                    .newBuilder()
                    .addAllCompletedItemTypes(completedActionTypes.keys.map { action ->
                        toCompletionItemType(action)
                    })
                    .addAllUncompletedItemTypes(uncompletedActionTypes.keys.map { action ->
                        toCompletionItemType(action)
                    })
                    .setProgress(completionPercentage)
                    .setContext(context)
                    .build()

                miniEventsLogger.logMiniEvent(completionProfileAction)
            }.doOnError { error -> // ProfileException is not logged as an error
                if (error !is ProfileException) {
                    onError("Failed_To_Get_Subscription_State", error)
                }
            }
            .ignoreElement()
    }

    /**
     * A missing exception message is sent as an empty string, while the caller's message becomes
     * the log message text.
     */
    override fun onError(message: String, error: Throwable) {
        val logMessage = Apps.LogMessage.newBuilder()
            .setComponent(Apps.Component.PROFILE_SETTINGS)
            .setException(
                Apps.LogMessage.Exception.newBuilder()
                    .setMessage(error.message ?: "")
                    .setStacktrace(Log.getStackTraceString(error) ?: "")
            )
            .setMessage(message)
            .build()
        miniEventsLogger.logMiniEvent(logMessage)
    }

    public fun logMessage(message: String) {
        // Uses the same component as onError but has no exception block, so it carries plain
        // informational messages.
        val logMessage = net.brasaro.schemas.Apps.LogMessage
            .newBuilder()
            .setComponent(net.brasaro.schemas.Apps.Component.PROFILE_SETTINGS)
            .setMessage(message)
            .build()
        miniEventsLogger.logMiniEvent(logMessage)
    }

    public fun logProfileAction(profileAction: ProfileAction) {
        val profileActionMiniEvent = ProfileSettings.ProfileAction
            .newBuilder()
            .setAction(toProfileActionType(profileAction))
            .build()

        miniEventsLogger.logMiniEvent(profileActionMiniEvent)
    }

    /**
     * Pairs with performAction: this records STARTED and performAction records FINISHED, and both
     * use the same item type mapping.
     */
    public fun logCompletionStarted(profileAction: ProfileAction) {
        val completionAction = ProfileSettings.CompletionAction
            .newBuilder()
            .setItemType(toCompletionItemType(profileAction))
            .setCompletionEventType(ProfileSettings.CompletionEventType.STARTED)
            .build()

        miniEventsLogger.logMiniEvent(completionAction)
    }

    override fun performAction(profileAction: ProfileAction) {
        val completionAction = ProfileSettings.CompletionAction
            .newBuilder()
            .setItemType(toCompletionItemType(profileAction))
            .setCompletionEventType(ProfileSettings.CompletionEventType.FINISHED)
            .build()

        miniEventsLogger.logMiniEvent(completionAction)
    }

    /**
     * Unlike logProfileAction, this takes the schema action directly, so no mapping and no
     * UNSET_ACTION fallback applies.
     */
    public fun logAction(action: ProfileSettings.ProfileAction.Action) {
        val profileActionMiniEvent = ProfileSettings.ProfileAction
            .newBuilder()
            .setAction(action)
            .build()

        miniEventsLogger.logMiniEvent(profileActionMiniEvent)
    }

    companion object

    /**
     * Only three actions map to completion items. Every other action, including all the navigation
     * ones, becomes UNSET_COMPLETION_ITEM_TYPE.
     */
    private fun toCompletionItemType(profileAction: ProfileAction): ProfileSettings.CompletionItemType {
        return when (profileAction) {
            ProfileAction.MARKETING_OPT_IN -> ProfileSettings.CompletionItemType.OPT_IN_MARKETING
            ProfileAction.ADD_TRAVELLER_DETAILS -> ProfileSettings.CompletionItemType.ADD_TRAVELLER_DETAILS
            ProfileAction.ADD_TRAVEL_PARTNER -> ProfileSettings.CompletionItemType.ADD_TRAVEL_PARTNER
            else -> ProfileSettings.CompletionItemType.UNSET_COMPLETION_ITEM_TYPE
        }
    }

    /**
     * The listed actions map one to one by name. Completion actions such as MARKETING_OPT_IN fall
     * through to UNSET_ACTION.
     */
    private fun toProfileActionType(profileAction: ProfileAction): ProfileSettings.ProfileAction.Action {
        return when (profileAction) {
            ProfileAction.NAVIGATE_HELP_CENTRE_LINK ->
                ProfileSettings.ProfileAction.Action.NAVIGATE_HELP_CENTRE_LINK
            ProfileAction.NAVIGATE_APP_STORE_LINK ->
                ProfileSettings.ProfileAction.Action.NAVIGATE_APP_STORE_LINK
            ProfileAction.NAVIGATE_PRIVACY_POLICY_LINK ->
                ProfileSettings.ProfileAction.Action.NAVIGATE_PRIVACY_POLICY_LINK
            ProfileAction.NAVIGATE_TERMS_OF_SERVICE_LINK ->
                ProfileSettings.ProfileAction.Action.NAVIGATE_TERMS_OF_SERVICE_LINK
            ProfileAction.CHANGE_EMAIL -> ProfileSettings.ProfileAction.Action.CHANGE_EMAIL
            ProfileAction.CHANGE_PASSWORD -> ProfileSettings.ProfileAction.Action.CHANGE_PASSWORD
            ProfileAction.CLEAR_SEARCH_HISTORY ->
                ProfileSettings.ProfileAction.Action.CLEAR_SEARCH_HISTORY
            ProfileAction.DOWNLOAD_USER_DATA ->
                ProfileSettings.ProfileAction.Action.DOWNLOAD_USER_DATA
            ProfileAction.NAVIGATE_WHY_US_LINK ->
                ProfileSettings.ProfileAction.Action.NAVIGATE_WHY_US_LINK
            ProfileAction.NAVIGATE_SUSTAINABILITY_LINK ->
                ProfileSettings.ProfileAction.Action.NAVIGATE_SUSTAINABILITY_LINK
            else -> ProfileSettings.ProfileAction.Action.UNSET_ACTION
        }
    }
}
