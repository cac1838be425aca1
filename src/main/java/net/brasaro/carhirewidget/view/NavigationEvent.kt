/*
 * Navigation events the widget view model emits; OpenSearch is the only one.
 */
package net.brasaro.carhirewidget.view

sealed class NavigationEvent {
    object OpenSearch : NavigationEvent()
}
