package net.brasaro.app.rn.hotelsnavigation

import com.facebook.react.bridge.ReadableMap
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam

/**
 * Optional keys "childrenAges" and "trafficSource" become empty strings when absent. The required
 * string keys use `!!`, so a null from getString throws NullPointerException.
 */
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
        checkIn = getString("checkinDate")!!,
        checkOut = getString("checkoutDate")!!,
        adults = getInt("adults"),
        rooms = getInt("rooms"),
        priceRepresentation = getString("priceRepresentation")!!,
        hotelNameFromSearch = getString("hotelId")!!,
        navigationStartTimestamp = getInt("navigationStartTimestamp").toLong(),
        childAgeParameter = childrenAgeValue!!,
        trafficSource = trafficSourceValue!!
    )
}
