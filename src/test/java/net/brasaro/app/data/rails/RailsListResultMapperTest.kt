/*
 * Parses a rail list JSON body into RailListDto with the shared JsonUtil mapper and converts it
 * with RailsListResultMapperImpl. Both tests use one template with the same itinerary and the same
 * two packages. The only difference is whether the searched arrival station is present.
 */
package net.brasaro.app.data.rails

import net.brasaro.app.data.rails.dayview.list.dto.RailListDto
import net.brasaro.app.data.rails.dayview.list.mapper.RailsListResultMapperImpl
import net.brasaro.go.core.util.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rail list response as the list service reads it: JSON into the DTOs, then the mapper's rules
 * for what makes a usable result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RailsListResultMapperTest {

    /**
     * arrivalStation is pasted in as raw text, so the caller passes either a whole field with its
     * trailing comma or an empty string. The JSON stays valid either way, because the field before
     * it already ends with a comma.
     */
    private fun response(arrivalStation: String) = """
        {"status": "OK", "last_response": true, "search_id": "s1", "transaction_id": "t1", "currency": "GBP",
         "asyn_query_interval": 2,
         "search_dept_station": {"location_name": "London", "longitude": -0.12, "latitude": 51.5},
         $arrivalStation
         "itineraries": [{"itinerary_id": "i1", "itinerary_type": "OUTBOUND", "available": true,
             "dept_station": {"location_name": "London", "location_code": "LON"},
             "arr_station": {"location_name": "Leeds", "location_code": "LDS"},
             "duration": 130, "dept_date_time": "2027-01-04 09:00", "arr_date_time": "2027-01-04 11:10",
             "changes": 0, "search_detail_request": {}, "packages_fare_ids": ["p1", "p2"]}],
         "packages": [
           {"package_fare_id": "p1", "class_service": "STANDARD", "package_price": 30.5, "service_fee": 1.5,
            "exchangeable_flag": {"flag": 1, "desc": "Exchangeable"}, "refundable_flag": {"flag": 0, "desc": "No refund"},
            "ticket_type": {"type": "ADVANCE", "short_desc": "Adv", "desc": "Advance"}},
           {"package_fare_id": "p2", "class_service": "STANDARD", "package_price": 12.0, "service_fee": 1.5,
            "exchangeable_flag": {"flag": 0, "desc": "Fixed"}, "refundable_flag": {"flag": 0, "desc": "No refund"},
            "ticket_type": {"type": "OFFPEAK", "short_desc": "Off", "desc": "Off-peak"}}]}
    """.trimIndent()

    /**
     * convert can return null, which is why the first test uses !! and the second expects null.
     */
    private fun map(json: String) =
        RailsListResultMapperImpl().convert(JsonUtil.defaultMapper().readValue(json, RailListDto::class.java))

    @Test
    fun itineraryCarriesItsPackagesCheapestFirstAndTheBestPrice() {
        val result = map(response(""""search_arr_station": {"location_name": "Leeds", "longitude": -1.5, "latitude": 53.8},"""))!!

        val itinerary = result.itineraries.single()
        // The itinerary lists p1 before p2, but the packages come back as p2 (12.0) then p1
        // (30.5), sorted by package_price from low to high.
        assertEquals(listOf("p2", "p1"), itinerary.packages.map { it.packageFareId })
        // bestPrice is 12.0, the lower package_price. Adding the 1.5 service fee would give 13.5,
        // so the fee is not part of the best price.
        assertEquals(12.0, itinerary.bestPrice, 0.0)
    }

    @Test
    fun listWithoutTheSearchedArrivalStationGivesNoResult() {
        // Without search_arr_station, convert returns null even though the itinerary and packages
        // are intact.
        assertNull(map(response("")))
    }
}
