/*
 * Four inline filter kinds; DayViewTrackerImpl logs their name strings as filterType.
 */
package net.brasaro.carhire.listitems

enum class InlineFilterType { AUTOMATIC_TRANSMISSION, IN_TERMINAL, FAIR_FUEL, UNLIMITED_MILEAGE }
