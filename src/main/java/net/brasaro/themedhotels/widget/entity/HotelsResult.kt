/*
 * Bundles a success flag, the hotels list and an error type together.
 */
package net.brasaro.themedhotels.widget.entity

import net.brasaro.themedhotels.widget.analytics.HotelsErrorType

data class HotelsResult(val isSuccessful: Boolean, val hotels: List<Hotel>, val errorType: HotelsErrorType)
