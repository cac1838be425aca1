/*
 * Converts a config Airport into a legacy AIRPORT Place keyed by displayCode. That Place nests a
 * CITY Place built from the airport's city field.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Airport
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

/**
 * The locale code is read from resourceLocaleProvider on every conversion, twice per call, and is
 * not captured at construction.
 */
class PlaceMapper(
    private val resourceLocaleProvider: ResourceLocaleProvider
) : (Airport) -> Place {

    /**
     * The airport Place and its nested city Place, which has a null id,
     * both take resourceLocaleProvider's locale code.
     */
    override fun invoke(from: Airport): Place =
        Place(
            from.displayCode,
            from.name,
            resourceLocaleProvider.localeCode,
            PlaceType.AIRPORT,
            Place(
                null,
                from.city,
                resourceLocaleProvider.localeCode,
                PlaceType.CITY,
                null,
                null,
                null
            ),
            null,
            null
        )
}
