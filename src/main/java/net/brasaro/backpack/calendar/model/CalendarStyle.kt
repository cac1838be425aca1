package net.brasaro.backpack.calendar.model

/**
 * The look of the calendar.
 */
class CalendarStyle {

    enum class Theme {
        Light,
        Dark
    }
}
