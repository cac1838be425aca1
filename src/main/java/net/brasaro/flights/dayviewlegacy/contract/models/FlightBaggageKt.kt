/*
 * Treats null, zero or negative Ints as missing; for example, 0 becomes null and 40 stays 40.
 */
@file:JvmName("FlightBaggageKt")

package net.brasaro.flights.dayviewlegacy.contract.models

fun Int?.isValid() = this != null && this > 0

fun Int?.toLinearDimension() = if (!this.isValid()) null else this
