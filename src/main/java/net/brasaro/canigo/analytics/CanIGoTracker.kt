/*
 * Declares the analytics events the feature reports, taking plain strings, booleans and local
 * enums instead of schema types. In MiniEventsCanIGoTracker, trackMapLoaded should come first,
 * because most later events carry the id it records.
 */
package net.brasaro.canigo.analytics

interface CanIGoTracker {
    fun trackSubscriptionFormSent(countries: List<String>, marketingOptIn: Boolean)
    fun trackCountrySelected(searchInput: String, countryId: String, countryComponent: CountryComponentType, countryStatus: CountryStatusType)
    fun trackSubscriptionFormSuccess()
    fun trackSearchCancel(searchInput: String)
    fun trackSearchInputEntered()
    fun trackSubscriptionFormError(errorMessage: String)
    fun trackGetTravelUpdatesTapped()
    fun trackMapLoaded(market: String, locale: String, acquisition: AcquisitionType)
    fun trackPlanTripTapped()
    fun trackHomeBannerTapped()
}
