package net.brasaro.app.navigation

import net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity
import net.brasaro.app.presentation.settings.activity.NotificationsActivity

/**
 * Exposes the regional settings and notifications navigators to anything that depends on this
 * component.
 */
interface NavigationComponent {

    val regionalSettingsNavigator: RegionalSettingsSelectionActivity.RegionalSettingsSelectionComponent
    val notificationsNavigator: NotificationsActivity.ActivityInjector

}
