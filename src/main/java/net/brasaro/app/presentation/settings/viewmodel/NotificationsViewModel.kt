/*
 * Holds an optional list of switch cell models and a loading flag.
 */
package net.brasaro.app.presentation.settings.viewmodel

data class NotificationsViewModel(
    val switchViewModels: List<SwitchCellModel<Any>>?,
    val isLoading: Boolean
)
