package net.brasaro.shell.di.config

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

/**
 * An implementation of a [GoogleMapsFeatureAvailability] to determine whether the Google Maps feature should be
 * available.
 *
 * @constructor Create a new instance for determining Google Maps feature availability.
 * @param context The application context, needed to determine Google Play Services availability.
 * @param acgConfigurationRepository Needed for retrieving the flag indicating whether Google Maps is enabled.
 */
class GoogleMapsFeatureAvailabilityImpl(
    context: Context,
    private val acgConfigurationRepository: ACGConfigurationRepository
) : GoogleMapsFeatureAvailability {

    /**
     * Whether the Google Play Services are available on this device or not.
     *
     * @see GoogleApiAvailability
     */
    private val playServicesAvailable: Lazy<Boolean> = lazy {
        // Checked on first read and cached for this instance's life, so later Play Services
        // changes go unseen.
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Both availability properties depend only on Play Services; the config flag is not consulted.
     */
    override val isAvailable: Boolean
        get() = isPlayServicesAvailable

    override val isAvailableForDevice: Boolean
        get() = isPlayServicesAvailable

    /**
     * Play Services is checked first, so the config flag is read only when services are available.
     */
    override val isGoogleMapsEnabled: Boolean
        get() = isPlayServicesAvailable && acgConfigurationRepository.getBoolean(R.string.config_google_maps_enabled)

    override val isPlayServicesAvailable: Boolean
        get() = playServicesAvailable.value
}
