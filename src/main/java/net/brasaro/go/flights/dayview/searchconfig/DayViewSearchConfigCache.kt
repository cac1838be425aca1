/*
 * Loads the day-view search config from string Storage as JSON, converts it to the SDK model and
 * validates it, falling back to a freshly built default. A parse failure or an invalid stored
 * config deletes the stored value and logs a low-severity error before the default is used.
 * saveSearchConfig runs the opposite path, converting to the stored form and writing
 * pretty-printed JSON. A config is valid only when both places are complete and the required dates
 * are complete and not earlier than today.
 */
package net.brasaro.go.flights.dayview.searchconfig

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.common.util.JsonMapper
import net.brasaro.go.dayview.config.InitialSearchConfigHandler
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig
import net.brasaro.go.platform.flights.util.DefaultSearchConfigFactory
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.util.datetime.DateTruncator
import net.brasaro.shell.util.datetime.GoCalendar

/**
 * Caches the search config as JSON in persistent Storage
 * and falls back to a default config when the stored one is missing or invalid.
 */
class DayViewSearchConfigCache(
    storage: Storage<String>,
    private val searchConfigConverterFromSdkToStored: SearchConfigConverterFromSdkToStored,
    private val searchConfigConverterFromStoredToSdk: SearchConfigConverterFromStoredToSdk,
    private val calendar: GoCalendar,
    private val searchConfigFactory: DefaultSearchConfigFactory,
    private val objectMapper: ObjectMapper
) : InitialSearchConfigHandler<SearchConfig>(storage) {

    /**
     * The default comes from the factory with the injected calendar, so its contents can depend on
     * the current date.
     */
    override fun createDefaultConfig(): SearchConfig {
        return searchConfigFactory.createDefaultSearchConfig(calendar)
    }

    /**
     * Three outcomes: nothing stored gives null and then a silent default; an IOException clears
     * storage, logs, and gives a default; a parsed config is returned only if validate accepts it.
     */
    override fun loadFromCache(): SearchConfig? {
        return try {
            val storeData: String? = storage.get()
            storeData?.let {
                // Reading uses the injected objectMapper while saving uses JsonMapper.getMapper(),
                // so both must handle the GoStoredSearchConfig format the same way.
                val storedSearchConfig = objectMapper.readValue(storeData, GoStoredSearchConfig::class.java)
                searchConfigConverterFromStoredToSdk.invoke(storedSearchConfig)
            }
        } catch (e: IOException) {
            resetStorageAndLogError(
                "Cannot parse config",
                "CannotParseConfig"
            )
            null
        }.validate()
    }

    @Throws(Exception::class)
    override fun saveSearchConfig(searchConfig: SearchConfig) {
        // Any exception from conversion or serialization propagates, and storage is left unchanged
        // because set runs last.
        val storedSearchConfig: GoStoredSearchConfig = searchConfigConverterFromSdkToStored(searchConfig)
        val searchConfigString: String = JsonMapper.getMapper()
            .writer()
            .withDefaultPrettyPrinter()
            .writeValueAsString(storedSearchConfig)

        storage.set(searchConfigString)
    }

    private fun SearchConfig?.validate(): SearchConfig {
        val adoptedConfig = if (!this.isStoredConfigValid()) {
            // A null receiver means nothing was stored or parsing already failed and was logged,
            // so only a non-null invalid config clears storage and logs here, which prevents a
            // second error.
            if (this != null) {
                resetStorageAndLogError(
                    "Invalid search config",
                    "InvalidSearchConfig"
                )
            }
            createDefaultConfig()
        } else {
            this
        }
        // Both branches yield non-null: createDefaultConfig returns a SearchConfig, and the else
        // branch is reached only when isStoredConfigValid has confirmed this is not null.
        return adoptedConfig!!
    }

    private fun SearchConfig?.isStoredConfigValid(): Boolean {
        // The return date is checked only for return trips, so a one-way config with a missing or
        // past return date still passes.
        return this != null &&
                isPlaceValid(this.originPlace) &&
                isPlaceValid(this.destinationPlace) &&
                isSkyDateValid(this.departureDate) &&
                (!this.isReturnTrip || isSkyDateValid(this.returnDate))
    }


    private fun isPlaceValid(place: Place?): Boolean {
        return place != null &&
                place.id != null &&
                place.name != null &&
                place.nameLocale != null &&
                place.type != null
    }

    private fun isSkyDateValid(date: SkyDate?): Boolean {
        return date != null &&
                date.date != null &&
                date.type != null &&
                isDateNotPast(date)
    }


    private fun resetStorageAndLogError(errorDescription: String, actionContextFlowName: String) {
        storage.delete()
        logError(errorDescription, actionContextFlowName)
    }


    private fun isDateNotPast(date: SkyDate): Boolean {
        // Both sides are truncated to the day, so a departure earlier today still counts as not
        // past; a date from yesterday fails. The !! relies on isSkyDateValid checking date.date
        // for null first.
        return !DateTruncator.truncateToDay(date.date!!).before(DateTruncator.truncateToDay(calendar.date))
    }


    /**
     * Errors are logged under a fixed category name, with actionContextFlowName as the
     * subcategory, to tell parse failures from invalid configs.
     */
    private fun logError(errorDescription: String, actionContextFlowName: String) {
        ErrorEvent
            .create(
                IllegalStateException(errorDescription),
                CoreErrorType.GeneralError,
                "FlightsDayViewInitialSearchConfigHandler"
            )
            .withSubCategory(actionContextFlowName)
            .withDescription(errorDescription)
            .withSeverity(ErrorSeverity.Low)
            .log()
    }

    override fun handledClass(): Class<SearchConfig> {
        return SearchConfig::class.java
    }
}
