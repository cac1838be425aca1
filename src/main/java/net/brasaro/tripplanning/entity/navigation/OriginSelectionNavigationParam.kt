/*
 * Carries the origin-selection screen's arguments as a Parcelable built by @Parcelize;
 * destinationEntityId is the only argument callers may omit, defaulting to null.
 */
package net.brasaro.tripplanning.entity.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.tripplanning.entity.DateSelection

@Parcelize
data class OriginSelectionNavigationParam(
    val selectedDate: DateSelection?,
    val logContext: LogContext,
    val isCountryAsOriginEnabled: Boolean,
    val isCurrentLocationEnabled: Boolean,
    val shouldFocusInputWhenLoaded: Boolean,
    val headerType: HeaderType,
    val destinationEntityId: String? = null
) : Parcelable
