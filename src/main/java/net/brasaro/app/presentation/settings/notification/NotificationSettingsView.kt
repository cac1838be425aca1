package net.brasaro.app.presentation.settings.notification

import net.brasaro.app.presentation.settings.cells.NotificationsViewModel

/**
 * Screen operations that the notification settings presenter calls on its attached view.
 */
interface NotificationSettingsView {
    fun showLoginRequired()
    fun closeScreen()
    fun clearContent()
    fun showModels(viewModel: NotificationsViewModel)
}
