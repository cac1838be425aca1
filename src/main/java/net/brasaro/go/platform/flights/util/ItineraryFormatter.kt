/*
 * Formats itinerary text for display: a carriers line and a relative last-updated label, both
 * built from string resources. formatCarriers chooses between plain names, a joined list and an
 * operated-by phrase; the operated-by phrase depends on the culture preferences read through
 * isUsMarket. formatLastUpdated compares a date with the injected calendar's current time.
 */
package net.brasaro.go.platform.flights.util

import java.util.Date
import java.util.concurrent.TimeUnit
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.go.R
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.datetime.GoCalendar

/**
 * Utilities for itineraries
 */
class ItineraryFormatter(private val commaProvider: CommaProvider,
                         private val calendar: GoCalendar,
                         private val stringResources: StringResources,
                         private val resourceLocaleProvider: ResourceLocaleProvider,
                         private val culturePreferencesRepository: CulturePreferencesRepository) {

    /**
     * Format carriers name
     */
    fun formatCarriers(marketingCarriers: List<DetailedCarrier>?, operatingCarriers: List<DetailedCarrier>?): String {
        // Order matters: a missing or empty list gives an empty string. Several marketing carriers
        // are joined with " + " and the operating carriers are ignored. Only a single marketing
        // carrier can get an operated-by suffix.
        return when {
            marketingCarriers == null || marketingCarriers.isEmpty() -> ""
            marketingCarriers.size > 1 -> marketingCarriers.joinToString(" + ") { it.name }
            // The suffix is added only when the operating list is non-empty, differs from the
            // marketing list element by element, and isUsMarket() is false, that is, when at least
            // one of market, currency or locale is the US value.
            operatingCarriers?.isNotEmpty() == true && marketingCarriers != operatingCarriers && !isUsMarket() -> formatOperatedBy(operatingCarriers, marketingCarriers[0])
            else -> marketingCarriers[0].name
        }
    }

    /**
     * Format and localize carrier name
     */
    private fun formatOperatedBy(operators: List<DetailedCarrier>, airline: DetailedCarrier) =
            airline.name +
                    " " +
                    stringResources.formatString(if (operators.contains(airline)) {
                        // Chosen when the marketing airline is itself an operator; its name is
                        // then filtered out of the listed operators, so marketing A with operators
                        // A and B lists only B.
                        R.string.key_common_partlyoperatedbylowcase
                    } else {
                        R.string.key_common_operatedbylowcase
                    },
                            operators.filter { it.name != (airline.name) }.joinToString(commaProvider.comma) { it.name })

    /**
     * True when none of market, currency and locale is the US one
     */
    private fun isUsMarket() =
            "US" != culturePreferencesRepository.market.code && "USD" != culturePreferencesRepository.currency.code && "en-US" != resourceLocaleProvider.localeCode

    /**
     * Format the last time an itinerary was updated
     */
    fun formatLastUpdated(lastUpdatedAt: Date): String {
        // Minutes and days are whole units, truncated down; a date in the future gives a negative
        // difference and falls into the first branch.
        val now = calendar.calendar
        val difference = now.timeInMillis - lastUpdatedAt.time
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
        val days = TimeUnit.MILLISECONDS.toDays(difference)

        return when {
            minutes < 10 -> stringResources.getString(R.string.key_watched_updatedfewminutes)
            minutes < 60 -> stringResources.getString(R.string.key_watched_updatedlessthananhour)
            minutes < 120 -> stringResources.getString(R.string.key_watched_updatedhours_1)
            minutes < 180 -> stringResources.getString(R.string.key_watched_updatedhours_2)
            minutes < 240 -> stringResources.getString(R.string.key_watched_updatedhours_3)
            minutes < 300 -> stringResources.getString(R.string.key_watched_updatedhours_4)
            // Covers 300 to 1439 minutes and shows whole hours, so 330 minutes shows 5.
            minutes < 1440 -> stringResources.formatString(R.string.key_watched_updatedhours_5plus, TimeUnit.MILLISECONDS.toHours(difference).toString())
            days < 2 -> stringResources.getString(R.string.key_watched_updateddays_1)
            days < 3 -> stringResources.getString(R.string.key_watched_updateddays_2)
            days < 4 -> stringResources.getString(R.string.key_watched_updateddays_3)
            days < 5 -> stringResources.getString(R.string.key_watched_updateddays_4)
            // Reached from 5 days, so 6 days 20 hours shows 6; from 7 days on, the fixed 7-plus
            // text is used.
            days < 7 -> stringResources.formatString(R.string.key_watched_updateddays_5plus, days.toString())
            else -> stringResources.getString(R.string.key_watched_updateddays_7plus)
        }
    }
}
