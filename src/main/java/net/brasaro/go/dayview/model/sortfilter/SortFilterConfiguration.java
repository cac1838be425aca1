/*
 * Holds the user's sort choice and result filters (per-slice departure and arrival bounds,
 * durations, stop types, airline and airport include and exclude sets, and several flags), and is
 * changed copy-on-write. Each change method builds a new instance through the 13-argument
 * constructor, which also carries the Jackson property names. It then marks that instance dirty
 * and copies mobileFriendlyOnly by hand, because no constructor takes it. Only the two time-change
 * methods copy the time maps; the other changes share maps with the instance they came from. The
 * getters taking an ItineraryState turn the include and exclude sets into the concrete keys to
 * drop from a result state.
 */
package net.brasaro.go.dayview.model.sortfilter;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;

@JsonIgnoreProperties("dirty")
@Keep
public class SortFilterConfiguration {
    /**
     * Keyed by slice index, which the getters below read as 0 for outbound and 1 for inbound; a
     * key may map to null, and isAnyTimeFilterSet treats that as unset.
     */
    @JsonProperty("minDepartureTimes")
    private Map<Integer, Integer> minDepartureTimes = new TreeMap<>();
    /**
     * Uses the same slice keys as minDepartureTimes; both maps start as empty TreeMaps, so
     * iteration runs in ascending slice order.
     */
    @JsonProperty("maxArrivalTimes")
    private Map<Integer, Integer> maxArrivalTimes = new TreeMap<>();
    /**
     * Set only through constructors: no change method alters it, and hashCode leaves it out while
     * equals compares it.
     */
    @JsonProperty("minimumDuration")
    private Integer minimumDuration;
    @JsonProperty("maximumDuration")
    private Integer maximumDuration;
    /**
     * An unmodifiable view when set; the boolean constructor fills it with ONESTOP then
     * TWOORMORESTOPS, and getFilteredStopTypes returns it.
     */
    @JsonProperty("stopsCount")
    private Set<StopType> stopsCount;
    @JsonProperty("ecoFilterEnabled")
    private Boolean ecoFilterEnabled;
    @JsonProperty("nonguaranteedEnabled")
    private Boolean nonguaranteedEnabled;
    @JsonProperty("excludedAirlines")
    private Set<String> excludedAirlines;
    @JsonProperty("includedAirlines")
    private Set<String> includedAirlines;
    @JsonProperty("excludedAirports")
    private Set<String> excludedAirports;
    @JsonProperty("includedAirports")
    private Set<String> includedAirports;
    /**
     * PRICE holds only on the no-argument and six-argument paths; the other two constructors
     * overwrite it with their argument, which may be null.
     */
    @JsonProperty("sortType")
    private SortType sortType = SortType.PRICE;
    @JsonProperty("flexibleTicketsOnly")
    private Boolean flexibleTicketsOnly;

    /** Keeps only itineraries whose best option is optimized for mobile; carried by every change but clearConfiguration. */
    private Boolean mobileFriendlyOnly;
    /**
     * Set true on the new instance by every change method and by clearConfiguration; constructors
     * leave it false, and equals, hashCode and JSON ignore it.
     */
    private boolean dirty = false;


    /**
     * Delegates with nothing to apply, which yields empty time maps, null sets and durations, and
     * sortType PRICE.
     */
    public SortFilterConfiguration() {
        this(null, null, false, null, null, null);
    }

