/*
 * Implements notification preferences on top of the subscription repository. Reading uses
 * isPushEnabled and updating sends a push consent. Both map the resulting enabled flag, together
 * with the marketing opt-in config flag, through ConsentItemsSource to build the switch cells.
 */
package net.brasaro.app.presentation.settings.preferences

import io.reactivex.Single
import net.brasaro.app.params.routing.RouteTarget
import net.brasaro.app.presentation.settings.cells.SwitchCellModel
import net.brasaro.app.presentation.settings.consent.ConsentItemsSource
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import net.brasaro.settings.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class PushPreferenceRepositoryImpl(
        private val switchCellModelMapper: ConsentItemsSource,
        private val subscriptionClient: SubscriptionRepository,
        private val acgConfigurationRepository: ACGConfigurationRepository
) : NotificationPreferencesRepository {

    /**
     * Read on each mapping rather than cached, so a config change shows up in the next list built.
     */
    private fun readMarketingOptInEnabled() = acgConfigurationRepository.getBoolean(R.string.config_marketing_opt_in_enabled)

    override fun getPreferences(category: RouteTarget, preferenceValue: Boolean): Single<List<SwitchCellModel<*>>> {
        // The consent carries the new value and a fixed source tag. The list is rebuilt from the
        // enabled flag that updatePushConsent returns, not from preferenceValue.
        val subscriptionRequest = SubscriptionsConsent(preferenceValue, "settings", null)
        return subscriptionClient.updatePushConsent(subscriptionRequest)
                .map { switchCellModelMapper.buildItems(it!!.enabled, readMarketingOptInEnabled()) }
    }

    override fun getDefaultPreferences(): Single<List<SwitchCellModel<*>>> {
        return subscriptionClient.isPushEnabled()
                .map { switchCellModelMapper.buildItems(it, readMarketingOptInEnabled()) }
    }
}
