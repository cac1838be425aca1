package net.brasaro.hokkaido.analytics.core.state

/**
 * An interval length together with the unit it is measured in.
 */
data class TimeInterval(
    val interval: Int,
    val intervalKind: IntervalKind,
) {
    /**
     * Declaration order is not smallest-to-largest unit, so ordinal must not be used to compare
     * unit sizes.
     */
    enum class IntervalKind {
        MILLI,
        SECOND,
        DAY,
        WEEK,
        MONTH,
        YEAR,
        HOUR,
        MINUTE
    }
}
