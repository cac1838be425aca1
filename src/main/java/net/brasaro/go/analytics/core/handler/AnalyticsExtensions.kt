/*
 * Extension helpers that read analytics context maps through the shared ContextHelper singleton.
 * They provide a string equality test, lookups of the origin or destination name when its place
 * type is Airport or City, and a map put that skips empty values. The place lookups choose the To*
 * or From* keys by the Direction given.
 */
package net.brasaro.go.analytics.core.handler

import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper

/**
 * True only when the key resolves to a non-null string equal to referenceValue, so a missing key
 * gives false instead of matching anything.
 */
fun Map<String, Any>.checkEventValueEquality(eventKey: String, referenceValue: String): Boolean {
    val value = ContextHelper.getInstance().getString(this, eventKey)
    return (value != null && value == referenceValue)
}

/**
 * Returns the place name only when the matching place type equals Airport. For example, FROM with
 * FromPlaceType "Airport" returns the FromPlaceName value. A null map, another place type or a
 * missing type gives an empty string.
 */
fun Map<String, Any>?.getAirportName(direction: Direction): String = when {
    this != null -> when {
        direction == Direction.TO
                && AnalyticsHandlerAnalyticsProperties.Airport == ContextHelper.getInstance().getString(this,
                                                                                                        AnalyticsHandlerAnalyticsProperties.ToPlaceType) ->
            ContextHelper.getInstance().getString(this, AnalyticsHandlerAnalyticsProperties.ToPlaceName)

        direction == Direction.FROM
                && AnalyticsHandlerAnalyticsProperties.Airport == ContextHelper.getInstance().getString(this,
                                                                                                        AnalyticsHandlerAnalyticsProperties.FromPlaceType) ->
            ContextHelper.getInstance().getString(this, AnalyticsHandlerAnalyticsProperties.FromPlaceName)
        else -> ""
    }
    else -> ""
}

/**
 * Uses the same selection as getAirportName but requires the City place type, so for one direction
 * at most one of the two helpers returns a name.
 */
fun Map<String, Any>?.getCityName(direction: Direction): String =
        when {
            this != null -> when {
                direction == Direction.TO
                        && AnalyticsHandlerAnalyticsProperties.City == ContextHelper.getInstance().getString(this,
                                                                                                             AnalyticsHandlerAnalyticsProperties.ToPlaceType) ->
                    ContextHelper.getInstance().getString(this, AnalyticsHandlerAnalyticsProperties.ToPlaceName)
                direction == Direction.FROM
                        && AnalyticsHandlerAnalyticsProperties.City == ContextHelper.getInstance().getString(this,
                                                                                                             AnalyticsHandlerAnalyticsProperties.FromPlaceType) ->
                    ContextHelper.getInstance().getString(this, AnalyticsHandlerAnalyticsProperties.FromPlaceName)
                else -> ""
            }
            else -> ""
        }

/**
 * Stores the value only when it is non-null and has a non-whitespace character, so a blank value
 * leaves any existing entry under key unchanged.
 */
fun HashMap<String, String>.putIfNotNull(key: String, value: String?) {
    if (null != value && value.isNotBlank()) {
        this[key] = value
    }
}
