/*
 * Turns the single status code from GoogleApiAvailability into three yes-or-no answers: success,
 * user-resolvable error, or disabled service.
 */
package net.brasaro.shell.system.googleplay

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Answers from GoogleApiAvailability's status for this device, read on each call.
 */
class GooglePlayServicesAvailabilityHelperImpl(private val context: Context) : GooglePlayServicesAvailabilityHelper {

    /**
     * Returns a ConnectionResult code such as SUCCESS or SERVICE_DISABLED, which the three checks
     * compare against.
     */
    private fun status(): Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    override fun isAvailable(): Boolean = status() == ConnectionResult.SUCCESS

    override fun isUserResolvable(): Boolean = GoogleApiAvailability.getInstance().isUserResolvableError(status())

    override fun isServiceDisabled(): Boolean = status() == ConnectionResult.SERVICE_DISABLED
}
