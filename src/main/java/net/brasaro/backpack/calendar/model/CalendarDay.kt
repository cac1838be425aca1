package net.brasaro.backpack.calendar.model

/**
 * A day cell of the calendar.
 */
class CalendarDay {

    /**
     * How a day is drawn: selected itself, inside a selected range, or not selected.
     */
    enum class SelectionType {
        SELECTED,
        RANGE,
        NONE
    }
}
