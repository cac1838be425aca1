/*
 * Supplies navigation wiring for the settings screens. It provides intent factories that take a
 * context plus optional data, and a notification preferences repository built from consent items,
 * a subscription repository and the configuration repository. It also binds the notification
 * settings use case as the deeplink handler.
 */
package net.brasaro.app.navigation

import android.content.Context
import android.content.Intent
import net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity
import net.brasaro.app.presentation.settings.activity.NotificationsActivity
import net.brasaro.app.presentation.settings.consent.ConsentItemsSource
import net.brasaro.app.presentation.settings.consent.DefaultConsentItems
import net.brasaro.app.presentation.settings.preferences.NotificationPreferencesRepository
import net.brasaro.app.presentation.settings.preferences.PushPreferenceRepositoryImpl
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.NotificationSettingsDeeplinkUseCase
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.navigation.param.settings.SelectorType

class NavigationModule2 {

    /**
     * The data argument is ignored, so every call builds the same notifications intent.
     */
    fun provideNotificationsIntentFactory(): (Context, Any?) -> Intent =
        { context, _ -> NotificationsActivity.createIntent(context) }

    /**
     * data must be a SelectorType; null or any other type makes the cast throw when the intent is
     * built.
     */
    fun provideRegionalSettingsIntentFactory(): (Context, Any?) -> Intent =
        { context, data -> RegionalSettingsSelectionActivity.createIntent(context, data as SelectorType) }

    fun provideSettingsSwitchCellPresenter(switchCellModelMapper: ConsentItemsSource,
                                           subscriptionClient: SubscriptionRepository,
                                           acgConfigurationRepository: ACGConfigurationRepository): NotificationPreferencesRepository {
        // The first argument has the same type that provideSwitchCellModelMapper returns, a
        // ConsentItemsSource built from string resources.
        return PushPreferenceRepositoryImpl(switchCellModelMapper, subscriptionClient, acgConfigurationRepository)
    }

    fun provideSwitchCellModelMapper(stringResources: StringResources): ConsentItemsSource = DefaultConsentItems(stringResources)

    fun provideDeeplinkHandler(deeplinkPageHandler: NotificationSettingsDeeplinkUseCase): DeeplinkNavigationContract {
        // Returns the use case unchanged, typed as DeeplinkNavigationContract.
        return deeplinkPageHandler
    }
}
