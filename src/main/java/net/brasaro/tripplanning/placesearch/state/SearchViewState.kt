/*
 * Represents the search screen as initial, showing results with loading and clear-button flags, or
 * an error keeping the query.
 */
package net.brasaro.tripplanning.placesearch.state

sealed class SearchViewState {

    object Initial : SearchViewState()

    data class Search(
        val items: List<ListItem>,
        val isLoading: Boolean,
        val showClearButton: Boolean,
        val searchQuery: String
    ) : SearchViewState()

    data class Error(val errorType: ErrorKind, val searchQuery: String) : SearchViewState()
}
