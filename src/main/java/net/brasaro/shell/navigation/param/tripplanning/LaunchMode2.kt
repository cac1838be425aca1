package net.brasaro.shell.navigation.param.tripplanning

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Where the trip planning flow was launched from.
 */
@Parcelize
enum class LaunchMode2 : Parcelable {
    COMBINED_SEARCH,
    ONBOARDING
}
