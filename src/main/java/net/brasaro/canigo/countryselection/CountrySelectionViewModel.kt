/*
 * Drives a subscription form where the user chooses restrictions from a cached list and enters an
 * email. `initialize` loads the cache, records the origin and seeds the selection once.
 * `selectRestrictions`, `removeRestriction` and `setEmail` change the shared selection and email,
 * and each one recomputes whether submit is Enabled or Disabled. `submitSubscription` reads
 * `originId`, so it needs a successful `initialize` first. It sets Loading, sends the request in a
 * coroutine and ends in Success or Error, and Error returns to Enabled after two seconds.
 */
package net.brasaro.canigo.countryselection

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.canigo.analytics.CanIGoTracker
import net.brasaro.canigo.entity.Restriction
import net.brasaro.canigo.factories.MarketingSubscriber
import net.brasaro.canigo.factories.RestrictionsRepository
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.live.SingleLiveEvent

class CountrySelectionViewModel(
    private val subscriptionRepository: MarketingSubscriber,
    private val cultureSettingsProvider: Provider<CultureSettings>,
    private val restrictionsRepository: RestrictionsRepository,
    private val eventLogger: CanIGoTracker,
    private val authStateProvider: AuthStateProvider,
    private val schedulerProvider: SchedulerProvider,
    private val viewModelScope: CoroutineScope
) : ViewStateModel<CountrySelectionState>(CountrySelectionState.Idle) {
    val dialogModel = SingleLiveEvent<CountrySelectionDialogModel>()
    /**
     * Holds the cached restrictions whose id is selected, in cache order, and is set by
     * `initialize` and `selectRestrictions`.
     */
    val filteredRestrictions = SingleLiveEvent<List<Restriction>>()
    val emailPrefill = SingleLiveEvent<String>()

    /**
     * Assigned only when `initialize` gets a non-null origin and a non-empty cache, and reading it
     * before then throws `UninitializedPropertyAccessException`.
     */
    private lateinit var originId: String
    /**
     * Pending timer that clears Error, disposed before it is replaced and in `onCleared`.
     */
    private var resetTimer: Disposable? = null
    private var allRestrictions = emptyList<Restriction>()
    private val selectedIds = mutableListOf<String>()
    /**
     * Ensures the preselected id is added only on the first successful `initialize`, so later
     * calls don't add it again.
     */
    private var initialSelectionApplied = false
    private var email = ""

    private fun isValidEmail(email: String) = EMAIL_PATTERN.matcher(email).matches()

    /**
     * Enabled needs both a matching email and at least one selected id, so every change to either
     * input must call this.
     */
    private fun refreshSubmitState() {
        if (isValidEmail(email) && selectedIds.isNotEmpty()) {
            viewState = (CountrySelectionState.Enabled)
        } else {
            viewState = (CountrySelectionState.Disabled)
        }
    }

    fun removeRestriction(restrictionId: String) {
        // Removes only the first occurrence if the same id was selected twice.
        selectedIds.remove(restrictionId)
        refreshSubmitState()
    }

    fun selectRestrictions(newSelectedIds: List<String>) {
        // Replaces the whole selection rather than merging, and keeps any duplicates in the input.
        selectedIds.clear()
        selectedIds.addAll(newSelectedIds)
        filteredRestrictions.value = allRestrictions.filter { selectedIds.contains(it.id) }
        refreshSubmitState()
    }

    fun publishSelection() {
        // `toList` makes a new list, so later edits to `selectedIds` don't change the published
        // model.
        dialogModel.value = CountrySelectionDialogModel(selectedIds.toList())
    }

    fun initialize(originId: String?, selectedRestrictionId: String?) {
        allRestrictions = restrictionsRepository.cachedRestrictions

        // Without cached restrictions or an origin the form can't submit, so this returns before
        // `originId` is assigned.
        if (allRestrictions.isEmpty() || originId == null) {
            viewState = (CountrySelectionState.Unavailable)
            return
        }
        this.originId = originId

        if (!initialSelectionApplied) {
            initialSelectionApplied = true
            selectedRestrictionId?.let { selectedIds.add(it) }
        }

        filteredRestrictions.value =
            allRestrictions.filter { selectedIds.contains(it.id) }

        // This only offers a prefill and does not set `email`, so the field's value still reaches
        // this model through `setEmail`.
        if (authStateProvider.isLoggedIn()) {
            val userProfile = authStateProvider.getUserProfile()
            if (userProfile != null) {
                userProfile.email?.let { emailPrefill.value = it }
            }
        }
    }

    fun setEmail(email: String) {
        this.email = email
        refreshSubmitState()
    }

    fun submitSubscription(marketingOptIn: Boolean) {
        // Set before the coroutine starts, so Loading is visible at once.
        viewState = (CountrySelectionState.Loading)
        viewModelScope.launch {
            val cultureSettings = cultureSettingsProvider.get()

            eventLogger.trackSubscriptionFormSent(selectedIds, marketingOptIn)

            val subscriptionResult = subscriptionRepository.subscribe(
                email.trim(),
                originId,
                selectedIds,
                marketingOptIn,
                cultureSettings.market,
                cultureSettings.locale,
                cultureSettings.currency
            )

            if (subscriptionResult.isSuccessful) {
                viewState = (CountrySelectionState.Success)
                eventLogger.trackSubscriptionFormSuccess()
            } else {
                // A null error message is logged as an empty string.
                eventLogger.trackSubscriptionFormError(subscriptionResult.errorMessage ?: "")
                viewState = (CountrySelectionState.Error)
                resetTimer?.dispose()
                // After a short delay, leave the error state so the form can be resubmitted
                resetTimer = Completable.timer(
                    2000,
                    TimeUnit.MILLISECONDS,
                    schedulerProvider.mainScheduler
                )
                    .subscribe {
                        // Reverts only from Error, so if a resubmit moved the state to Loading
                        // within the 2000 ms, the timer leaves it alone.
                        if (viewState == CountrySelectionState.Error) {
                            viewState = (CountrySelectionState.Enabled)
                        }
                    }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the injected scope so a pending submit coroutine stops with the model.
        viewModelScope.cancel()
        resetTimer?.dispose()
    }

    companion object {
        private val EMAIL_PATTERN =
            Pattern.compile("^(.+@.+\\..+)$", Pattern.CASE_INSENSITIVE)
    }
}
