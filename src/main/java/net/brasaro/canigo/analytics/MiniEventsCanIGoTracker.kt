/*
 * Sends each tracker call as a schema event through the mini events logger. The map loaded event
 * is the anchor: the guid returned when it is logged is kept in mapLoadedId. Every other event
 * except the home banner tap copies that id, so they can be joined to the map load. Call order
 * matters. Events logged before trackMapLoaded carry the field's initial value, and a second map
 * load replaces the id for all events that follow.
 */
package net.brasaro.canigo.analytics

import net.brasaro.schemas.CanIGoApp
import net.brasaro.schemas.Commons
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class MiniEventsCanIGoTracker(private val miniEventsLogger: MiniEventsLogger) : CanIGoTracker {

    // cigMapLoadedId
    private var mapLoadedId = ""

    override fun trackSubscriptionFormSent(countries: List<String>, marketingOptIn: Boolean) {
        // An empty countries list yields an event with no country entries, still tied to the
        // current map load id.
        miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGSubscriptionFormSent.newBuilder()
                .setCigMapLoadedId(mapLoadedId)
                .addAllCountry(countries)
                .setIsMktOptIn(marketingOptIn)
                .build()
        )
    }

    override fun trackCountrySelected(
        searchInput: String,
        countryId: String,
        countryComponent: CountryComponentType,
        countryStatus: CountryStatusType
    ) {
        // Both enums go through their internal mapping functions before being set, so the schema
        // types stay out of the tracker interface.
        miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGCountrySelected.newBuilder()
                .setCigMapLoadedId(mapLoadedId)
                .setSearchInput(searchInput)
                .setCountryId(countryId)
                .setComponent(countryComponent.toComponent())
                .setStatus(countryStatus.toStatus())
                .build()
        )
    }

    override fun trackSubscriptionFormSuccess() {
        miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGSubscriptionFormSuccess.newBuilder()
                .setCigMapLoadedId(mapLoadedId)
                .build()
        )
    }

    override fun trackGetTravelUpdatesTapped() {
        miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGGetTravelUpdatesCtaTapped.newBuilder()
                .setCigMapLoadedId(mapLoadedId)
                .build()
        )
    }

    override fun trackSearchInputEntered() {
        miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGSearchInputEntered.newBuilder()
                .setCigMapLoadedId(mapLoadedId)
                .build()
        )
    }

    override fun trackSearchCancel(searchInput: String) {
        miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGSearchCancel.newBuilder()
                .setCigMapLoadedId(mapLoadedId)
                .setSearchInput(searchInput)
                .build()
        )
    }

    override fun trackSubscriptionFormError(errorMessage: String) {
        val event = CanIGoApp.CIGSubscriptionFormError.newBuilder().setCigMapLoadedId(mapLoadedId).setErrorMessage(errorMessage)
            .build()
        miniEventsLogger.logMiniEvent(event)
    }

    override fun trackMapLoaded(market: String, locale: String, acquisition: AcquisitionType) {
        // The only method that writes state. The guid of the logged map event becomes the id
        // attached to every later event. The market string fills the culture settings country
        // field, and setCultureSettings is given the nested builder rather than a built message.
        mapLoadedId = miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGMapLoaded.newBuilder()
                .setCultureSettings(
                    Commons.CultureSettings.newBuilder()
                        .setCountry(market)
                        .setLocale(locale)
                ).setAcquisition(acquisition.toAcquisition())
                .build()
        ).guid
    }

    override fun trackPlanTripTapped() {
        miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGPlanTripCtaTapped.newBuilder()
                .setCigMapLoadedId(mapLoadedId)
                .build()
        )
    }

    override fun trackHomeBannerTapped() {
        // The only event without a map loaded id, so it can be logged before any map load and is
        // never linked to one.
        miniEventsLogger.logMiniEvent(
            CanIGoApp.CIGHomeBannerTapped.newBuilder()
                .build()
        )
    }
}
