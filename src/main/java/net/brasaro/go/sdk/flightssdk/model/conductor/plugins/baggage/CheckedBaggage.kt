/*
 * Describes a checked bag by weight, price and one of two dimension forms, made Parcelable by
 * @Parcelize.
 */
package net.brasaro.go.sdk.flightssdk.model.conductor.plugins.baggage

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckedBaggage(
        val weight: Int,
        val price: Double,
        val linearDimension: Int?,
        val detailedDimensions: DetailedDimensions?
) : Parcelable {

    /**
     * Sets only the linear dimension, leaving detailedDimensions null.
     */
    constructor(weight: Int, price: Double, linearDimension: Int)
            : this(weight, price, linearDimension, null)

    /**
     * Sets only detailedDimensions, leaving linearDimension null.
     */
    constructor(weight: Int, price: Double, detailedDimensions: DetailedDimensions)
            : this(weight, price, null, detailedDimensions)

}
