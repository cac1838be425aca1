/*
 * Supplies a new feedback dialog fragment by delegating to UserFeedbackDialog's factory method.
 */
package net.brasaro.app.feedback.dialog

import androidx.fragment.app.DialogFragment
import net.brasaro.go.feedback.dialog.UserFeedbackDialog

object UserFeedbackDialogProvider {
    fun createDialog(): DialogFragment = UserFeedbackDialog.newInstance()
}
