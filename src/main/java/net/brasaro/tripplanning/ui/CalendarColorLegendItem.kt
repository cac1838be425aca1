/*
 * Holds a legend entry's label and its background and text colour ints.
 */
package net.brasaro.tripplanning.ui

import androidx.annotation.ColorInt

data class CalendarColorLegendItem(@ColorInt val backgroundColor: Int, @ColorInt val textColor: Int, val label: String)
