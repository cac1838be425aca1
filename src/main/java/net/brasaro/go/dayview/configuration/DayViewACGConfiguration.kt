/*
 * Exposes day-view feature flags by reading ACG config values. The class also delegates the whole
 * ACGConfigurationRepository interface to the wrapped repository, so unqualified getBoolean and
 * getString calls reach that same repository. Every property is a getter, so each access queries
 * the repository again.
 */
package net.brasaro.go.dayview.configuration

import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.FqsExperiment
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class DayViewACGConfiguration(private val acgConfigurationRepository: ACGConfigurationRepository) : DayViewACGConfigurationRepository, ACGConfigurationRepository by acgConfigurationRepository {
    override val isEcoFilterEnabled: Boolean
        get() = acgConfigurationRepository.getBoolean(R.string.terra_enable_eco_filter)

    /**
     * Enabled only when the back-to-previous-screen flag is on and the combined search entry flag
     * is off.
     */
    override val isBackToPreviousScreenEnabled: Boolean
        get() = (getBoolean(R.string.usx_flights_imitate_back_to_previous_screen_enabled)
                && !getBoolean(R.string.config_combined_search_entry_on_home_android_enabled))
    override val isBaggageAndFarePolicyEnabled: Boolean
        get() = getBoolean(R.string.baggage_and_fare_policy)
    override val isHeaderHighlightEnabled: Boolean
        get() = getBoolean(R.string.usx_flights_header_highlight)
    override val isCrosslinkEnabled: Boolean
        get() = getBoolean(R.string.usx_flights_hotels_dayview_crosslink_enabled)
    override val isFlexibleTicketsEnabled: Boolean
        get() = getBoolean(R.string.covid_android_day_view_show_flexible_tickets)
    /**
     * Both sort-and-filter flags parse the same experiment name string. The primary flag follows
     * its showTimetable value, and the secondary flag follows its showFQS value.
     */
    override val isSortAndFilterPrimaryEnabled: Boolean
        get() = FqsExperiment.fromExperimentName(getString(R.string.ves_android_sort_fqs)).showTimetable
    override val isSortAndFilterSecondaryEnabled: Boolean
        get() = FqsExperiment.fromExperimentName(getString(R.string.ves_android_sort_fqs)).showFQS
}
