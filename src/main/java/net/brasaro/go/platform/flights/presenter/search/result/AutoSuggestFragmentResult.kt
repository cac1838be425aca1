/*
 * Holds the outcome of an autosuggest selection. Equality, hashing and the string form are written
 * by hand and cover all six constructor properties, including the private oneShot and legId.
 */
package net.brasaro.go.platform.flights.presenter.search.result

import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

class AutoSuggestFragmentResult(
        val config: SearchConfig,
        val type: AutoSuggestType,
        val cellAnalyticsName: String,
        private val oneShot: Boolean,
        private val legId: Int? = null,
        val queryText: String? = null)
{
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AutoSuggestFragmentResult) return false
                return config == other.config &&
                        type == other.type &&
                        cellAnalyticsName == other.cellAnalyticsName &&
                        oneShot == other.oneShot &&
                        legId == other.legId &&
                        queryText == other.queryText
        }

        /**
         * Uses the usual multiplier of 31 over the same fields that equals compares. A boolean
         * counts as 1 or 0 and a null as 0, so equal instances always hash equally.
         */
        override fun hashCode(): Int {
            var result = config.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + cellAnalyticsName.hashCode()
            result = 31 * result + (if (oneShot) 1 else 0)
            result = 31 * result + (legId?.hashCode() ?: 0)
            result = 31 * result + (queryText?.hashCode() ?: 0)
            return result
        }

        /**
         * Includes the private oneShot and legId, which have no public accessors.
         */
        override fun toString(): String =
            "AutoSuggestFragmentResult(config=$config, type=$type, cellAnalyticsName=$cellAnalyticsName, oneShot=$oneShot, legId=$legId, queryText=$queryText)"
}
