@file:JvmName("AnalyticsExKt")

package net.brasaro.shell.coreanalytics.logging

import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper

/**
 * Null, empty and whitespace-only values are skipped, so an existing entry for the key is kept
 * rather than cleared.
 */
fun HashMap<String, String>.putIfNotNull(key: String, value: String?) {
    if (value != null && !value.isBlank()) {
        put(key, value)
    }
}

/**
 * Returns ToPlaceName or FromPlaceName only when the matching place type is exactly "City". A null
 * map or any other type gives "".
 */
fun Map<String, Any>?.getCityName(direction: Direction): String {
    this?.let {
        if (direction == Direction.TO && "City" == ContextHelper.getInstance().getString(this, "ToPlaceType")) {
            return ContextHelper.getInstance().getString(this, "ToPlaceName")
        }
        if (direction == Direction.FROM && "City" == ContextHelper.getInstance().getString(this, "FromPlaceType")) {
            return ContextHelper.getInstance().getString(this, "FromPlaceName")
        }
    }
    return ""
}

/**
 * Same rules as getCityName, but the place type must be exactly "Airport".
 */
fun Map<String, Any>?.getAirportName(direction: Direction): String {
    this?.let {
        if (direction == Direction.TO && "Airport" == ContextHelper.getInstance().getString(this, "ToPlaceType")) {
            return ContextHelper.getInstance().getString(this, "ToPlaceName")
        }
        if (direction == Direction.FROM && "Airport" == ContextHelper.getInstance().getString(this, "FromPlaceType")) {
            return ContextHelper.getInstance().getString(this, "FromPlaceName")
        }
    }
    return ""
}

/**
 * Checks the equality of the value for the given key with the string reference value.
 * Equality is checked with `equals`.
 * Null-safe - returns `false` if no property with the given key is found, or the values are not equal.
 *
 * @receiver map of properties (key-value pairs) attached to an event
 * @param eventKey key to look up
 * @param referenceValue reference object to compare the found value to.
 */
fun Map<String, Any>.checkEventValueEquality(eventKey: String, referenceValue: String): Boolean {
    return ContextHelper.getInstance().getString(this, eventKey)?.let { foundValue ->
        when (foundValue) {
            referenceValue -> true
            else -> false
        }
    } ?: false
}
