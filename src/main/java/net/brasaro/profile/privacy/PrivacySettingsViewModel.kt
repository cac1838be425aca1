/*
 * Backs the privacy settings screen with three actions: clearing search history, deleting the
 * account and downloading the user's data. Each action subscribes to an Rx source, adds the
 * subscription to one CompositeDisposable, and reports results through payload-less
 * SingleLiveEvents and the profile event logger. The initial view state records only whether the
 * user was logged in when the model was created.
 */
package net.brasaro.profile.privacy

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.nid.core.DeleteAccountRepository
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.contract.ProfileEventSource
import net.brasaro.profile.contract.ValueCallback
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

class PrivacySettingsViewModel(
    private val authStateProvider: AuthStateProvider,
    private val deleteLocalStorageUseCase: ProfileEventSource,
    private val schedulerProvider: SchedulerProvider,
    private val downloadUserDataServiceUseCase: ValueCallback,
    private val deleteAccountUseCase: DeleteAccountRepository,
    private val identityManager: IdentityManager,
    private val profileLoggerImpl: ProfileEventLogger
) : ViewStateModel<PrivacySettingsViewState>(PrivacySettingsViewState
    (authStateProvider.isLoggedIn())) {

    val clearSearchHistoryEvent = SingleLiveEvent<Unit>()
    val clearSearchHistoryFailedEvent = SingleLiveEvent<Unit>()
    val deleteAccountRequestedEvent = SingleLiveEvent<Unit>()
    val deleteAccountSucceededEvent = SingleLiveEvent<Unit>()
    val deleteAccountFailedEvent = SingleLiveEvent<Unit>()

    /**
     * Holds every subscription started here so that onCleared can end them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * The work runs on the IO scheduler, while the events and logging run on the main scheduler.
     */
    private fun subscribeClearSearchHistory(): Disposable =
        deleteLocalStorageUseCase.getEvents()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({
                clearSearchHistoryEvent.call()
                profileLoggerImpl.logProfileAction(ProfileAction.CLEAR_SEARCH_HISTORY)
                   }, { e: Throwable ->
                        clearSearchHistoryFailedEvent.call()
                        profileLoggerImpl.onError("PrivacySettings_Clear_Search_History_Failure", e)
                   })

    /**
     * Each call starts a new subscription, so repeated calls clear the history again.
     */
    fun clearSearchHistory() {
        disposables.add(subscribeClearSearchHistory())
    }

    /**
     * The requested event fires before the delete starts, so the screen can react at once whatever
     * the outcome.
     */
    fun requestDeleteAccount() {
        deleteAccountRequestedEvent.call()
        deleteAccount()
    }

    private fun deleteAccount() {
        try {
            // No schedulers are set here, so the callbacks run on whatever thread the repository's
            // source emits on. On success the user is logged out before the success event fires.
            disposables.add(deleteAccountUseCase.deleteAccount(LoginEntryPoint.PROFILE).subscribe({
                identityManager.logout()
                deleteAccountSucceededEvent.call()
            }, {
                deleteAccountFailedEvent.call()
            }))
        } catch (e: IllegalArgumentException) {
            deleteAccountFailedEvent.call()
        }
    }

    /**
     * The token is fetched on the IO scheduler and handed to the download callback on the main
     * scheduler. A failure is only logged and raises no event for the screen.
     */
    private fun subscribeDownloadUserData(): Disposable =
            authStateProvider.getAccessToken()
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainScheduler)
                    .subscribe({ token ->
                        downloadUserDataServiceUseCase.onValue(token)
                        profileLoggerImpl.logProfileAction(ProfileAction.DOWNLOAD_USER_DATA)
                    }, { e: Throwable ->
                        profileLoggerImpl.onError("PrivacySettings_Download_User_Data_Failure", e)
                    })

    fun startDownloadUserData() {
        disposables.add(subscribeDownloadUserData())
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops any pending clear, delete or download callbacks from reaching the events
        // after the model is cleared.
        disposables.dispose()
    }
}
