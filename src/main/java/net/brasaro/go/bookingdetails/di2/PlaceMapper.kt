package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Airport
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import java.util.Locale

class PlaceMapper(
    private val resourceLocaleProvider: ResourceLocaleProvider
) : (Airport) -> Place {

    /**
     * The airport Place takes the default JVM locale. Its nested city Place, which has a null id,
     * takes resourceLocaleProvider's locale code, and the two can differ.
     */
    override fun invoke(from: Airport): Place =
        Place(
            from.displayCode,
            from.name,
            Locale.getDefault().toString(),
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
