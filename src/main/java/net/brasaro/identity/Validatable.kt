package net.brasaro.identity

/**
 * Definition for identity data classes that can be
 * validated
 */
interface Validatable {
    val isValid: Boolean
}
