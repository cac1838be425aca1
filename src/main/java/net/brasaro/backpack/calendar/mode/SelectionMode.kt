package net.brasaro.backpack.calendar.mode

/**
 * Whether the calendar selects one date or a range of dates.
 */
enum class SelectionMode {
    SINGLE,
    RANGE
}
