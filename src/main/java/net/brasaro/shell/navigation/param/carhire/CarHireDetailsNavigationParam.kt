/*
 * A parcelable argument pairing a car hire group id with search data; neither may be null.
 */
package net.brasaro.shell.navigation.param.carhire

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CarHireDetailsNavigationParam(
    val groupId: String,
    val navigationSearchData: CarHireNavigationSearchData
) : Parcelable
