/*
 * Creates the remembered-filters provider and gives it a Jackson ObjectMapper that converts
 * SortFilterConfiguration through custom serializer and deserializer classes. The mapper is fully
 * configured before the provider receives it, so the provider never sees a mapper without the
 * custom module.
 */
package net.brasaro.go.dayview.factories2

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurationDeserializer
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfigurationSerializer
import net.brasaro.go.dayview.model.sortfilter.SortFilterInitialConfigurationProviderImpl
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider

abstract class SortFilterProviderFactory {
    companion object {
        /**
         * Each call builds a new mapper and a new provider, and nothing is cached in the companion
         * object.
         */
        fun createFilterProvider(
            context: Context,
            sharedPreferencesProvider: SharedPreferencesProvider,
            configuration: DayViewConfiguration,
            dayViewACGConfigurationRepository: DayViewACGConfigurationRepository
        ): RememberMyFiltersProvider {
            val objectMapper = ObjectMapper()
            val module = SimpleModule()
            // Both directions are registered for SortFilterConfiguration on the same module, so
            // writing and reading that type both go through the custom classes.
            module.addSerializer(
                SortFilterConfiguration::class.java,
                SortFilterConfigurationSerializer()
            )
            module.addDeserializer(
                SortFilterConfiguration::class.java,
                SortFilterConfigurationDeserializer()
            )
            // The custom serializer and deserializer take effect on this mapper only once the
            // module is registered, and this happens before the mapper is handed to the provider.
            objectMapper.registerModule(module)
            return SortFilterInitialConfigurationProviderImpl(
                context,
                sharedPreferencesProvider,
                configuration,
                objectMapper,
                dayViewACGConfigurationRepository
            )
        }
    }
}
