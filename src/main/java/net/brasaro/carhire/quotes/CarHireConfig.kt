/*
 * Read side of car hire remote config flags, implemented by AcgCarHireConfig.
 */
package net.brasaro.carhire.quotes

interface CarHireConfig {
    fun getApiGroupingVersion(): String

    val isFreeCancellationFilterEnabled: Boolean

    fun isDBookEnabled(): Boolean
}
