/*
 * Contract reporting whether Google Play services are available, user-resolvable or disabled.
 */
package net.brasaro.shell.system.googleplay

interface GooglePlayServicesAvailabilityHelper {
    fun isAvailable(): Boolean

    fun isUserResolvable(): Boolean

    fun isServiceDisabled(): Boolean
}
