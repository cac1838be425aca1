/*
 * Loads the user's profile-completion progress and publishes it as a CompletionViewState.
 * loadCompletionProgress checks login first, then moves to Loading and subscribes to the
 * repository on the io scheduler. The result arrives on the main scheduler as Success or Idle.
 * onRetryClicked reloads only from Idle; in any other state it hands the tap to the view as
 * retryEvent. Every subscription goes into one CompositeDisposable, which onCleared empties.
 */
package net.brasaro.profile.completion3

import io.reactivex.disposables.CompositeDisposable
import net.brasaro.identity.AuthStateProvider
import net.brasaro.profile.completion2.ProfileCompletionRepository
import net.brasaro.profile.contract.ProfileActionsController
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.live.SingleLiveEvent

class CompletionViewModel(
    private val profileCompletionRepository: ProfileCompletionRepository,
    private val schedulerProvider: SchedulerProvider,
    private val profileLogger: ProfileActionsController,
    private val authStateProvider: AuthStateProvider
) : ViewStateModel<CompletionViewState>(CompletionViewState.Loading) {

    private val disposables = CompositeDisposable()
    val retryEvent = SingleLiveEvent<Unit>()

    fun onRetryClicked() {
        // After a failed load the progress is fetched again instead of emitting the event
        if (viewState == CompletionViewState.Idle) {
            loadCompletionProgress()
        } else {
            // In Loading, LoggedOut or Success no reload happens here; the view decides what the
            // retry means.
            retryEvent.postValue(Unit)
        }
    }

    fun loadCompletionProgress() {
        if (authStateProvider.isLoggedIn()) {
            // Set before subscribing so the view shows progress while the request runs, including
            // on repeat calls from retry.
            viewState = CompletionViewState.Loading
            disposables.add(
                profileCompletionRepository.completionItems
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainScheduler)
                    .subscribe(
                        { progress ->
                            viewState = CompletionViewState.Success(progress.uncompletedActionsCount, progress.widgetProgressPercentage)
                        },
                        { e ->
                            viewState = CompletionViewState.Idle
                            // Idle is set first, so a retry tap after this failure takes the
                            // reload branch.
                            profileLogger.onError("CompleteProfileWidget_Get_Completion_Progress_Failure", e)
                        }
                    )
            )
        } else {
            // No request is made while logged out, so no disposable is added.
            viewState = CompletionViewState.LoggedOut
        }
    }

    override fun onCleared() {
        // Disposes pending subscriptions so their callbacks cannot write viewState after the model
        // is cleared.
        disposables.clear()
        super.onCleared()
    }
}
