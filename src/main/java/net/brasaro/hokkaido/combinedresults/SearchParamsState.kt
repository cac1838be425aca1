/*
 * Models the state of a set of search parameters as one of four kinds: selected, changed, invalid
 * origin and invalid destination. Every kind carries the same SearchParams. Each hand-written
 * equals compares both the kind and the parameters, and hashCode uses only the parameters.
 */
package net.brasaro.hokkaido.combinedresults

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

/**
 * The base holds the parameters, and each subclass overrides the property with its own constructor
 * value.
 */
sealed class SearchParamsState(open val searchParams: SearchParams) {

    class SearchParamsSelected(override val searchParams: SearchParams) : SearchParamsState(searchParams) {

        override fun toString(): String =
            "SearchParamsSelected(searchParams=$searchParams)"

        override fun equals(other: Any?): Boolean {
            // Equality needs the same subclass. For example, SearchParamsSelected(p) compared with
            // SearchParamsChanged(p) fails the safe cast, so the check becomes null == p and is
            // false.
            return this === other || ((other as? SearchParamsSelected)?.searchParams == searchParams)
        }

        override fun hashCode(): Int {
            // The hash comes from the parameters alone, so different kinds with equal parameters
            // hash the same, while equals still tells them apart.
            return searchParams.hashCode()
        }
    }


    class SearchParamsChanged(override val searchParams: SearchParams) : SearchParamsState(searchParams) {

        override fun toString(): String =
            "SearchParamsChanged(searchParams=$searchParams)"

        override fun equals(other: Any?): Boolean {
            return this === other || ((other as? SearchParamsChanged)?.searchParams == searchParams)
        }

        override fun hashCode(): Int {
            return searchParams.hashCode()
        }
    }

    /**
     * The invalid kinds keep the rejected parameters, and their equality follows the same rule as
     * the other kinds.
     */
    class InvalidSearchParamsOrigin(override val searchParams: SearchParams) : SearchParamsState(searchParams) {

        override fun toString(): String =
            "InvalidSearchParamsOrigin(searchParams=$searchParams)"

        override fun equals(other: Any?): Boolean {
            return this === other || ((other as? InvalidSearchParamsOrigin)?.searchParams == searchParams)
        }

        override fun hashCode(): Int {
            return searchParams.hashCode()
        }
    }

    class InvalidSearchParamsDestination(override val searchParams: SearchParams) : SearchParamsState(searchParams) {

        override fun toString(): String =
            "InvalidSearchParamsDestination(searchParams=$searchParams)"

        override fun equals(other: Any?): Boolean {
            return this === other || ((other as? InvalidSearchParamsDestination)?.searchParams == searchParams)
        }

        override fun hashCode(): Int {
            return searchParams.hashCode()
        }
    }

}
