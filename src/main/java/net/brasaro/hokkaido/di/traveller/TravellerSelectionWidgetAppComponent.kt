/*
 * The fragment casts the app graph to this to reach the injector builder.
 */
package net.brasaro.hokkaido.di.traveller

import net.brasaro.hokkaido.features.traveller.ui.di.TravellerSelectionInjector

interface TravellerSelectionWidgetAppComponent {
    val builder: TravellerSelectionInjector.Builder
}
