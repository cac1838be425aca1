/*
 * Drives a notification settings screen: when a view attaches it shows a loading state, then loads
 * switch rows from PushPreferenceSwitchRepository and hands them to the view, and each toggle
 * writes through the same repository and redisplays the rows it returns. A configuration flag,
 * read on every load and every toggle, picks between the push-only repository calls and the calls
 * that also include the flight status switch. The load and update Rx subscriptions are kept in
 * fields, so a newer request cancels the older one and dropping the view cancels both. The class
 * also supplies the screen's deeplink and deeplink checkpoint.
 */
package net.brasaro.app.presentation.settings.presenter

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.app.entity.notificationsettings.NotificationSettingsNavigationParam
import net.brasaro.app.entity.settings.NotificationCategory
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepository
import net.brasaro.app.presentation.settings.viewmodel.NotificationsViewModel
import net.brasaro.app.presentation.settings.viewmodel.SwitchCellModel
import net.brasaro.go.R
import net.brasaro.go.core.presenter.base.AbstractPresenterBase
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class NotificationsPresenter(private val pushPreferenceSwitchRepository: PushPreferenceSwitchRepository,
                             private val notificationSettingsDeeplinkGenerator: NotificationSettingsDeeplinkGenerator,
                             private val deeplinkPageValidator: DeeplinkPageValidator,
                             private val acgConfigurationRepository: ACGConfigurationRepository) : AbstractPresenterBase<NotificationsView>(), DeeplinkCheckPointHandler, DeeplinkProvider {

    /**
     * Held so a new attach or onDropView can cancel a load still in flight, keeping a stale result
     * from reaching the view.
     */
    private var loadCurrentSubscription: Subscription? = null
    /**
     * Same role for the write started by setPreference, so only the newest toggle's result is
     * shown.
     */
    private var updateSubscription: Subscription? = null

    override fun onTakeView() {
        super.onTakeView()
        // Shows an empty list in the loading state at once, before any data arrives.
        setViewModel(emptyList<SwitchCellModel<*>>(), true)
        if (loadCurrentSubscription != null) {
            loadCurrentSubscription!!.unsubscribe()
        }

        // With this flag on, the rows include the flight status switch as well as the push
        // preference rows; otherwise only the push preference rows load.
        if (acgConfigurationRepository.getBoolean(R.string.config_mytravel_notifications_settings)) {
            // observeOn delivers the result on the Android main thread, where setViewModel updates
            // the view; any error ends in the same showError path.
            loadCurrentSubscription = pushPreferenceSwitchRepository.getPushPreferencesViewModel()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ preferences -> setViewModel(preferences, false) },
                               { error -> showError() })
        } else {
            loadCurrentSubscription = pushPreferenceSwitchRepository.getPushPreferenceViewModel()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { preferences -> setViewModel(preferences, false) },
                            { error -> showError() })

        }
    }

    override fun onDropView() {
        super.onDropView()
        // Cancelling both requests here keeps results that arrive after the view is dropped from
        // calling setViewModel on it.
        if (loadCurrentSubscription != null) {
            loadCurrentSubscription!!.unsubscribe()
        }
        if (updateSubscription != null) {
            updateSubscription!!.unsubscribe()
        }
    }

    fun setPreference(category: NotificationCategory, isChecked: Boolean) {
        // Null rows with loading on clear the list while the write runs; the full list comes back
        // from the write's result.
        setViewModel(null, true)
        // A quick second toggle cancels the first write's subscription, so only the later result
        // updates the view.
        if (updateSubscription != null) {
            updateSubscription!!.unsubscribe()
        }
        // Same flag as in onTakeView, so the rows returned after a write match the set shown on
        // load.
        if (acgConfigurationRepository.getBoolean(R.string.config_mytravel_notifications_settings)) {
            updateSubscription = pushPreferenceSwitchRepository.setPushPreferences(category, isChecked)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ notificationsViewModel -> setViewModel(notificationsViewModel, false) },
                               { error -> showError() })
        } else {
            updateSubscription = pushPreferenceSwitchRepository.setPushPreference(category, isChecked)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ notificationsViewModel -> setViewModel(notificationsViewModel, false) },
                               { error -> showError() })
        }
    }

    private fun showError() {
        // The error itself is dropped; after the message the list is cleared and loading is turned
        // off.
        view.showError()
        setViewModel(null, false)
    }

    private fun setViewModel(preferences: List<SwitchCellModel<*>>?, isLoading: Boolean) {
        // The cast only changes the element type that NotificationsViewModel expects; a null list
        // passes through as null.
        @Suppress("UNCHECKED_CAST")
        view.setData(NotificationsViewModel(preferences as List<SwitchCellModel<Any>>?, isLoading))
    }

    /**
     * Builds the link from the generator with a default NotificationSettingsNavigationParam.
     */
    override fun getDeeplink(): String = DeeplinkUtils.getDeeplink(notificationSettingsDeeplinkGenerator, NotificationSettingsNavigationParam())

    /**
     * Hands this presenter, as the DeeplinkProvider, to the shared checkpoint helper together with
     * the validator and context.
     */
    override fun deeplinkCheckpoint(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }
}
