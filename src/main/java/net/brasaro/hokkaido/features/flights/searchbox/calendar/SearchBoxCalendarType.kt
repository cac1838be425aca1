package net.brasaro.hokkaido.features.flights.searchbox.calendar

/**
 * How the search box calendar picks dates; its name is what SearchBoxCalendarParams writes to a parcel.
 */
enum class SearchBoxCalendarType {
    SINGLE
}
