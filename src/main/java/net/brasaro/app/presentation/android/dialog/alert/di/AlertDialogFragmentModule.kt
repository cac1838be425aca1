/*
 * Builds the dialog's presenter from an analytics dispatcher provider and the dialog tag. It
 * substitutes "UNKNOWN_DIALOG_" when no tag was given, so the presenter always holds a non-null
 * tag.
 */
package net.brasaro.app.presentation.android.dialog.alert.di

import javax.inject.Provider

import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragmentPresenter
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

class AlertDialogFragmentModule(private val tag: String?) {
    fun provideAlertDialogFragmentPresenter(analyticsDispatcherProvider: Provider<AnalyticsDispatcher>) :AlertDialogFragmentPresenter {
        return AlertDialogFragmentPresenter(analyticsDispatcherProvider, tag ?: "UNKNOWN_DIALOG_")
    }
}
