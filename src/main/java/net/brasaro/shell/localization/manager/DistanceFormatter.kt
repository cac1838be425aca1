package net.brasaro.shell.localization.manager

/**
 * Allows for distances (in meters) to be formatted to a localized representation, according to the user's cultural preferences (e.g. the distance
 * unit preference like kilometers vs miles).
 */
interface DistanceFormatter {

    /**
     * meters is the raw value, not yet converted to the preferred unit; the result includes the
     * unit text.
     */
    fun formatDistance(meters: Double): String
}
