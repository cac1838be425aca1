/*
 * Names each single filter; its value keys that filter's count in the statistics.
 */
package net.brasaro.go.dayview.model.sortfilter;

public enum SimpleFilterType {
    Airlines,
    AirlinesInclusive,
    StopTypes,
    LegDeparture,
    LegArrival,
    Duration,
    MobileFriendly,
    NonGuaranteed,
    Airports
}
