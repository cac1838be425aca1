/*
 * Declares one provider interface that hands out a search config resolver and a string list
 * checker.
 */
package net.brasaro.flights.config.contract

import net.brasaro.flights.config.contract.search.SearchConfigResolver
import net.brasaro.flights.config.contract.validation.StringListChecker

interface ConfigContractProvider {
    fun getSearchConfig(): SearchConfigResolver
    fun getConfigValidator(): StringListChecker
}
