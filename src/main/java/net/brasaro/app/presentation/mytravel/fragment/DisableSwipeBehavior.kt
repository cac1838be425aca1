/*
 * Supplies a swipe-dismiss behavior for snackbar layouts that refuses every swipe.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.snackbar.Snackbar

// This disables the swiping behavior of snackbars
class DisableSwipeBehavior : SwipeDismissBehavior<Snackbar.SnackbarLayout>() {

    /**
     * Returning false for every view stops any swipe from starting.
     */
    override fun canSwipeDismissView(view: View): Boolean {
        return false
    }
}
