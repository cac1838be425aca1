/*
 * Contract for looking up an Accommodation by id. The result may be null.
 */
package net.brasaro.hokkaido.contract.analytics.providers

import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation

interface CommonsTracker {
    fun getAccommodation(id: String): Accommodation?
}
