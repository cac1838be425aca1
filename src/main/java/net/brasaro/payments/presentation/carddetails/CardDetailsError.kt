package net.brasaro.payments.presentation.carddetails

/**
 *  The errors that can occur when carrying out a submission of card details.
 */
enum class CardDetailsError {
    /**
     * Sole value, so expiry is the only submission error this enum can report.
     */
    CARD_EXPIRED
}
