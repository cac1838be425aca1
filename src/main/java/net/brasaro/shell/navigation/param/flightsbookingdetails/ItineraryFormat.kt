/*
 * Chooses how a sponsored itinerary is shown, with NONE for unrecognised formats.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

enum class ItineraryFormat {
    INLINE,
    INLINE_PLUS,
    NONE
}
