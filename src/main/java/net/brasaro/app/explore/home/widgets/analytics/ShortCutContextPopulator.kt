package net.brasaro.app.explore.home.widgets.analytics

import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate

/**
 * Writes the short cut's analytics fields into [context]; returns the result of the destination put, if any.
 */
fun ExploreShortCut.populateContext(context: MutableMap<String, Any>): Any? {
    context.put("ShortCutName", id)
    context.put("ShortCutSectionType", type)
    // A missing date and the "anytime" date are both recorded as "Any time".
    context.put("ShortCutDepartureDate", formatDate(navigation?.searchConfig?.departureDate))
    context.put("ShortCutReturnDate", formatDate(navigation?.searchConfig?.returnDate))
    // The destination key is written only when a destination id exists. The return value is the
    // key's previous value, or null.
    return navigation?.searchConfig?.destinationPlace?.id?.let { context.put("ShortCutDestination", it) }
}

private fun formatDate(date: SkyDate?): String {
    return if (date == null || date == SkyDate.getAnytime()) "Any time" else date.toString()
}
