/*
 * Shares a flight day view search by wrapping its SearchConfig in DayViewShareParams.
 */
package net.brasaro.go.share.navigation

import androidx.fragment.app.Fragment
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.go.share.CommonShareNavigator
import net.brasaro.go.platform.flights.share.model.DayViewShareParams

class DayViewShareNavigator(
    private val commonShareNavigator: CommonShareNavigator
) {
    fun shareDayView(
        fragment: Fragment,
        searchConfig: SearchConfig,
        shareDialogDismissed: () -> Unit
    ) {
        // shareDialogDismissed fills the screenShotTaken slot, so it runs before navigateToShare
        // is called.
        commonShareNavigator.share(fragment, DayViewShareParams(searchConfig), shareDialogDismissed)
    }
}
