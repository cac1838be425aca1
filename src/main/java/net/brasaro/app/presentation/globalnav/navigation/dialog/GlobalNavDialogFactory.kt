package net.brasaro.app.presentation.globalnav.navigation.dialog

import androidx.fragment.app.DialogFragment
import net.brasaro.app.presentation.globalnav.activity.MigrationDialog
import net.brasaro.go.fragment.GDPROptInFragment
import net.brasaro.go.platform.apprating.UserFeedbackDialog

/**
 * Makes the dialogs the older global navigation screen opens over its tabs; each call gives a new
 * dialog.
 */
object GlobalNavDialogFactory {
    fun createMigrationDialog(): DialogFragment = MigrationDialog.newInstance()

    fun createGdprOptInDialog(): DialogFragment = GDPROptInFragment.newInstance()

    fun createUserFeedbackDialog(): DialogFragment = UserFeedbackDialog()
}
