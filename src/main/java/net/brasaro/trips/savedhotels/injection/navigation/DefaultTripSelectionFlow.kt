/*
 * Carries out the saved-hotel trip flow's UI steps: error and plain toasts, a trip-update toast
 * with a formatted date range, and a trip picker shown as a bottom menu. Each method hands off to
 * an injected navigator or toast helper. selectTrip wraps the picker in a Single whose value
 * arrives later through a view-less fragment. showTripUpdateToast builds its extra text from the
 * confirmation's dates through formatDateRange.
 */
package net.brasaro.trips.savedhotels.injection.navigation

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import net.brasaro.backpack.toast.BpkToasts
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.trips.R
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator
import net.brasaro.trips.navigation.ErrorToastNavigator
import net.brasaro.trips.navigation.TripUpdateNavigator
import net.brasaro.trips.navigation.TripUpdateToastViewModel
import net.brasaro.trips.savedhotels.contract.TripInfo
import net.brasaro.trips.savedhotels.domain.SavedHotelReference
import net.brasaro.trips.savedhotels.domain.TripConfirmation
import org.threeten.bp.LocalDate

class DefaultTripSelectionFlow(private val dateTimeFormatter: DateTimeFormatter,
                               private val stringResources: StringResources,
                               private val shellNavigationHelper: NavigationRouter,
                               private val bottomDialogLauncher: DetailsBottomMenuNavigator,
                               private val tripUpdateToast: TripUpdateNavigator,
                               private val tripsErrorLauncher: ErrorToastNavigator) : TripSelectionFlow {

    override fun showError(context: Context, throwable: Throwable) {
        tripsErrorLauncher.showErrorToast(context, throwable)
    }

    override fun showToast(title: String, context: Context) {
        // Uses a long duration and shows the title text as given, with no resource lookup.
        BpkToasts.makeToastFromText(context, title, Toast.LENGTH_LONG).show()
    }

    override fun showTripUpdateToast(response: TripConfirmation, activity: FragmentActivity) {
        // The trailing lambda, run by the toast navigator, opens the trips screen with default
        // navigation parameters.
        tripUpdateToast.showTripUpdateToast(activity, TripUpdateToastViewModel(
                imageUrl = response.confirmationImageUrl,
                actionAdditionalInfo = formatDateRange(
                        response.startDateLocal,
                        response.endDateLocal,
                        dateTimeFormatter,
                        stringResources
                ),
                actionDescription = response.confirmationTitle
        )) { shellNavigationHelper.navigateToTrips(activity, TripsNavigationParam(), null, false) }
    }

    override fun selectTrip(activity: FragmentActivity, tripName: String, trips: List<TripInfo>, savedHotelReference: SavedHotelReference): Single<TripSelectionResult> {
        // Each subscription creates a new fragment and shows a new dialog; the Single emits once,
        // with the picked trip or Dismissed, from that fragment's onActivityResult. Subscribe on
        // the main thread, since the fragment is added with commitNow.
        return Single.create { emitter ->
            TripSelectionFragment.Companion.create(bottomDialogLauncher, emitter)
                    .showTripSelectDialog(activity, tripName, trips, savedHotelReference)
        }
    }

    /**
     * The start date drops fields from its pattern as more of its year, month and day match the end date.
     * When all three match, only the end date is returned, with no range. The doubled quote in
     * "''yy" prints a literal apostrophe.
     */
    private fun formatDateRange(startDateLocal: LocalDate,
                                endDateLocal: LocalDate,
                                dateTimeFormatter: DateTimeFormatter,
                                stringResources: StringResources): String {
        // The end date always keeps the full pattern; only the start date is shortened.
        val endDate = dateTimeFormatter.formatLocalDate(endDateLocal, "EEE d MMM ''yy")
        if (startDateLocal.year != endDateLocal.year) {
            // Different years: both dates carry their year, so a range crossing into a new year
            // reads in full.
            val startDate = dateTimeFormatter.formatLocalDate(startDateLocal, "EEE d MMM ''yy")
            return stringResources.formatString(R.string.key_trips_label_trip_date_range, startDate, endDate)
        } else if (startDateLocal.monthValue != endDateLocal.monthValue) {
            // Same year, different month: the start drops only its year.
            val startDate = dateTimeFormatter.formatLocalDate(startDateLocal, "EEE d MMM")
            return stringResources.formatString(R.string.key_trips_label_trip_date_range, startDate, endDate)
        } else {
            // This branch has no else. When the day also matches, control falls through to return the
            // end date alone.
            if (startDateLocal.dayOfMonth != endDateLocal.dayOfMonth) {
                // Same month and year: the start keeps weekday and day only, so a stay from the
                // 5th to the 9th shows the start as its weekday and 5, then the full end date.
                val startDate = dateTimeFormatter.formatLocalDate(startDateLocal, "EEE d")
                return stringResources.formatString(R.string.key_trips_label_trip_date_range, startDate, endDate)
            }
        }
        return endDate
    }

}
