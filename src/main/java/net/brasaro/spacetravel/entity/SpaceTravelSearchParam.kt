/*
 * Wraps the search date as a LocalDate, and @Keep stops code shrinking from removing or renaming
 * the class.
 */
package net.brasaro.spacetravel.entity

import androidx.annotation.Keep

import org.threeten.bp.LocalDate

@Keep
data class SpaceTravelSearchParam(
    val date: LocalDate
)
