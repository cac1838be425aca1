package net.brasaro.reactnative.contract.presentation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * For configuring [ReactNativeScreenActivity]
 * @property isFullScreen Default is `true`
 */
@Parcelize
data class ReactNativeScreenActivityConfig(
        val isPortraitOnly: Boolean = false,
        val isFullScreen: Boolean = true
) : Parcelable
