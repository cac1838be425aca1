/*
 * Widget display states: fully hidden, or showing the no-results message for a named place.
 */
package net.brasaro.carhirewidget.view

sealed class ViewState {
    object Hidden: ViewState()
    data class NoResults(val placeName: String): ViewState()
}
