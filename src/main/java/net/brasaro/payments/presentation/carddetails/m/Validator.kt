package net.brasaro.payments.presentation.carddetails.m

/**
 * An interface that defines how a specified validation should be carried out.
 */
interface Validator {
    /**
     * Carries out the implemented validation.
     * @param text The text that is to be validated.
     * @return Whether the validated text meets the validation criteria or not.
     */
    fun validate(text: String): Boolean
}
