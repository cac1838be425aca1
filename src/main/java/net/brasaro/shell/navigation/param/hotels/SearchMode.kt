/*
 * Defines a single search mode with its string value.
 */
package net.brasaro.shell.navigation.param.hotels

enum class SearchMode(val value: String) {
    COMBINED_SEARCH("combined_search")
}
