/*
 * Backs the profile-completion list. loadCompletionItems fetches items from the repository on the
 * io scheduler and publishes Loading, then Success or Error; on success it also caches the
 * traveller root. Taps on uncompleted actions are logged and routed to one of three one-shot event
 * streams that the view observes. Adding traveller details depends on the cached traveller root,
 * so it emits nothing until a load has succeeded. Subscriptions are held in disposables and
 * cleared in onCleared.
 */
package net.brasaro.profile.completion2

import io.reactivex.disposables.CompositeDisposable
import net.brasaro.profile.R
import net.brasaro.profile.contract.CompletionState
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.contract.ProfileException
import net.brasaro.profile.contract.TravellersResult
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.profile.presentation.profilecompletion.model.CompletionItem
import net.brasaro.profile.presentation.profilecompletion.model.TravellerDetailsNavigationParam
import net.brasaro.schemas.ProfileSettings
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.live.SingleLiveEvent

class ProfileCompletionViewModel(
    private val profileCompletionRepository: ProfileCompletionRepository,
    private val schedulerProvider: SchedulerProvider,
    private val profileLoggerImpl: ProfileEventLogger,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : ViewStateModel<ProfileCompletionState>(ProfileCompletionState.LoadingState) {

    /**
     * Set only by a successful load and null until then; triggerAddTravellerDetails does nothing
     * while it is null.
     */
    private var travellers: TravellersResult? = null
    val marketingOptInEvents = SingleLiveEvent<Unit>()
    val addTravellerDetailsEvents = SingleLiveEvent<TravellerDetailsNavigationParam>()
    val addTravelPartnerEvents = SingleLiveEvent<Unit>()
    private val disposables = CompositeDisposable()

    fun isReplatformEnabled(): Boolean = acgConfigurationRepository.getBoolean(R.string.profile_settings_replatform)

    /**
     * Completed actions are ignored. On a travel-partner tap, if the traveller-details action is
     * completed, traveller details open with no traveller and the travel-partner tag. Otherwise,
     * including when no traveller-details item is in allActions, addTravelPartnerEvents fires and
     * no start is logged.
     */
    fun onActionClicked(action: CompletionItem, allActions: List<CompletionItem>) {
        if (action.state == CompletionState.UNCOMPLETED) {
            when (action.actionType) {
                ProfileAction.MARKETING_OPT_IN -> {
                    profileLoggerImpl.logCompletionStarted(action.actionType)
                    marketingOptInEvents.value = Unit
                }
                ProfileAction.ADD_TRAVELLER_DETAILS -> {
                    profileLoggerImpl.logCompletionStarted(action.actionType)
                    triggerAddTravellerDetails(allActions)
                }
                ProfileAction.ADD_TRAVEL_PARTNER -> {
                    val isAddTravellerCompleted = allActions.find { it.actionType == ProfileAction.ADD_TRAVELLER_DETAILS }?.state == CompletionState.COMPLETED
                    if (isAddTravellerCompleted) {
                        profileLoggerImpl.logCompletionStarted(action.actionType)
                        addTravellerDetailsEvents.value = TravellerDetailsNavigationParam(null, ADD_TRAVEL_PARTNER)
                    } else {
                        addTravelPartnerEvents.value = Unit
                    }
                }
                else -> {
                }
            }
        }
    }

    fun onMarketingOptInClicked() {
        profileLoggerImpl.performAction(ProfileAction.MARKETING_OPT_IN)
    }

    fun onDismissTravellerModal() {
        profileLoggerImpl.logAction(ProfileSettings.ProfileAction.Action.DISMISS_ADD_TRAVELLER_DETAILS_MODAL)
    }

    /**
     * Unlike onActionClicked, this logs the start even when triggerAddTravellerDetails then emits
     * nothing.
     */
    fun onAddTravellerDetailsModalCtaTapped(allActions: List<CompletionItem>) {
        profileLoggerImpl.logCompletionStarted(ProfileAction.ADD_TRAVELLER_DETAILS)
        profileLoggerImpl.logAction(ProfileSettings.ProfileAction.Action.ADD_TRAVELLER_DETAILS_MODAL_CTA_TAPPED)
        triggerAddTravellerDetails(allActions)
    }

    /**
     * Each call adds a further subscription; earlier ones stay in disposables until onCleared.
     */
    fun loadCompletionItems() {
        viewState = (ProfileCompletionState.LoadingState)
        disposables.add(
            profileCompletionRepository.completionItems
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { result ->
                        viewState = (ProfileCompletionState.Success(result.completionItems, result.uncompletedActionsCount))
                        travellers = result.travellerRoot
                    },
                    { exception ->
                        viewState = (ProfileCompletionState.ErrorState)
                        // ProfileException failures still show the error state but are not sent to
                        // the error log.
                        if (exception !is ProfileException) {
                            profileLoggerImpl.onError("Failed_To_Get_Subscription_State", exception)
                        }
                    }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Emits only when the cached traveller root exists and the traveller-details item is present
     * and uncompleted. It passes the first passenger, or null when the passenger list is empty.
     */
    private fun triggerAddTravellerDetails(allActions: List<CompletionItem>) {
        val actionAddTraveller = allActions.find { it.actionType == ProfileAction.ADD_TRAVELLER_DETAILS }
        val uncompletedActionAddTraveller =
            actionAddTraveller?.state == CompletionState.UNCOMPLETED
        if (travellers != null && uncompletedActionAddTraveller) {
            val traveller = if (travellers!!.passengers.isNotEmpty()) travellers!!.passengers[0] else null
            addTravellerDetailsEvents.value = TravellerDetailsNavigationParam(traveller, ADD_TRAVELLER_DETAILS)
        }
    }

    companion object {
        /**
         * Tag strings passed as the second TravellerDetailsNavigationParam argument, one for each
         * flow that opens traveller details.
         */
        private const val ADD_TRAVEL_PARTNER = "ADD_TRAVEL_PARTNER"
        private const val ADD_TRAVELLER_DETAILS = "ADD_TRAVELLER_DETAILS"
    }
}
