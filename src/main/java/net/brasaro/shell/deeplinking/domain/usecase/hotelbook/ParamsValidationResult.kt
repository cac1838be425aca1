/*
 * Validity flag with parameters, defaulting to valid with an empty map.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook

data class ParamsValidationResult(val isValid: Boolean = true, val params: Map<String, String> = emptyMap())
