/*
 * Holds two flags for whether the close confirmation alert should show and whether its dialog is
 * visible.
 */
package net.brasaro.login.presentation.viewstate

data class LoginFlowViewState(
    val shouldShowCloseConfirmationAlert: Boolean,
    val isCloseConfirmationDialogVisible: Boolean
)
