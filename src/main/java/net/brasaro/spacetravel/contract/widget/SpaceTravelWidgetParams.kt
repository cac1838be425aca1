/*
 * Parcelable widget input whose date defaults to null, so SpaceTravelWidgetParams() carries no
 * date.
 */
package net.brasaro.spacetravel.contract.widget

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class SpaceTravelWidgetParams(val date: LocalDate? = null) : Parcelable
