/*
 * Drives the notification settings screen. On attach it shows a loading state, asks the
 * preferences repository for the current push preferences and renders the returned switch cells on
 * the main scheduler. Toggling a category sends the new value through the repository, renders the
 * cells it returns and logs a marketing opt-in event. Any failure clears the view and shows an
 * empty list. Loads and updates each keep their own Disposable, which is disposed before a
 * replacement starts and when the view detaches, so results that arrive after detach are dropped.
 */
package net.brasaro.app.presentation.settings.notification

import io.reactivex.disposables.Disposable
import net.brasaro.app.params.routing.RouteTarget
import net.brasaro.app.presentation.settings.cells.NotificationsViewModel
import net.brasaro.app.presentation.settings.cells.SwitchCellModel
import net.brasaro.app.presentation.settings.preferences.NotificationPreferencesRepository
import net.brasaro.identity.AuthStateProvider
import net.brasaro.schemas.MarketingOptInConsentOuterClass.MarketingOptInConsent
import net.brasaro.schemas.MarketingOptInConsentOuterClass.MarketingOptInConsent.OptInState
import net.brasaro.settings.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.threading.rx.SchedulerProvider

class NotificationSettingsPresenter(
        private val pushPreferenceSwitchRepository: NotificationPreferencesRepository,
        private val analyticsDispatcher: AnalyticsDispatcher,
        private val miniEventsLogger: MiniEventsLogger,
        private val acgConfigurationRepository: ACGConfigurationRepository,
        private val authStateProvider: AuthStateProvider,
        private val schedulerProvider: SchedulerProvider
) : ViewAttachmentPresenter<NotificationSettingsView>() {
    companion object

    private var loadDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null
    /**
     * Copies the single toggle value into both the email and push opt-in states, adds a fixed
     * source tag and logs the result as a mini event.
     */
    private fun sendMarketingOptIn(isMarketingOptInAccepted: Boolean) {
        val state = if (isMarketingOptInAccepted) OptInState.YES else OptInState.NO
        val marketingConsent = MarketingOptInConsent.newBuilder()
                .setIsMarketingOptInAccepted(isMarketingOptInAccepted)
                .setSource("notification_screen")
                .setEmailOptIn(state)
                .setPushOptIn(state)
                .build()
        miniEventsLogger.logMiniEvent(marketingConsent)
    }

    private fun renderModels(models: List<SwitchCellModel<*>>, isLoading: Boolean) {
        view?.showModels(NotificationsViewModel(models, isLoading))
    }

    /**
     * Used by both error paths: the view is cleared and an empty, non-loading model is shown so
     * the loading state ends.
     */
    private fun renderEmptyState() {
        view?.clearContent()
        renderModels(emptyList(), false)
    }

    val isProfileReplatform: Boolean
        get() = acgConfigurationRepository.getBoolean(R.string.profile_settings_replatform)

    fun onBackPressed() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED, "NotificationPreferences_Back")
        view?.closeScreen()
    }

    fun updateNotificationCategory(category: RouteTarget, enabled: Boolean) {
        // The loading state shows at once, and any earlier update is disposed so its slower
        // response cannot overwrite this one.
        renderModels(emptyList(), true)
        if (updateDisposable != null) {
            updateDisposable?.dispose()
        }

        updateDisposable = pushPreferenceSwitchRepository.getPreferences(category, enabled)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe({

                    renderModels(it, false)
                    // Opt-in is logged only after the repository call succeeds, using the toggled
                    // value rather than anything in the returned models.
                    sendMarketingOptIn(enabled)
                }, { renderEmptyState() })
    }

    override fun onViewDetached() {
        super.onViewDetached()
        if (loadDisposable != null) {
            loadDisposable?.dispose()
        }
        if (updateDisposable != null) {
            updateDisposable?.dispose()
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // A logged-out user gets the login prompt and no preferences request is made.
        if (!authStateProvider.isLoggedIn()) {
            view?.showLoginRequired()
            return
        }

        renderModels(emptyList(), true)
        if (loadDisposable != null) {
            loadDisposable?.dispose()
        }
        loadDisposable = pushPreferenceSwitchRepository.getDefaultPreferences()
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe({ renderModels(it, false) }, { renderEmptyState() })
    }
}
