package net.brasaro.shell.navigation.param.destination

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Opens the list of destinations. No caller passes any detail with it yet, so it carries none.
 */
@Keep
@Parcelize
class DestinationListNavigationParam : Parcelable
