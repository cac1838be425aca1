/*
 * Writes a shortcut's analytics fields into a context map. Null dates and the anytime date are
 * written as "Any time".
 */
@file:JvmName("ExploreShortCutAnalyticsGeneratorKt")

package net.brasaro.app.presentation.explorehome.widgets.everywhere.analytics

import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.go.sdk.flightssdk.model.SkyDate

fun ExploreShortCut.fillContext(context: MutableMap<String, Any?>): Any? {
    context["ShortCutName"] = id
    context["ShortCutSectionType"] = type
    context["ShortCutDepartureDate"] = navigation.searchConfig.outboundDate.formatDate()
    context["ShortCutReturnDate"] = navigation.searchConfig.inboundDate.formatDate()
    // The destination is written only when both the place and its id are non-null. The return
    // value is put's previous value for that key, or null when nothing was written.
    return navigation.searchConfig.destinationPlace?.id?.let { context.put("ShortCutDestination", it) }
}

private fun SkyDate?.formatDate(): String {
    return if (this == null || this == SkyDate.getAnytime()) {
        "Any time"
    } else {
        toString()
    }
}
