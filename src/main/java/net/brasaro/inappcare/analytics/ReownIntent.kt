/*
 * Pairs each user intent with the string for dispatcher context and the enum for mini events, and
 * UNSET maps to the schema's UNSET_INTENT.
 */
package net.brasaro.inappcare.analytics

import net.brasaro.schemas.AnonymousBookingReown

enum class ReownIntent(
    val eventValue: String,
    val miniEventValue: AnonymousBookingReown.Intent,
    val rnValue: String,
) {
    SEE_DETAILS("SeeDetails", AnonymousBookingReown.Intent.SEE_DETAILS, "SeeDetails"),
    GET_HELP("GetHelp", AnonymousBookingReown.Intent.GET_HELP, "GetHelp"),
    UNSET("", AnonymousBookingReown.Intent.UNSET_INTENT, ""),
}
