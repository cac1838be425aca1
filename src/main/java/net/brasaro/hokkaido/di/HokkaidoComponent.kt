/*
 * Defines the hokkaido dependency component, which combines the widget, header, search-control,
 * traveller, cabin-class and feature provider contracts and exposes the combined results builder.
 */
package net.brasaro.hokkaido.di

import net.brasaro.hokkaido.results.combined.CombinedResultsComponent
import net.brasaro.hokkaido.di.component.WidgetComponent
import net.brasaro.hokkaido.di.screen.WidgetFactoryComponent
import net.brasaro.hokkaido.flights.cabinclass.factory.CabinClassSelectorWidgetAppComponent
import net.brasaro.hokkaido.di2.FeatureComponentProvider
import net.brasaro.hokkaido.contract.factories.HeaderAppComponent
import net.brasaro.hokkaido.searchcontrols.di.SearchControlsComponent
import net.brasaro.hokkaido.di.traveller.TravellerSelectionWidgetAppComponent

/**
 * Two interfaces named WidgetComponent are inherited; the contract one is written fully qualified
 * because the import already binds the short name to di.component.
 */
interface HokkaidoComponent :
    net.brasaro.hokkaido.di.contract.module.WidgetComponent,
    WidgetFactoryComponent,
    WidgetComponent,
    HeaderAppComponent,
    FeatureComponentProvider,
    SearchControlsComponent,
    TravellerSelectionWidgetAppComponent,
    CabinClassSelectorWidgetAppComponent {
    fun getCombinedResultsFactory(): CombinedResultsComponent.Builder
}
