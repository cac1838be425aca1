/*
 * Holds the string keys and values shared by the analytics handlers. These are context keys such
 * as Raw__Category or FromPlaceType, funnel and event names, and the place-type values compared in
 * the airport and city lookups.
 */
package net.brasaro.go.analytics.core.handler

object AnalyticsHandlerAnalyticsProperties {
    const val RawCategoryType = "Raw__Category"
    const val RawView = "Raw__View"
    const val View = "View"
    const val ToPage = "ToPage"
    const val FromPlaceType = "FromPlaceType"
    const val ToPlaceType = "ToPlaceType"
    const val ToPlaceName = "ToPlaceName"
    const val FromPlaceName = "FromPlaceName"
    const val AuthenticationType = "AuthType"

    /**
     * Raw__Action value that the AppsFlyer handler pairs with CurrentPage and ToPage to detect
     * moves to a booking page.
     */
    const val Navigation = "Navigation"

    const val HotelsFunnel = "Hotel"
    const val FlightsFunnel = "Flight"
    const val CarHireFunnel = "Carhire"
    const val RailsFunnel = "Rails"

    const val EventFlightBooking = "go_to_site"
    const val EventHotelBooking = "go_to_site_hotel"
    const val EventCarHireBooking = "go_to_site_car_hire"

    const val EventFlightSearch = "flight_search"
    const val EventHotelSearch = "hotel_search"
    const val EventCarHireSearch = "car_hire_search"
    const val EventPriceAlert = "price_alert"
    const val EventRailsSearch = "rail_search"
    const val EventRailsPurchased = "rail_purchased"

    /**
     * Place-type values compared with ToPlaceType and FromPlaceType by getAirportName and
     * getCityName.
     */
    const val Airport = "Airport"
    const val City = "City"
}
