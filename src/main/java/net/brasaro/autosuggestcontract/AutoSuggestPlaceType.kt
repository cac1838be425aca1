/*
 * Kinds of place an autosuggest result can name, including UNKNOWN.
 */
package net.brasaro.autosuggestcontract

enum class AutoSuggestPlaceType {
    AIRPORT,
    CITY,
    COUNTRY,
    ANYWHERE,
    UNKNOWN
}
