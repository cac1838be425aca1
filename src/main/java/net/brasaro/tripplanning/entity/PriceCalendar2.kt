/*
 * Wraps a list of price buckets; toString prints the name without the trailing 2.
 */
package net.brasaro.tripplanning.entity

data class PriceCalendar2(val buckets: List<PriceCalendarBucket>) {
    override fun toString() = "PriceCalendar(buckets=$buckets)"
}
