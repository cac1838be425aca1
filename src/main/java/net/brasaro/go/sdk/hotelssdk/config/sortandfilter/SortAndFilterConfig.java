package net.brasaro.go.sdk.hotelssdk.config.sortandfilter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums.FilterType;

/**
 * Object to hold the options for filtering and sorting for accomodation search
 */
public class SortAndFilterConfig implements Parcelable {

    public static final Creator<SortAndFilterConfig> CREATOR = new Creator<SortAndFilterConfig>() {
        @Override
        public SortAndFilterConfig createFromParcel(Parcel in) {
            return new SortAndFilterConfig(in);
        }

        @Override
        public SortAndFilterConfig[] newArray(int size) {
            return new SortAndFilterConfig[size];
        }
    };
    /**
     * After the public two-argument constructor this holds a set for every FilterType. After the
     * no-argument constructor it is empty, and after unparcelling it holds only the types that
     * were written.
     */
    private Map<FilterType, Set<String>> filters = new HashMap<>();
    private SortConfig sortConfig;


    /**
     * Reads in exactly the order writeToParcel writes: entry count, then per entry the type name,
     * value count and values, then the sort ordinal or -1.
     */
    protected SortAndFilterConfig(Parcel in) {
        final int filterSize = in.readInt();
        final Map<FilterType, Set<String>> filters = new HashMap<>(filterSize);

        for (int i = 0; i < filterSize; i++) {
            final String key = in.readString();
            final int setSize = in.readInt();
            final Set<String> set = new HashSet<>();
            for (int j = 0; j < setSize; j++) {
                set.add(in.readString());
            }
            // Throws IllegalArgumentException if the stored name matches no current FilterType
            // constant, for example after a constant is renamed.
            filters.put(FilterType.valueOf(key), set);
        }
        this.filters = filters;

        final int sortConfigId = in.readInt();
        // -1 restores a null sort config. Any other number is an ordinal, so it depends on the
        // declaration order of SortConfig.
        this.sortConfig = sortConfigId == -1 ? null : SortConfig.values()[sortConfigId];
    }

    /**
     * Create SortAndFilterConfig object with the given filters and sort config
     *
     * @param filters    a map with the FilterTypes as keys, and the Strings containing the values to filter by
     * @param sortConfig a config with the sorting information
     */
    public SortAndFilterConfig(Map<FilterType, Set<String>> filters, SortConfig sortConfig) {
        // The caller's map is stored and then modified by fixFilters. It must be non-null, and it
        // must be mutable whenever a FilterType is missing.
        this.filters = filters;
        this.sortConfig = sortConfig;
        fixFilters(this.filters);
    }

    /**
     * Creates an empty object
     */
    public SortAndFilterConfig() {
    }

    /**
     * Puts an empty set into the given map for every FilterType that has no values yet.
     *
     * @param filters The object to fix
     * @return the same map, now holding a set for every FilterType
     */
    public static Map<FilterType, Set<String>> fixFilters(Map<FilterType, Set<String>> filters) {
        // A key that maps to null gets a new set, the same as an absent key. Sets that already
        // exist are left as they are.
        for (FilterType value : FilterType.values()) {
            if (filters.get(value) == null) {
                filters.put(value, new HashSet<String>());
            }
        }
        return filters;
    }

    /**
     * Creates a new config object changing only the filter's values
     *
     * @param filters new filters to override
     * @return new instance of a SortAndFilterConfig
     */
    public SortAndFilterConfig changeFilters(Map<FilterType, Set<String>> filters) {
        return new SortAndFilterConfig(filters, getSortConfig());
    }

    /**
     * Creates a new config object changing only the sort config
     *
     * @param sortConfig new sort config to override
     * @return new instance of a SortAndFilterConfig
     */
    public SortAndFilterConfig changeSortConfig(SortConfig sortConfig) {
        // The new config shares this config's filter map, so changing the filters of one changes
        // the other.
        return new SortAndFilterConfig(getFilters(), sortConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings({"PMD"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SortAndFilterConfig that = (SortAndFilterConfig) o;

        // An absent key and an empty set are not equal. A config from the no-argument constructor
        // therefore differs from one whose sets are all empty.
        if (filters != null ? !filters.equals(that.filters) : that.filters != null) return false;
        return sortConfig == that.sortConfig;

    }

    /**
     * @return types of filters existent in this object
     */
    public Set<FilterType> getFilterTypes() {
        // This is the live key set. After fixFilters it holds every FilterType, even those with no
        // values.
        return filters.keySet();
    }

    /**
     * @return a map of {@link FilterType} keys to an set of values to filter
     */
    public Map<FilterType, Set<String>> getFilters() {
        // Returns the internal map, not a copy.
        return filters;
    }

    /**
     * Returns the values set for the given filter type.
     *
     * @return set with values for this filterType
     */
    public Set<String> getFiltersForType(FilterType filterType) {
        // Returns null for a type that is missing from the map.
        return filters.get(filterType);
    }

    /**
     * @return the sorting config
     */
    public SortConfig getSortConfig() {
        return sortConfig;
    }

    @SuppressWarnings({"PMD"})
    @Override
    public int hashCode() {
        int result = filters != null ? filters.hashCode() : 0;
        result = 31 * result + (sortConfig != null ? sortConfig.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null map is written as zero entries, so it comes back as an empty map after a parcel
        // round trip.
        if (filters != null) {
            dest.writeInt(filters.size());
            for (Map.Entry<FilterType, Set<String>> entry : filters.entrySet()) {
                // Written with name() rather than getValue(), because the reader looks it up with
                // valueOf.
                dest.writeString(entry.getKey().name());
                dest.writeInt(entry.getValue().size());
                for (String value : entry.getValue()) {
                    dest.writeString(value);
                }
            }
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(sortConfig == null ? -1 : sortConfig.ordinal());
    }
}
