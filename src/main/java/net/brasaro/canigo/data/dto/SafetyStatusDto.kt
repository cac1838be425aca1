/*
 * Carries seven-day case-rate figures nested in a RestrictionDto's destinationSafetyStatus.
 */
package net.brasaro.canigo.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields without JsonProperty are read under their own property names.
 */
@Keep
data class SafetyStatusDto(
    val status: String,
    @JsonProperty("cases_lag_recent_7_days_per100k")
    val casesLagRecent7DaysPer100k: Int,
    @JsonProperty("cases_lag_previous_7_days_per100k")
    val casesLagPrevious7DaysPer100k: Int,
    val casesDeltaPercent7Days: Int,
    val epiPrevalenceRecent: String,
    val epiPrevalencePrevious: String
)
