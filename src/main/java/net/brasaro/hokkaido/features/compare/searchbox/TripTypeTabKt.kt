/*
 * Maps a trip type to its search box tab, with every type other than one-way and round falling
 * back to MultiCity.
 */
package net.brasaro.hokkaido.features.compare.searchbox

import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType

internal fun TripType.toTab(): TripTypeTab =
    when (this) {
        is OneWay -> TripTypeTab.OneWay
        is Round -> TripTypeTab.Round
        else -> TripTypeTab.MultiCity
    }
