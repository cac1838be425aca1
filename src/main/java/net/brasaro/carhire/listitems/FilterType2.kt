package net.brasaro.carhire.listitems

/**
 * The filters the car hire day view can offer inline in its results list.
 */
enum class FilterType2 {
    FAIR_FUEL,
    UNLIMITED_MILEAGE,
    IN_TERMINAL,
    AUTOMATIC_TRANSMISSION
}
