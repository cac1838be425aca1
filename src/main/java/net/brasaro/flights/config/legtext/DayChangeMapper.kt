/*
 * Formats a day change. A positive value gets a plus sign, so 1 gives "+1", and zero or null gives
 * empty text.
 */
package net.brasaro.flights.config.legtext

class DayChangeMapper : (Int?) -> CharSequence {
    override fun invoke(from: Int?): CharSequence {
        return when {
            from == null      -> ""
            from > 0          -> "+$from"
            from < 0          -> "$from"
            else -> ""
        }
    }
}
