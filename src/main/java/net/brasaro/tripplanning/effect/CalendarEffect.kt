/*
 * Two singleton effects, one to show and one to dismiss the calendar.
 */
package net.brasaro.tripplanning.effect

sealed class CalendarEffect {
    object ShowEffect : CalendarEffect()

    object DismissEffect : CalendarEffect()
}
