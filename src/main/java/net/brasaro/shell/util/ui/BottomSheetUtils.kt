/*
 * Makes a BottomSheetDialog's sheet fill the screen, open fully expanded and show a transparent
 * background. It also turns any settle in the half-expanded state into a hide, so a downward drag
 * closes the sheet instead of leaving it halfway.
 */
package net.brasaro.shell.util.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.brasaro.shell.contract.R

object BottomSheetUtils {
fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
    // This must run once the dialog's content exists; if the id is not found, the null result
    // fails the cast.
    val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
    sheet.setBackgroundColor(Color.TRANSPARENT)
    val layoutParams = sheet.layoutParams
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    sheet.layoutParams = layoutParams

    val behavior = BottomSheetBehavior.from(sheet)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.skipCollapsed = true
    // Turning off fit-to-contents is what enables the half-expanded state that the callback below
    // watches for.
    behavior.isFitToContents = false
    // At 0.01 the half-expanded stop sits at about 1% of the height, so almost any downward drag
    // lands there and triggers the hide.
    behavior.halfExpandedRatio = 0.01f
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging down to the half-expanded state dismisses the sheet
            if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // nothing to do while sliding
        }
    })
}
}
