package net.brasaro.trips.navigation

import android.content.Context
import androidx.annotation.StringRes

/**
 * The throwable is always required; when messageId is null, TripsErrorHandler shows the standard
 * trips error string.
 */
interface ErrorToastNavigator {

    /**
     * Show a simple [android.widget.Toast] regarding a [Throwable]
     * optionally provide a message [String]
     *
     * @param context context to instantiate the [android.widget.Toast]
     * @param throwable [Throwable] that made this message appear
     * @param messageId [String] resource id to be used as message
     */
    fun showErrorToast(context: Context, throwable: Throwable, @StringRes messageId: Int? = null)
}
