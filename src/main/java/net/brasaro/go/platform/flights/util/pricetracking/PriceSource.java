package net.brasaro.go.platform.flights.util.pricetracking;

/**
 * Where a tracked price was shown. Its name (toString) is what the price track results report.
 */
public enum PriceSource {
    DayView,
    Calendar,
    BarChart,
    BrowseOriginCities,
    BrowseDestinationCities,
    BrowseDestinationCountries,
    PriceAlert
}
