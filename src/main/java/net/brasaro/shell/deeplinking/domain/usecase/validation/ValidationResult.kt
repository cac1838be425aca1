/*
 * Pairs the outcome of one check with the name of the validator that made it.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation

internal data class ValidationResult(val isValid: Boolean, val validatorName: String)
