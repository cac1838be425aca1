/*
 * Gives React Native two profile actions under the name ProfileBridge, clearing local search
 * history and downloading the user's data, and offers the GraphQL endpoint as a constant. Each
 * action is an Rx chain subscribed once per call, and on success it logs a ProfileAction mini
 * event through MiniEventsLogger. Clearing history also logs an error LogMessage when it fails.
 * Both methods hand their Disposable to the Kotlin caller.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import io.reactivex.disposables.Disposable

import net.brasaro.go.R
import net.brasaro.identity.AuthStateProvider
import net.brasaro.schemas.Apps
import net.brasaro.schemas.ProfileSettings
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.threading.rx.SchedulerProviderRx2
import net.brasaro.app.domain.profile.DeleteLocalStorageUseCase
import net.brasaro.app.domain.profile.DownloadUserDataService

class ProfileModule(
    val reactContext: ReactApplicationContext,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val deleteLocalStorageUseCase: DeleteLocalStorageUseCase,
    private val schedulerProviderRx2: SchedulerProviderRx2,
    private val downloadUserDataService: DownloadUserDataService,
    private val miniEventsLogger: MiniEventsLogger,
    private val authStateProvider: AuthStateProvider
) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val MODULE_NAME = "ProfileBridge"
        /**
         * Message text of the error LogMessage built when clearing search history fails.
         */
        const val MINI_EVENT_CLEAR_SEARCH_HISTORY_FAILURE = "PrivacySettings_Clear_Search_History_Failure"
    }

    override fun getName(): String = MODULE_NAME

    /**
     * The endpoint comes through the graphqlEndpoint getter, so the repository is read anew on
     * each call.
     */
    override fun getConstants(): Map<String, String> {
        val constants: MutableMap<String, String> = mutableMapOf()
        constants["gqlEndpoint"] = graphqlEndpoint
        return constants
    }

    @ReactMethod
    fun clearSearchHistory(): Disposable {
        // Subscribing here starts the deletion at call time, and because of observeOn both
        // callbacks run on the io scheduler.
        return deleteLocalStorageUseCase.execute()
            .subscribeOn(schedulerProviderRx2.mainThread())
            .observeOn(schedulerProviderRx2.io())
            .subscribe(
                {
                    logProfileSettingsMiniEvent(ProfileSettings.ProfileAction.Action.CLEAR_SEARCH_HISTORY)
                },
                {
                    val miniEvent = Apps.LogMessage.newBuilder()
                        .setMessage(MINI_EVENT_CLEAR_SEARCH_HISTORY_FAILURE)
                        .setSeverity(Apps.LogMessage.Severity.ERROR)
                        .setComponent(Apps.Component.PROFILE_SETTINGS)
                        .build()

                    miniEventsLogger.logMiniEvent(miniEvent)
                }
            )
    }

    @ReactMethod
    fun downloadUserData(): Disposable =
        authStateProvider.getAuthToken()
            .subscribeOn(schedulerProviderRx2.mainThread())
            .observeOn(schedulerProviderRx2.io())
            .subscribe({ authToken ->
                downloadUserDataService.downloadUserData("Bearer $authToken")
                // Runs only after downloadUserData returns normally, on the io scheduler thread,
                // with the token sent in a "Bearer " header value.
                logProfileSettingsMiniEvent(ProfileSettings.ProfileAction.Action.DOWNLOAD_USER_DATA)
            }, {
                // Outcomes are never returned to JavaScript; a failed download is dropped here.
            })

    /**
     * Declared as a getter rather than a stored property, so each access asks the repository
     * again.
     */
    private val graphqlEndpoint: String get() =
        acgConfigurationRepository.getString(R.string.hnt_identity_graphql_url)

    /**
     * Only the action field is set on the event before it is logged.
     */
    private fun logProfileSettingsMiniEvent(action: ProfileSettings.ProfileAction.Action) {
        val miniEvent = ProfileSettings.ProfileAction
            .newBuilder()
            .setAction(action)
            .build()

        miniEventsLogger.logMiniEvent(miniEvent)
    }
}
