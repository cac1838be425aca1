/*
 * Names the points in the flow where a cancel prompt can appear. Each stage pairs the string
 * written to dispatcher context by StageEventData with the schema enum passed to the cancel-view
 * mini event.
 */
package net.brasaro.inappcare.analytics

import net.brasaro.schemas.AnonymousBookingReown

enum class ReownCancelStage(
    val eventValue: String,
    val stage: AnonymousBookingReown.ReownCancelPopUpView.Stage,
) {
    ADD_TRIP_SIGN_IN(
        eventValue = "AddTripSignIn",
        stage = AnonymousBookingReown.ReownCancelPopUpView.Stage.ADD_TRIP_SIGN_IN,
    ),
    ADD_TRIP_VERIFICATION(
        eventValue = "AddTripVerification",
        stage = AnonymousBookingReown.ReownCancelPopUpView.Stage.ADD_TRIP_VERIFICATION,
    ),
    SIGN_IN(
        eventValue = "SignIn",
        stage = AnonymousBookingReown.ReownCancelPopUpView.Stage.SIGN_IN,
    ),
    /**
     * The names differ here: VERIFICATION is reported as PASSENGER_VERIFICATION in mini events.
     */
    VERIFICATION(
        eventValue = "Verification",
        stage = AnonymousBookingReown.ReownCancelPopUpView.Stage.PASSENGER_VERIFICATION,
    ),
}
