/*
 * Records whether a country was chosen on the map or in the list, and converts each value to the
 * matching schema component.
 */
package net.brasaro.canigo.analytics

import net.brasaro.schemas.CanIGoApp

enum class CountryComponentType {
    MAP_VIEW,
    LIST_VIEW;

    internal fun toComponent(): CanIGoApp.CountryComponent {
        return when (this) {
            MAP_VIEW -> CanIGoApp.CountryComponent.MAP_VIEW
            LIST_VIEW -> CanIGoApp.CountryComponent.LIST_VIEW
        }
    }
}
