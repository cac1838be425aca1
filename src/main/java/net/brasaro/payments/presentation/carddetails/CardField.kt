package net.brasaro.payments.presentation.carddetails

/**
 *  The fields required for a card.
 */
enum class CardField {
    /**
     * Only card and name fields are listed; address inputs have no entry here.
     */
    CARD_NUMBER,
    EXPIRY_DATE,
    FIRST_NAME,
    LAST_NAME
}
