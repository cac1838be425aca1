/*
 * Pairs a filtered-count text that is not yet formatted with whether an info icon is shown.
 */
package net.brasaro.go.dayview.pojo

data class DayViewFilteredCountHolder(val unformattedText: String,
                                      val showInfoIcon: Boolean) {

    companion object

}
