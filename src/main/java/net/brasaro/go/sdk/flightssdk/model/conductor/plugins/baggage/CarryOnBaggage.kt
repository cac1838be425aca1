/*
 * Holds a carry-on bag price as a Parcelable value via @Parcelize.
 */
package net.brasaro.go.sdk.flightssdk.model.conductor.plugins.baggage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarryOnBaggage(
        val price: Double
) : Parcelable
