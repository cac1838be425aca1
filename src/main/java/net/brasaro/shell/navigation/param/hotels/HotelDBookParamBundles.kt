/*
 * Converts HotelDBookParam to and from a Bundle keyed by the property names, as an alternative to
 * the Parcelable form.
 */
package net.brasaro.shell.navigation.param.hotels

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * bundleOf stores entityId and navigationStartTimestamp even when they are null, so every key is
 * present in the result.
 */
fun HotelDBookParam.toBundle(): Bundle =
    bundleOf(
        "hotelId" to hotelId,
        "entityId" to entityId,
        "checkinDate" to checkinDate,
        "checkoutDate" to checkoutDate,
        "adults" to adults,
        "rooms" to rooms,
        "priceRepresentation" to priceRepresentation,
        "navigationStartTimestamp" to navigationStartTimestamp,
        "childrenAges" to childrenAges,
        "trafficSource" to trafficSource
    )

/**
 * Expects a Bundle shaped like the output of toBundle. Each !! throws NullPointerException if a
 * required string key is missing, and getInt yields 0 for a missing adults or rooms key.
 */
fun Bundle.toHotelDbookParam(): HotelDBookParam =
    HotelDBookParam(
        hotelId = getString("hotelId")!!,
        checkinDate = getString("checkinDate")!!,
        checkoutDate = getString("checkoutDate")!!,
        adults = getInt("adults"),
        rooms = getInt("rooms"),
        priceRepresentation = getString("priceRepresentation")!!,
        entityId = getString("entityId"),
        navigationStartTimestamp = getLong("navigationStartTimestamp"),
        childrenAges = getString("childrenAges")!!,
        trafficSource = getString("trafficSource")!!
    )