    /**
     * Given code sets become unmodifiable views of the caller's sets, so later edits to those sets
     * show through; the time maps are stored as given, not copied, and a null map leaves the empty
     * TreeMap default in place.
     */
    public SortFilterConfiguration(Set<String> airlineCodes, Set<String> airportCodes, boolean filterStops, Integer maximumDuration, Map<Integer, Integer> minDepartureTime, Map<Integer, Integer> maxArrivalTime) {
        if (airlineCodes != null) {
            this.includedAirlines = Collections.unmodifiableSet(airlineCodes);
        }

        if (airportCodes != null) {
            this.includedAirports = Collections.unmodifiableSet(airportCodes);
        }
        if (filterStops) {
            this.stopsCount = Collections.unmodifiableSet(
                    new LinkedHashSet<StopType>(Arrays.asList(StopType.ONESTOP, StopType.TWOORMORESTOPS)));
        }
        this.maximumDuration = maximumDuration;
        if (minDepartureTime != null) {
            this.minDepartureTimes = minDepartureTime;
        }
        if (maxArrivalTime != null) {
            this.maxArrivalTimes = maxArrivalTime;
        }
    }

    /**
     * Stores both time maps as given, null included, but the time getters, the copy helpers and
     * isAnyTimeFilterSet need them non-null. Each non-null set is wrapped in an unmodifiable view,
     * and mobileFriendlyOnly stays null because it is not a parameter.
     */
    public SortFilterConfiguration(@JsonProperty("minDepartureTimes") Map<Integer, Integer> minDepartureTimes,
                                   @JsonProperty("maxArrivalTimes") Map<Integer, Integer> maxArrivalTimes,
                                   @JsonProperty("minimumDuration") Integer minimumDuration,
                                   @JsonProperty("maximumDuration") Integer maximumDuration,
                                   @JsonProperty("stopsCount") Set<StopType> stopsCount,
                                   @JsonProperty("ecoFilterEnabled") Boolean ecoFilterEnabled,
                                   @JsonProperty("nonguaranteedEnabled") Boolean nonguaranteedEnabled,
                                   @JsonProperty("excludedAirlines") Set<String> excludedAirlines,
                                   @JsonProperty("includedAirlines") Set<String> includedAirlines,
                                   @JsonProperty("excludedAirports") Set<String> excludedAirports,
                                   @JsonProperty("includedAirports") Set<String> includedAirports,
                                   @JsonProperty("sortType") SortType sortType,
                                   @JsonProperty("flexibleTicketsOnly") Boolean flexibleTicketsOnly) {
        this.minDepartureTimes = minDepartureTimes;
        this.maxArrivalTimes = maxArrivalTimes;
        this.minimumDuration = minimumDuration;
        this.maximumDuration = maximumDuration;
        this.stopsCount = stopsCount == null ? null : Collections.unmodifiableSet(stopsCount);
        this.ecoFilterEnabled = ecoFilterEnabled;
        this.nonguaranteedEnabled = nonguaranteedEnabled;
        this.excludedAirlines = excludedAirlines == null ? null : Collections.unmodifiableSet(excludedAirlines);
        this.includedAirlines = includedAirlines == null ? null : Collections.unmodifiableSet(includedAirlines);
        this.excludedAirports = excludedAirports == null ? null : Collections.unmodifiableSet(excludedAirports);
        this.includedAirports = includedAirports == null ? null : Collections.unmodifiableSet(includedAirports);
        this.sortType = sortType;
        this.flexibleTicketsOnly = flexibleTicketsOnly;
        dirty = false;
    }

    /**
     * Only sortType is set: the time maps keep their empty TreeMap defaults and every other filter
     * stays null.
     */
    public SortFilterConfiguration(SortType sortType) {
        this.sortType = sortType;
        this.dirty = false;
    }

    /**
     * Returns a fresh TreeMap copy, so a time change can put into the new instance's map without
     * touching the map that this instance, and any instance sharing it, still holds.
     */
    private Map<Integer, Integer> copyDepartureTimes() {
        final Map<Integer, Integer> newMinDepartureTime = new TreeMap<>();
        newMinDepartureTime.putAll(minDepartureTimes);
        return newMinDepartureTime;
    }

    /**
     * Makes the same copy for arrival bounds; both copies are taken even when only one map
     * changes, so the new instance shares neither map.
     */
    private Map<Integer, Integer> copyArrivalTimes() {
        final Map<Integer, Integer> newMaxArrivalTime = new TreeMap<>();
        newMaxArrivalTime.putAll(maxArrivalTimes);
        return newMaxArrivalTime;
    }

