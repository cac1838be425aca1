/*
 * Bridges profile features to React Native JavaScript. Each bridged method starts an Rx stream on
 * the io scheduler. The clearSearchHistory and downloadUserData methods switch to the main
 * scheduler and log a mini event on success. getCompletionProgress answers through a Promise. Only
 * the getCompletionProgress subscriptions are held in compositeDisposable, which is disposed when
 * the catalyst instance is destroyed. The GraphQL URL is read from configuration and exposed as a
 * module constant.
 */
package net.brasaro.reactnative.features.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import net.brasaro.identity.AuthStateProvider
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.contract.ProfileActionsController
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.profile.contract.ProfileEventSource
import net.brasaro.profile.contract.ProfileException
import net.brasaro.profile.contract.ValueCallback
import net.brasaro.reactnative.features.R
import net.brasaro.schemas.Apps
import net.brasaro.schemas.ProfileSettings
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.threading.rx.SchedulerProvider

class ProfileModule (
    reactContext: ReactApplicationContext,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val deleteLocalStorageUseCaseUseCase: ProfileEventSource,
    private val schedulerProvider: SchedulerProvider,
    private val downloadUserDataServiceUseCase: ValueCallback,
    private val miniEventsLogger: MiniEventsLogger,
    private val authStateProvider: AuthStateProvider,
    private val profileActionsProgressHelper: ProfileActionsSource,
    private val profileLogger: ProfileActionsController,
    private val makeNativeMap: (Map<String, Any?>) -> ReadableMap = Arguments::makeNativeMap
) : ReactContextBaseJavaModule(reactContext) {

    /**
     * Collects only the two subscriptions made by each getCompletionProgress call and is disposed
     * in onCatalystInstanceDestroy. After that, anything added to it is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Error key reported to profileLogger when loading progress fails with anything other than
        // a ProfileException.
        private const val FAILED_TO_GET_SUBSCRIPTION_STATE = "Failed_To_Get_Subscription_State"
        const val MINI_EVENT_CLEAR_SEARCH_HISTORY_FAILURE = "PrivacySettings_Clear_Search_History_Failure"
        const val MODULE_NAME = "ProfileBridge"
    }

    /**
     * Looked up in configuration on every access rather than cached, so getConstants reports
     * whatever value is configured when React Native asks.
     */
    private val graphqlEndpoint: String
        get() = acgConfigurationRepository.getString(R.string.hnt_identity_graphql_url)

    /**
     * Wraps the action in a ProfileSettings.ProfileAction message before logging it. Both success
     * paths share this helper.
     */
    private fun logProfileSettingsMiniEvent(action: ProfileSettings.ProfileAction.Action) {
        val profileAction = ProfileSettings.ProfileAction.newBuilder().setAction(action).build()
        miniEventsLogger.logMiniEvent(profileAction)
    }

    override fun getName(): String = MODULE_NAME

    /**
     * JavaScript reads the configured GraphQL URL under the key gqlEndpoint.
     */
    override fun getConstants(): Map<String, String> = mapOf(
        "gqlEndpoint" to graphqlEndpoint
    )

    /**
     * On success this logs the CLEAR_SEARCH_HISTORY action. On failure it logs an ERROR-severity
     * PROFILE_SETTINGS message instead. The Disposable is returned to the caller rather than added
     * to compositeDisposable.
     */
    @ReactMethod
    fun clearSearchHistory(): Disposable {
        return deleteLocalStorageUseCaseUseCase.getEvents()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({
                logProfileSettingsMiniEvent(ProfileSettings.ProfileAction.Action.CLEAR_SEARCH_HISTORY)
            }, {
                val message = Apps.LogMessage.newBuilder()
                    .setMessage(MINI_EVENT_CLEAR_SEARCH_HISTORY_FAILURE)
                    .setSeverity(Apps.LogMessage.Severity.ERROR)
                    .setComponent(Apps.Component.PROFILE_SETTINGS).build()
                miniEventsLogger.logMiniEvent(message)
            })
    }

    /**
     * The token is handed to the download callback before the action is logged, and both steps run
     * on the main scheduler.
     */
    @ReactMethod
    fun downloadUserData(): Disposable {
        return authStateProvider.getAccessToken().subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({ token ->
                downloadUserDataServiceUseCase.onValue(token)
                logProfileSettingsMiniEvent(ProfileSettings.ProfileAction.Action.DOWNLOAD_USER_DATA)
            }, {
                // A failed token fetch, e.g. when logged out, is dropped here.
            })
    }

    /**
     * A result with widgetProgressPercentage 40 and uncompletedActionsCount 3 resolves to
     * {percentageProgress: 40, actionsLeft: 3}. There is no observeOn here, so the promise settles
     * on the io scheduler. The PROFILE_HOME settings save runs alongside, and its outcome is
     * ignored.
     */
    @ReactMethod
    fun getCompletionProgress(promise: Promise) {
        compositeDisposable.addAll(
            profileActionsProgressHelper.loadProfileActions()
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe({
                    promise.resolve(
                        makeNativeMap(mapOf(
                            "percentageProgress" to it.widgetProgressPercentage,
                            "actionsLeft" to it.uncompletedActionsCount))
                    )
                }, {
                    // Rejects with a null error code for every failure. Only failures that are not
                    // ProfileException are also reported to profileLogger.
                    promise.reject(null, "Failed to fetch progress", it)
                    if (it !is ProfileException) {
                        profileLogger.onError(FAILED_TO_GET_SUBSCRIPTION_STATE, it)
                    }
                }),
            profileLogger
                .saveSettings(ProfileSettings.Context.PROFILE_HOME)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe({ }, { })
        )
    }

    @ReactMethod
    fun onActionCompleted(action: String) {
        // The JavaScript string is converted with ProfileAction.finder before it reaches the
        // controller.
        profileLogger.performAction(ProfileAction.finder(action))
    }

    /**
     * Calls super first, then disposes the pending progress subscriptions so their callbacks no
     * longer run.
     */
    override fun onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy()
        compositeDisposable.dispose()
    }
}
