/*
 * Groups opening hours by weekday, with one nullable list of HoursDto per day.
 */
package net.brasaro.app.data.topic.dto

/**
 * A null day list is not the same as an empty one, and each list can hold more than one hour
 * entry.
 */
data class BusinessHoursDto(val monday: List<HoursDto>?,
                            val tuesday: List<HoursDto>?,
                            val wednesday: List<HoursDto>?,
                            val thursday: List<HoursDto>?,
                            val friday: List<HoursDto>?,
                            val saturday: List<HoursDto>?,
                            val sunday: List<HoursDto>?)
