/*
 * Keys for the per-filter item counts that BaseSortFilter records in SortFilterState.
 */
package net.brasaro.go.dayview.model.sortfilter;

public enum FilterType2 {
    Airlines,
    AirlinesInclusive,
    StopTypes,
    LegDeparture,
    LegArrival,
    Duration,
    EcoFilter,
    NonGuaranteed,
    Airports,
    AirportsInclusive,
    FlexibleTickets;

}
