package net.brasaro.app.navigation

import net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity
import net.brasaro.app.presentation.settings.activity.NotificationsActivity

/**
 * Exposes the regional settings selection component and the notifications activity injector to
 * anything that depends on this component.
 */
interface NavigationComponent {

    val regionalSettingsSelectionComponent: RegionalSettingsSelectionActivity.RegionalSettingsSelectionComponent
    val notificationsActivityInjector: NotificationsActivity.ActivityInjector

}
