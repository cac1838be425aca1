package net.brasaro.shell.di.config

/**
 * A common contract for classes that can determine whether the Google Maps feature should be
 * available.
 */
interface GoogleMapsFeatureAvailability {

    /**
     * @return true if google maps feature should be available, or false if not.
     */
    val isAvailable: Boolean

    /**
     * @return true if Google Play Services are available on the device, false if not.
     */
    val isPlayServicesAvailable: Boolean

    /**
     * @return true if Google Maps is enabled on the device, false if not.
     */
    val isGoogleMapsEnabled: Boolean

    /**
     * @return true if Google Maps feature should be available for the current device, false if not.
     */
    val isAvailableForDevice: Boolean
}
