/*
 * Pairs a Validator with the string resource id that validate shows when the Validator fails.
 */
package net.brasaro.payments.view

import net.brasaro.payments.presentation.carddetails.m.Validator

public data class Validation (public val validator: Validator, public val message: Int)
