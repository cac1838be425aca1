/*
 * Forwards the upcoming-flights view's navigation requests to the host HomeFragment and wraps each
 * target in the navigation parameter object it expects. It also shows a localized info dialog,
 * which needs the fragment's context.
 */
package net.brasaro.go.upcomingflights

import com.afollestad.materialdialogs.MaterialDialog
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.go.R
import net.brasaro.go.general.home.UI.fragment.HomeFragment
import net.brasaro.go.util.SystemServiceUtil

class HomeUpcomingFlightsNavigator(private val homeFragment: HomeFragment) : UpcomingFlightsView.UpcomingFlightsViewNavigator {

    override fun navigateToMyTravelDetails(myTravelSegmentId: String) {
        // Only the segment id is passed, as the middle argument; the first and third arguments are
        // always null here.
        homeFragment.navigateToMyTravelDetails(MyTravelDetailsNavigationParam(null, myTravelSegmentId, null))
    }

    override fun navigateToMyTravelTimeline() {
        homeFragment.navigateToMyTravelTimeline(MyTravelTimelineNavigationParam())
    }

    override fun navigateToLogin() {
        homeFragment.navigateToMyTravelLogin(MyTravelLoginNavigationParam())
    }

    override fun showInfoDialog() {
        // A fragment that currently has no context gets no dialog, and the call returns quietly.
        // This check is what lets the later `!!` dereference pass.
        if (homeFragment.context == null) {
            return
        }

        // The title, content and button strings all come from the localization manager rather than
        // straight from resources.
        val localizationManager = SystemServiceUtil.getLocalizationManager(homeFragment.context)

        MaterialDialog.Builder(homeFragment.context!!)
                .title(localizationManager.getLocalizedString(R.string.label_searchhome_upcomingflightssectiontitle))
                .content(localizationManager.getLocalizedString(R.string.label_searchhome_upcomingflightsnodetail))
                .positiveText(localizationManager.getLocalizedString(R.string.common_gotit))
                .show()
    }
}
