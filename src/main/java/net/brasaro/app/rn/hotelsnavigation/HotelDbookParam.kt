/*
 * Converts a React Native map into a hotel booking parameter. It requires hotel id, dates, price
 * representation and counts, while childrenAges and trafficSource default to empty strings when
 * absent.
 */
package net.brasaro.app.rn.hotelsnavigation

import com.facebook.react.bridge.ReadableMap
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam

fun ReadableMap.toHotelDbookParam(): HotelDBookParam {
    val childrenAgeValue = if (this.hasKey("childrenAges")) {
        getString("childrenAges")
    } else {
        ""
    }

    val trafficSourceValue = if (this.hasKey("trafficSource")) {
        getString("trafficSource")
    } else {
        ""
    }

    return HotelDBookParam(
        hotelId = getString("hotelId")!!,
        checkinDate = getString("checkinDate")!!,
        checkoutDate = getString("checkoutDate")!!,
        adults = getInt("adults"),
        rooms = getInt("rooms"),
        priceRepresentation = getString("priceRepresentation")!!,
        entityId = getString("hotelId")!!,
        navigationStartTimestamp = getInt("navigationStartTimestamp").toLong(),
        childrenAges = childrenAgeValue!!,
        trafficSource = trafficSourceValue!!
    )
}
