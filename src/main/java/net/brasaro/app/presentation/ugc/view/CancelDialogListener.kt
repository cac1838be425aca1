/*
 * A dialog button callback that cancels the dialog whose button was pressed, whatever the action.
 */
package net.brasaro.app.presentation.ugc.view

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object CancelDialogListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) = dialog.cancel()
}
