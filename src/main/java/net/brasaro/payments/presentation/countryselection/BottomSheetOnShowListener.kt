/*
 * Passes the shown dialog to BottomSheetUtils.expandBottomSheet; because this is an object, one
 * shared instance serves every dialog it is attached to.
 */
package net.brasaro.payments.presentation.countryselection

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.brasaro.shell.util.ui.BottomSheetUtils

object BottomSheetOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is set on a dialog that is not a
        // BottomSheetDialog.
        BottomSheetUtils.expandBottomSheet(di as BottomSheetDialog)
    }

}
