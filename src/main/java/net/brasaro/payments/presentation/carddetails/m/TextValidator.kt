package net.brasaro.payments.presentation.carddetails.m

/**
 * An abstract class for carrying out a [Validator] related to text input.
 *
 */
internal sealed class TextValidator : Validator{
    object NotBlankValidator: TextValidator() {
        override fun validate(text: String): Boolean {
            return text.isNotBlank() && text.isNotEmpty()
        }
    }

    object ExpiryDateValidator: TextValidator() {
        override fun validate(text: String): Boolean {
            // matches needs the whole string to fit: months 01-12 and exactly two year digits,
            // e.g. "12/34".
            return text.matches("(?:0[1-9]|1[0-2])/[0-9]{2}".toRegex())
        }
    }
}
