/*
 * Supplies, through the app graph, the builder for the fragment's widget component.
 */
package net.brasaro.hokkaido.flights.cabinclass.factory

import net.brasaro.hokkaido.features.flights.cabinclass.widget.di.CabinClassSelectorWidgetComponent

interface CabinClassSelectorWidgetAppComponent {

    fun widgetBuilder(): CabinClassSelectorWidgetComponent.Builder
}
