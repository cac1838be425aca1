/*
 * Declares a single predicate that accepts or rejects a whole list of strings.
 */
package net.brasaro.flights.config.contract.validation

interface StringListChecker {
    fun accepts(input: List<String>): Boolean
}
