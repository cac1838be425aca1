/*
 * Immutable screen state: visibility of four buttons and whether the login selection animates.
 */
package net.brasaro.login.presentation.viewstate

data class LoginSelectionViewState(
        val isGoogleButtonVisible: Boolean,
        val isFacebookButtonVisible: Boolean,
        val isSkipButtonVisible: Boolean,
        val isBackButtonVisible: Boolean,
        val shouldAnimateLoginSelection: Boolean
)
