/*
 * Models which important-information types apply; Absent always carries an empty set, while
 * Present wraps whatever set it is given, even an empty one.
 */
package net.brasaro.flights.config.fares.ui

import net.brasaro.flights.config.presentation.information.ImportantInformationView

sealed class ImportantInformationState(val info: Set<ImportantInformationView.InformationType>) {
    object Absent : ImportantInformationState(emptySet())
    class Present(info: Set<ImportantInformationView.InformationType>) : ImportantInformationState(info)
}
