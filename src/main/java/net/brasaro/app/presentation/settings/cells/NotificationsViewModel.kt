/*
 * Holds the notification switch rows to show and whether they are still loading.
 */
package net.brasaro.app.presentation.settings.cells

data class NotificationsViewModel(val switchViewModels: List<SwitchCellModel<*>>,
                                  val isLoading: Boolean)
