package net.brasaro.payments.presentation.carddetails

import net.brasaro.payments.model.CardDetails

/**
 * The states for the set of events triggered through the bindable
 * generated out of the user interaction with the Save Card Page.
 */
sealed class CardDetailsState {

    object Initial : CardDetailsState()

    object Opened : CardDetailsState()

    object Submitting : CardDetailsState()

    object Completed : CardDetailsState()

    object Failed : CardDetailsState()

    object Validating : CardDetailsState()

    object Loading : CardDetailsState()

    /**
     * The only state carrying data; every other state is a singleton object and can be compared by
     * identity.
     */
    class Success(val cardDetails: CardDetails) : CardDetailsState()

    object Cancelled : CardDetailsState()

    object Closed : CardDetailsState()
}
