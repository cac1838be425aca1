/*
 * Parcelable triple holding one channel's event name, its mini-event enum and the plain string
 * kept as rnValue.
 */
package net.brasaro.inappcare.contract.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.schemas.AnonymousBookingReown

@Parcelize
data class ChannelType(
    val eventValue: String,
    val miniEventValue: AnonymousBookingReown.Channel,
    val rnValue: String
) : Parcelable
