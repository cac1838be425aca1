package net.brasaro.payments.presentation.carddetails

/**
 * A class that represents the form data input by the user.
 */
data class CardFormData(
    val cardNumber: String? = null,
    val cardExpiryDate: String,
    val firstName: String,
    val lastName: String,
    val addressFirstLine: String,
    val addressSecondLine: String,
    val postcode: String,
    val city: String,
    val country: String
)
