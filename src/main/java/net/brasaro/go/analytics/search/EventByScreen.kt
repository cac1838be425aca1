/*
 * Pairs the id store key of a linking event with the screen id it is reported under.
 */
package net.brasaro.go.analytics.search

data class EventByScreen(
    val linkingEventGuidKey: String,
    val screenId: String
)