    /**
     * Scans linearly, matching item keys with equals; an empty list gives false, and the exclusion
     * merges below cost one scan per earlier code.
     */
    private boolean contains(List<AirlinesAndAirportsModel> models, String code) {
        for (AirlinesAndAirportsModel item : models) {
            if (item.getKey().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies every field except the flag into a new dirty instance; the sets are rewrapped, but
     * the time maps are shared with this one, so edits through getMinDepartureTimes on either show
     * in both.
     */
    public SortFilterConfiguration changeNonguaranteedEnabled(Boolean nonguaranteedEnabled) {
        SortFilterConfiguration result = new SortFilterConfiguration(minDepartureTimes, maxArrivalTimes,
                minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled,
                nonguaranteedEnabled, excludedAirlines, includedAirlines, excludedAirports,
                includedAirports, sortType, flexibleTicketsOnly);
        result.setDirty(true);
        result.mobileFriendlyOnly = mobileFriendlyOnly;
        return result;
    }

    /**
     * Follows the changeNonguaranteedEnabled pattern, replacing only flexibleTicketsOnly; a null
     * argument reads back as false from isFlexibleTicketsOnly.
     */
    public SortFilterConfiguration changeFlexibleTicketsOnly(Boolean flexibleTicketsOnly) {
        SortFilterConfiguration result = new SortFilterConfiguration(minDepartureTimes, maxArrivalTimes,
                minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled,
                nonguaranteedEnabled, excludedAirlines, includedAirlines, excludedAirports,
                includedAirports, sortType, flexibleTicketsOnly);
        result.setDirty(true);
        result.mobileFriendlyOnly = mobileFriendlyOnly;
        return result;
    }

    /**
     * Follows the same pattern, replacing only ecoFilterEnabled; isEcoFilterEnabled returns it as
     * stored, so null stays null.
     */
    public SortFilterConfiguration changeEcoFilterEnabled(Boolean ecoFilterEnabled) {
        SortFilterConfiguration result = new SortFilterConfiguration(minDepartureTimes, maxArrivalTimes,
                minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled,
                nonguaranteedEnabled, excludedAirlines, includedAirlines, excludedAirports,
                includedAirports, sortType, flexibleTicketsOnly);
        result.setDirty(true);
        result.mobileFriendlyOnly = mobileFriendlyOnly;
        return result;
    }

    /**
     * Merges exclusions: the given codes come first, then each earlier exclusion is kept unless
     * its code appears in airlineResults, so a listed airline missing from the new set is dropped.
     * Example: earlier {AA, BB}, results [AA, CC] and given {CC} give {CC, BB}; with null results
     * every earlier code is kept. The given set must be non-null for the LinkedHashSet copy.
     */
    public SortFilterConfiguration changeExcludedAirlines(Set<String> excludedAirlineCodes,
                                                          List<AirlinesAndAirportsModel> airlineResults) {
        Set<String> newExcludedAirlines = new LinkedHashSet<>(excludedAirlineCodes);
        if (this.excludedAirlines != null) {
            for (String code : this.excludedAirlines) {
                // keep previous exclusions that are not among the given results
                if (airlineResults == null || !contains(airlineResults, code)) {
                    newExcludedAirlines.add(code);
                }
            }
        }
        Set<String> result = Collections.unmodifiableSet(newExcludedAirlines);

        SortFilterConfiguration filterConfiguration = new SortFilterConfiguration(minDepartureTimes, maxArrivalTimes,
                minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled,
                nonguaranteedEnabled, result, includedAirlines, excludedAirports,
                includedAirports, sortType, flexibleTicketsOnly);
        filterConfiguration.setDirty(true);
        filterConfiguration.mobileFriendlyOnly = mobileFriendlyOnly;
        return filterConfiguration;
    }

    /**
     * Merges airport exclusions the same way, then rebuilds the include set from airportResults:
     * every result key that is not excluded becomes included. The second loop needs airportResults
     * non-null, although the merge loop accepts null. Example: results [X, Y, Z], given {Y} and no
     * earlier exclusions give excluded {Y} and included {X, Z}. The airline sets pass through
     * unchanged.
     */
    public SortFilterConfiguration changeExcludedAirports(Set<String> excludedAirportCodes,
                                                          List<AirlinesAndAirportsModel> airportResults) {
        Set<String> newExcludedAirports = new LinkedHashSet<>(excludedAirportCodes);
        if (this.excludedAirports != null) {
            for (String code : this.excludedAirports) {
                // keep previous exclusions that are not among the given results
                if (airportResults == null || !contains(airportResults, code)) {
                    newExcludedAirports.add(code);
                }
            }
        }
        // Holds the merged airport exclusions and is passed in the excludedAirports position
        // below.
        Set<String> newIncludedAirports = Collections.unmodifiableSet(newExcludedAirports);
        // Collects the result keys that are not excluded; this set is passed in the
        // includedAirports position.
        Set<String> newExcludedAirlines = new LinkedHashSet<>();
        for (AirlinesAndAirportsModel item : airportResults) {
            if (!newIncludedAirports.contains(item.getKey())) {
                newExcludedAirlines.add(item.getKey());
            }
        }
        Set<String> result = Collections.unmodifiableSet(newExcludedAirlines);

        SortFilterConfiguration filterConfiguration = new SortFilterConfiguration(minDepartureTimes, maxArrivalTimes,
                minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled,
                nonguaranteedEnabled, excludedAirlines, includedAirlines, newIncludedAirports,
                result, sortType, flexibleTicketsOnly);
        filterConfiguration.setDirty(true);
        filterConfiguration.mobileFriendlyOnly = mobileFriendlyOnly;
        return filterConfiguration;
    }

    /**
     * Copies both time maps, then sets the bound for one slice, so the original keeps its map.
     * Example: slice 0 and 480 make getOutboundDepartureMinimumTime return 480. A null time stores
     * null, which isAnyTimeFilterSet treats as unset, and the TreeMap rejects a null slice.
     */
    public SortFilterConfiguration changeMinDepartureTime(Integer currentSlice, Integer minimumDepartureTime) {
        final SortFilterConfiguration newSortFilterConfiguration = new SortFilterConfiguration(copyDepartureTimes(),
                copyArrivalTimes(), minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled, nonguaranteedEnabled,
                excludedAirlines, includedAirlines, excludedAirports, includedAirports, sortType, flexibleTicketsOnly);
        newSortFilterConfiguration.minDepartureTimes.put(currentSlice, minimumDepartureTime);
        newSortFilterConfiguration.setDirty(true);
        newSortFilterConfiguration.mobileFriendlyOnly = mobileFriendlyOnly;
        return newSortFilterConfiguration;
    }

    /**
     * Works like changeMinDepartureTime on the arrival map; slice 1 feeds
     * getInboundArrivalMaximumTime.
     */
    public SortFilterConfiguration changeMaxArrivalTime(Integer currentSlice, Integer maxArrivalTime) {
        final SortFilterConfiguration newSortFilterConfiguration = new SortFilterConfiguration(copyDepartureTimes(),
                copyArrivalTimes(), minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled, nonguaranteedEnabled,
                excludedAirlines, includedAirlines, excludedAirports, includedAirports, sortType, flexibleTicketsOnly);
        newSortFilterConfiguration.maxArrivalTimes.put(currentSlice, maxArrivalTime);
        newSortFilterConfiguration.setDirty(true);
        newSortFilterConfiguration.mobileFriendlyOnly = mobileFriendlyOnly;
        return newSortFilterConfiguration;
    }

    /**
     * Unlike the time changes, this shares both time maps with the original instance.
     */
    public SortFilterConfiguration changeMaximumDuration(Integer maximumDuration) {
        final SortFilterConfiguration newSortFilterConfiguration = new SortFilterConfiguration(minDepartureTimes,
                maxArrivalTimes, minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled, nonguaranteedEnabled,
                excludedAirlines, includedAirlines, excludedAirports, includedAirports, sortType, flexibleTicketsOnly);
        newSortFilterConfiguration.setDirty(true);
        newSortFilterConfiguration.mobileFriendlyOnly = mobileFriendlyOnly;
        return newSortFilterConfiguration;
    }

    /**
     * changeIsMobileFriendlyOnly also uses this as a plain dirty copy by passing the current sort
     * type.
     */
    public SortFilterConfiguration changeSortType(SortType sortType) {
        final SortFilterConfiguration newSortFilterConfiguration = new SortFilterConfiguration(minDepartureTimes,
                maxArrivalTimes, minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled, nonguaranteedEnabled,
                excludedAirlines, includedAirlines, excludedAirports, includedAirports, sortType, flexibleTicketsOnly);
        newSortFilterConfiguration.setDirty(true);
        newSortFilterConfiguration.mobileFriendlyOnly = mobileFriendlyOnly;
        return newSortFilterConfiguration;
    }

    /**
     * The constructor wraps the set as unmodifiable; null stores null, which getFilteredStopTypes
     * returns as is.
     */
    public SortFilterConfiguration changeStopsCount(Set<StopType> stopsCount) {
        final SortFilterConfiguration newSortFilterConfiguration = new SortFilterConfiguration(minDepartureTimes,
                maxArrivalTimes, minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled, nonguaranteedEnabled,
                excludedAirlines, includedAirlines, excludedAirports, includedAirports, sortType, flexibleTicketsOnly);
        newSortFilterConfiguration.setDirty(true);
        newSortFilterConfiguration.mobileFriendlyOnly = mobileFriendlyOnly;
        return newSortFilterConfiguration;
    }

    /**
     * Keeps only the sort type, with fresh empty time maps, then enables nonguaranteed results.
     * That second step also marks the result dirty and copies the intermediate's null
     * mobileFriendlyOnly, so that flag reads false afterwards.
     */
    public SortFilterConfiguration clearConfiguration() {
        SortFilterConfiguration result = new SortFilterConfiguration(sortType);
        result = result.changeNonguaranteedEnabled(true);
        return result;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @JsonIgnore
    public Set<String> getExcludedAirlines(ItineraryState partialItineraryState) {
        Set<String> result = new LinkedHashSet<>();
        for (AirlinesAndAirportsModel leg : partialItineraryState.getAirlines()) {
            String legKey = leg.getKey();
            if (includedAirlines != null && includedAirlines.size() > 0) {
                // include list is not empty so we use the include list to exclude any airline which is not
                // in the include list
                if (!includedAirlines.contains(legKey)) {
                    result.add(legKey);
                }
            } else {
                // use the exclude airline list.
                if (excludedAirlines != null && excludedAirlines.contains(legKey)) {
                    result.add(legKey);
                }
            }
        }
        return Collections.unmodifiableSet(result);
    }

    @JsonIgnore
    public Set<String> getExcludedAirports(ItineraryState partialItineraryState) {
        // Unlike airlines, only a null include list disables this. An empty but non-null include
        // list excludes every key from getAirports.
        Set<String> result = new LinkedHashSet<>();
        // Example: state airports [X, Y] with included {X} give {Y}; a null include list gives an
        // empty set.
        if (includedAirports != null) {
            for (AirlinesAndAirportsModel item : partialItineraryState.getAirports()) {
                String key = item.getKey();
                if (!includedAirports.contains(key)) {
                    result.add(key);
                }
            }
        }
        return Collections.unmodifiableSet(result);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        SortFilterConfiguration that = (SortFilterConfiguration) o;

        if (minDepartureTimes != null ? !minDepartureTimes.equals(that.minDepartureTimes)
                : that.minDepartureTimes != null)
            return false;
        if (maxArrivalTimes != null ? !maxArrivalTimes.equals(that.maxArrivalTimes)
                : that.maxArrivalTimes != null)
            return false;
        if (minimumDuration != null ? !minimumDuration.equals(that.minimumDuration) : that.minimumDuration != null)
            return false;
        if (maximumDuration != null ? !maximumDuration.equals(that.maximumDuration) : that.maximumDuration != null)
            return false;
        if (stopsCount != null ? !stopsCount.equals(that.stopsCount) : that.stopsCount != null)
            return false;
        if (ecoFilterEnabled != null ? !ecoFilterEnabled.equals(that.ecoFilterEnabled) : that.ecoFilterEnabled != null)
            return false;
        if (nonguaranteedEnabled != null ? !nonguaranteedEnabled.equals(that.nonguaranteedEnabled) : that.nonguaranteedEnabled != null)
            return false;
        if (excludedAirlines != null ? !excludedAirlines.equals(that.excludedAirlines) : that.excludedAirlines != null)
            return false;
        if (includedAirlines != null ? !includedAirlines.equals(that.includedAirlines) : that.includedAirlines != null)
            return false;
        if (excludedAirports != null ? !excludedAirports.equals(that.excludedAirports) : that.excludedAirports != null)
            return false;
        if (includedAirports != null ? !includedAirports.equals(that.includedAirports) : that.includedAirports != null)
            return false;
        if (flexibleTicketsOnly != null ? !flexibleTicketsOnly.equals(that.flexibleTicketsOnly) : that.flexibleTicketsOnly != null)
            return false;
        if (mobileFriendlyOnly != null ? !mobileFriendlyOnly.equals(that.mobileFriendlyOnly) : that.mobileFriendlyOnly != null)
            return false;
        return sortType == that.sortType;

    }

    @Override
    public int hashCode() {
        int result = minDepartureTimes != null ? minDepartureTimes.hashCode() : 0;
        result = 31 * result + (maxArrivalTimes != null ? maxArrivalTimes.hashCode() : 0);
        result = 31 * result + (maximumDuration != null ? maximumDuration.hashCode() : 0);
        result = 31 * result + (stopsCount != null ? stopsCount.hashCode() : 0);
        result = 31 * result + (ecoFilterEnabled != null ? ecoFilterEnabled.hashCode() : 0);
        result = 31 * result + (nonguaranteedEnabled != null ? nonguaranteedEnabled.hashCode() : 0);
        result = 31 * result + (excludedAirlines != null ? excludedAirlines.hashCode() : 0);
        result = 31 * result + (includedAirlines != null ? includedAirlines.hashCode() : 0);
        result = 31 * result + (excludedAirports != null ? excludedAirports.hashCode() : 0);
        result = 31 * result + (sortType != null ? sortType.hashCode() : 0);
        result = 31 * result + (flexibleTicketsOnly != null ? flexibleTicketsOnly.hashCode() : 0);
        result = 31 * result + (mobileFriendlyOnly != null ? mobileFriendlyOnly.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SortFilterConfiguration{" +
                "minDepartureTimes=" + minDepartureTimes +
                "maxArrivalTimes=" + maxArrivalTimes +
                ", minimumDuration=" + minimumDuration +
                ", maximumDuration=" + maximumDuration +
                ", stopsCount=" + stopsCount +
                ", excludedAirlines=" + excludedAirlines +
                ", includedAirlines=" + includedAirlines +
                ", excludedAirports=" + excludedAirports +
                ", sortType=" + sortType +
                ", dirty=" + dirty +
                ", ecoFilterEnabled=" + ecoFilterEnabled +
                ", nonguaranteedEnabled=" + nonguaranteedEnabled +
                ", flexibleTicketsOnly=" + flexibleTicketsOnly +
                '}';
    }

    /**
     * Returns the live map, not a copy: putting into it changes this instance and every instance
     * sharing the map.
     */
    public Map<Integer, Integer> getMinDepartureTimes() {
        return minDepartureTimes;
    }

    public Map<Integer, Integer> getMaxArrivalTimes() {
        return maxArrivalTimes;
    }

    /**
     * Slice 1 is read as inbound and slice 0 as outbound; the result is null when the slice has no
     * entry or holds null.
     */
    public Integer getInboundDepartureMinimumTime() {
        return minDepartureTimes.get(1);
    }

    public Integer getOutboundDepartureMinimumTime() {
        return minDepartureTimes.get(0);
    }

    public Integer getInboundArrivalMaximumTime() {
        return maxArrivalTimes.get(1);
    }

    public Integer getOutboundArrivalMaximumTime() {
        return maxArrivalTimes.get(0);
    }

    /**
     * Returns the stored Boolean, which may be null, unlike isFlexibleTicketsOnly and
     * isIsMobileFriendlyOnly, which map null to false.
     */
    public Boolean isEcoFilterEnabled() {
        return ecoFilterEnabled;
    }

    public Boolean isNonguaranteedEnabled() {
        return nonguaranteedEnabled;
    }

    /**
     * Returns the stored unmodifiable view or null; getExcludedAirlines(ItineraryState) derives
     * the concrete drops from this set and the include set.
     */
    public Set<String> getExcludedAirlines() {
        return excludedAirlines;
    }

    public Set<String> getIncludedAirlines() {
        return includedAirlines;
    }

    public Set<String> getExcludedAirports() {
        return excludedAirports;
    }

    public Set<String> getIncludedAirports() {
        return includedAirports;
    }

    /**
     * Drops the include list, so getExcludedAirlines(ItineraryState) falls back to the exclude
     * list; all other fields pass through.
     */
    public SortFilterConfiguration clearIncludedAirlines() {
        final SortFilterConfiguration newSortFilterConfiguration = new SortFilterConfiguration(minDepartureTimes,
                maxArrivalTimes, minimumDuration, maximumDuration, stopsCount, ecoFilterEnabled, nonguaranteedEnabled,
                excludedAirlines, null, excludedAirports, includedAirports, sortType, flexibleTicketsOnly);
        newSortFilterConfiguration.setDirty(true);
        newSortFilterConfiguration.mobileFriendlyOnly = mobileFriendlyOnly;
        return newSortFilterConfiguration;
    }

    public Integer getMinimumDuration() {
        return minimumDuration;
    }

    public Integer getMaximumDuration() {
        return maximumDuration;
    }

    public Set<StopType> getFilteredStopTypes() {
        return stopsCount;
    }

    public SortType getSortType() {
        return sortType;
    }

    public Boolean isIsMobileFriendlyOnly() {
        return mobileFriendlyOnly == null ? false : mobileFriendlyOnly;
    }

    /**
     * changeSortType with the unchanged sort type serves as a dirty copy; the copied flag is then
     * overwritten.
     */
    public SortFilterConfiguration changeIsMobileFriendlyOnly(Boolean mobileFriendlyOnly) {
        SortFilterConfiguration result = changeSortType(sortType);
        result.mobileFriendlyOnly = mobileFriendlyOnly;
        return result;
    }

    public Boolean isFlexibleTicketsOnly() {
        return flexibleTicketsOnly == null ? false : flexibleTicketsOnly;
    }

    /**
     * Returns true as soon as either map holds a non-null value for any slice; keys mapped to null
     * count as unset. Example: min {0: null} and max {} give false, while max {1: 1200} gives
     * true.
     */
    public boolean isAnyTimeFilterSet() {
        for (Map.Entry<Integer, Integer> entry : minDepartureTimes.entrySet()) {
            if (entry.getValue() != null) {
                return true;
            }
        }
        for (Map.Entry<Integer, Integer> entry : maxArrivalTimes.entrySet()) {
            if (entry.getValue() != null) {
                return true;
            }
        }
        return false;
    }
}
