/*
 * Lists the two widget kinds whose show-all labels differ in ResultsTextFormatter.
 */
package net.brasaro.hokkaido.combinedresults.presentation

enum class ResultsWidgetType {
    Flights,
    Hotels,
}
