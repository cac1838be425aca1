/*
 * Declares field injection of an AlertDialogFragment's dependencies through inject.
 */
package net.brasaro.app.presentation.android.dialog.alert.di

import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragment

interface AlertDialogFragmentComponent {
    fun inject(fragment: AlertDialogFragment)
}
