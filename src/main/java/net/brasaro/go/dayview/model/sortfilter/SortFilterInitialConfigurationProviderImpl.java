/*
 * Supplies the sort-and-filter configuration for one day view, either from a saved copy or built
 * from values held in memory. Setters fill the fields that buildInitialConfiguration passes to a
 * new SortFilterConfiguration. saveConfiguration stores a configuration as JSON in the view's
 * SharedPreferences, and getDefaultConfiguration reads it back, building one instead if parsing
 * throws. getConfiguration uses the saved copy only while the remember flag is on.
 */
package net.brasaro.go.dayview.model.sortfilter;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.util.log.LogUtils;

public class SortFilterInitialConfigurationProviderImpl implements SortFilterInitialConfigurationProvider {

    /**
     * Read on every build, and only its secondary sort-and-filter flag is used.
     */
    private DayViewACGConfigurationRepository settings;

    /**
     * These fields start null or false and are passed on as they stand, so a value whose setter
     * never ran reaches the configuration as null.
     */
    private Set<String> excludedAirlines;
    private Set<String> includedAirlines;
    private boolean directFlightsOnly;
    private Integer maximumDuration;
    private Map<Integer, Integer> departureTimeRanges;
    private Map<Integer, Integer> arrivalTimeRanges;
    private SortAndFilterPersistentFilters flexibleTicketsFilter;

    private ObjectMapper objectMapper;
    /**
     * Named after the view, so each day view keeps its own remember flag and saved JSON under the
     * same keys.
     */
    private final SharedPreferences preferences;

    public SortFilterInitialConfigurationProviderImpl(Context context, SharedPreferencesProvider prefProvider, DayViewConfiguration dayViewConfiguration, ObjectMapper objectMapper, DayViewACGConfigurationRepository settings) {
        this.settings = settings;
        preferences = prefProvider.getSharedPreferences(context, dayViewConfiguration.getViewName());
        this.objectMapper = objectMapper;
    }

    private SortFilterConfiguration buildInitialConfiguration() {
        SortFilterConfiguration newSortFilterConfiguration = new SortFilterConfiguration(
                this.excludedAirlines,
                this.includedAirlines,
                this.directFlightsOnly,
                this.maximumDuration,
                this.departureTimeRanges,
                this.arrivalTimeRanges);

        // The change methods return the configuration to keep, so each result is reassigned. The
        // sort becomes BEST only when the secondary flag is set.
        if (settings.isSortAndFilterSecondaryEnabled()) {
            newSortFilterConfiguration = newSortFilterConfiguration.changeSortType(SortType.BEST);
        }

        if (flexibleTicketsFilter != null && flexibleTicketsFilter.isFlexibleTicketsOnly()) {
            newSortFilterConfiguration = newSortFilterConfiguration.changeFlexibleTicketsOnly(true);
        }

        return newSortFilterConfiguration;
    }

    @Override
    public boolean isRememberMyFiltersEnabled() {
        // Off until set, so by default the configuration is built from the fields rather than read
        // from JSON.
        return preferences.getBoolean("remember_filter_configuration", false);
    }

    @Override
    public void setRememberMyFiltersEnabled(boolean flag) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit().putBoolean("remember_filter_configuration", flag).apply();
    }

    @Override
    public SortFilterConfiguration getDefaultConfiguration() {
        // When nothing has been saved, an empty JSON object is parsed instead, so the built
        // fallback runs only when parsing throws.
        String filtersJson = preferences.getString("filter_configuration", "{}");
        SortFilterConfiguration savedFilters;
        try {
            savedFilters = objectMapper.readValue(filtersJson, SortFilterConfiguration.class);
        } catch (IOException e) {
            // JsonProcessingException extends IOException, so malformed JSON also ends up here.
            LogUtils.errorWithThrowable("SortFilterInitialConfigurationProviderImpl", "Filter configuration JSON parsing error => use default filter", e);
            savedFilters = buildInitialConfiguration();

        }
        return savedFilters;
    }

    @Override
    public void saveConfiguration(SortFilterConfiguration sortFilterConfiguration) {
        try {
            String serializedConfiguration = objectMapper.writeValueAsString(sortFilterConfiguration);
            // Replaces the whole stored JSON under one key. If serialization fails, the earlier
            // value stays in place.
            preferences.edit().putString("filter_configuration", serializedConfiguration).apply();
        } catch (JsonProcessingException e) {
            LogUtils.errorWithThrowable("SortFilterInitialConfigurationProviderImpl", "Filter configuration JSON saving error => keep latest filter", e);
        }
    }

    /**
     * Takes a primitive int, so once this has run the stored maximum is never null.
     */
    public void setMaximumDuration(int maximumDuration) {
        this.maximumDuration = maximumDuration;
    }

    public void setExcludedAirlines(Set<String> excludedAirlines) {
        this.excludedAirlines = excludedAirlines;
    }

    @Override
    public SortFilterConfiguration getConfiguration() {
        SortFilterConfiguration newSortFilterConfiguration;
        // The flag is read on every call, so toggling it changes the next result without
        // rebuilding this object.
        if (isRememberMyFiltersEnabled()) {
            newSortFilterConfiguration = getDefaultConfiguration();
        } else {
            newSortFilterConfiguration = buildInitialConfiguration();
        }

        return newSortFilterConfiguration;
    }

    public void setIncludedAirlines(Set<String> airlines) {
        this.includedAirlines = airlines;
    }

    public void setDirectFlightsOnly(boolean directFlightsOnly) {
        this.directFlightsOnly = directFlightsOnly;
    }

    public void setArrivalTimeRanges(Map<Integer, Integer> arrivalTimeRanges) {
        this.arrivalTimeRanges = arrivalTimeRanges;
    }

    public void setDepartureTimeRanges(Map<Integer, Integer> departureTimeRanges) {
        this.departureTimeRanges = departureTimeRanges;
    }

    /**
     * Like the default configuration: a null filter object counts as flexible tickets off.
     */
    @Override
    public boolean hasFlexibleTicketsOnly() {
        return flexibleTicketsFilter != null && flexibleTicketsFilter.isFlexibleTicketsOnly();
    }

    public void setFlexibleTicketsFilter(SortAndFilterPersistentFilters flexibleTicketsFilter) {
        this.flexibleTicketsFilter = flexibleTicketsFilter;
    }
}
