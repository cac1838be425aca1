/*
 * Expands the sheet as soon as the dialog shows; the cast throws ClassCastException on any dialog
 * that is not a BottomSheetDialog.
 */
package net.brasaro.canigo.injection.dialog

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.brasaro.shell.util.ui.BottomSheetUtils

internal object BottomSheetShowListener :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        BottomSheetUtils.expandBottomSheet(dialog as BottomSheetDialog)
    }
}
