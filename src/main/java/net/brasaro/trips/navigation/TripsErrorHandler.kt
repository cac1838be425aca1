/*
 * Reports trip errors either to the user or to a navigation handler, always logging the throwable
 * through the injected logger first. The toast and snackbar paths fall back to the standard trips
 * error string when no message resource id is given. The navigation path shows nothing itself and
 * hands the throwable to the detail view's onTripError.
 */
package net.brasaro.trips.navigation

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import net.brasaro.backpack.snackbar.BpkSnackbar
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripErrorLogger
import net.brasaro.trips.injection.singletons.TripDetailView

class TripsErrorHandler(private val tripsErrorsLogger: TripErrorLogger) : ErrorToastNavigator {

    override fun showErrorToast(context: Context, throwable: Throwable, messageId: Int?) {
        tripsErrorsLogger.logError(throwable)
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(
            context,
            context.getString(messageId ?: R.string.key_label_trips_standarderrormessage),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Logs the error and hands it over to the navigation handler.
     */
    fun handleErrorWithNavigation(navigationHandler: TripDetailView, throwable: Throwable) {
        tripsErrorsLogger.logError(throwable)
        navigationHandler.onTripError(throwable)
    }

    fun showErrorSnackbar(view: View, throwable: Throwable, @StringRes messageId: Int?) {
        tripsErrorsLogger.logError(throwable)
        // The message is resolved through the view's own context, so the view passed in must have
        // a context that can load string resources.
        BpkSnackbar.make(
            view,
            view.context.getString(messageId ?: R.string.key_label_trips_standarderrormessage),
            0
        ).show()
    }

}
