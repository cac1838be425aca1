/*
 * Turns activity on the partner-selection screen into analytics events: booking panel options,
 * partner selections, and UI press or close events, each sent to an injected event repository.
 * Options shown are logged once without conditions, and after that only when no agent is still
 * pending. A selection logs all options again; for a single-agent option it then also logs the
 * partner choice and a provider-press UI event. Events link to earlier ones through GUIDs read
 * from the search, config landing, fare option and fare-selected repositories, along with the
 * session and stitching ids from the navigation params.
 */
package app.flights.navigation.di

import app.sydeVex.ConfigPageLandingEventRepository
import app.sydeVex.DalneVanOptionEventRepository
import app.sydeVex.DalneVanSelectedEventRepository
import app.sydeVex.FlightSearchEventRepository
import app.sydeVex.PartnerSelectedEventRepository
import net.brasaro.flights.config.entity.Agent2
import net.brasaro.flights.config.entity.PricingOption
import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository
import net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams
import net.brasaro.schemas.Clients.BookingPanelOption
import net.brasaro.schemas.Clients.BookingPanelOption.LinkingEventType
import net.brasaro.schemas.Clients.FlightsBookingPanelOption
import net.brasaro.schemas.Clients.FlightsBookingPanelOption.BookingType
import net.brasaro.schemas.Commons.CultureSettings
import net.brasaro.schemas.Commons.Money
import net.brasaro.schemas.Commons.Proposition
import net.brasaro.schemas.ConfigFareFamiliesApp.AppFlightsConfigurationUIEvent
import net.brasaro.schemas.ConfigFareFamiliesApp.PartnerSelected
import net.brasaro.schemas.DalneVanCommon
import net.brasaro.schemas.FlightsUi
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToLong

class SelbeNoEventTracker(
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val bookingPanelOptionEventRepository: BookingPanelOptionEventRepository,
    private val flightSearchEventRepository: FlightSearchEventRepository,
    private val configPageLandingEventRepository: ConfigPageLandingEventRepository,
    private val params: SelbeNoNavigationParams,
    private val dalneVanOptionEventRepository: DalneVanOptionEventRepository,
    private val partnerSelectedEventRepository: PartnerSelectedEventRepository,
    private val flightsConfigurationUIEventRepository: FlightsConfigUiEventRepository,
    private val dalneVanSelectedEventRepository: DalneVanSelectedEventRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider
) {

    /**
     * Starts true and is cleared by the first onOptionsShown call, so exactly one caller sees the
     * first load, even across threads.
     */
    private val firstLoadPending = AtomicBoolean(true)

    /**
     * Call when partner options are shown on the UI.
     * Booking panel options are logged on the first call and whenever no agent is pending any more.
     */
    fun onOptionsShown(options: List<PricingOption>) {
        // getAndSet clears the flag and returns its old value, so only the first call gets true.
        // For example, a first call with pending agents logs, a second call with pending agents
        // skips, and a third call with none pending logs. The same options can therefore be logged
        // more than once.
        val isFirstLoad = firstLoadPending.getAndSet(false)
        if (isFirstLoad || allPartnersResolved(options)) {
            logBookingPanelOptions(options)
        }
    }

    /**
     * Call when user selects a partner. Booking panel options are logged, and for single-agent options
     * the partner selection as well.
     */
    fun onPartnerSelected(redirectId: String, selectedOption: PricingOption, allOptions: List<PricingOption>) {
        logBookingPanelOptions(allOptions)
        // The partner event reads only agents[0] for score, id and proposition, so only
        // single-agent options get it. Multi-agent options only log the panel again.
        if (selectedOption.agents.size == 1) {
            // indexOf compares with equals and gives -1 when selectedOption is not in allOptions;
            // that value is stored as the position index unchanged.
            logPartnerSelected(redirectId, selectedOption, allOptions.indexOf(selectedOption))
            logProviderPressed()
        }
    }

    /**
     * Call when the user closes the Partner Selection screen.
     */
    fun logForceClose(type: String) {
        // The caller's type becomes the UI element id and "ForceClose" the element type, with no
        // configuration event type set.
        logScreenEvent(type, "ForceClose", FlightsUi.UIEventType.CLOSED, AppFlightsConfigurationUIEvent.EventType.UNSET_EVENT_TYPE)
    }

    /**
     * Call when a user clicks on the 'find out more' link on the Partner Selection screen.
     */
    fun logFindOutMore() {
        logScreenEvent("FindOutMore", "PartnerFooterClicked", FlightsUi.UIEventType.PRESSED, AppFlightsConfigurationUIEvent.EventType.PROVIDER_SELECTION_PQS_FIND_OUT_MORE_PRESSED)
    }

    private fun allPartnersResolved(partners: List<PricingOption>): Boolean {
        // True when no agent in any option has PENDING status; an empty list gives true.
        return !partners.any { partner ->
            partner.agents.any { agent ->
                Agent2.UpdateStatus.PENDING == agent.updateStatus
            }
        }
    }

    private fun logBookingPanelOptions(panelOptions: List<PricingOption>) {
        // Logs one event per option, keyed by that option's list of agent ids, with the option's
        // position in the list as its index.
        panelOptions.forEachIndexed { index, option ->
            bookingPanelOptionEventRepository.logBookingPanelOption(option.agents.map { it.id }, buildBookingPanelOption(index, option))
        }
    }

    private fun logPartnerSelected(redirectId: String, selectedPartner: PricingOption, selectedIndex: Int) {
        // The selected option needs at least one agent, because agents[0] is read directly. A
        // missing rating gives a score of 0 and 0 reviews.
        val partnerSelected = PartnerSelected.newBuilder()
            .setCultureSettings(buildCultureSettings())
            .setSearchGuid(flightSearchEventRepository.getSearchGuid())
            // Booking panel option
            .setBookingPanelOptionGuid(bookingPanelOptionEventRepository.getGuid(selectedPartner.agents.map { it.id }))
            .setSearchResultsOptionGuid(flightSearchEventRepository.getSearchResultsOptionGuid())
            // Partner
            .setPqsScore(selectedPartner.agents[0].rating?.value?.toFloat() ?: 0f)
            .setNumReviews(selectedPartner.agents[0].rating?.count ?: 0)
            .setPartnerId(selectedPartner.agents[0].id)
            .setPositionIndex(selectedIndex)
            .setSelectionType(PartnerSelected.SelectionType.PROVIDER_SELECTION_SCREEN)
            .setBookingType(selectedPartner.toPropositionType())
            // Additional data
            .setTotalPrice(buildMoney(selectedPartner.totalPrice))
            .setRedirectId(redirectId)
            .setFarehubStitchingId(params.stitchingId)
            .setFlightsConfigSessionId(params.flightsConfigEventSessionId)
            .setConfigPageGuid(configPageLandingEventRepository.getLandingGuid())
            .setFareSource(DalneVanCommon.FareSource.FAREHUB)
            .setIsDirectDbookRedirect(isDirectBookingAgent(selectedPartner.agents[0].id))
            .setEntryKind(if (params.selectedFare == null) PartnerSelected.EntryKind.CONFIG_NO_FARE_FAMILIES else PartnerSelected.EntryKind.CONFIG_FARE_FAMILIES)
        // Fare fields are set only when a fare was chosen, which matches the CONFIG_FARE_FAMILIES
        // entry kind set above.
        params.selectedFare?.let { selectedFare ->
            partnerSelected.setDalneVanSelectedGuid(dalneVanSelectedEventRepository.getSelectedGuid())
            partnerSelected.setFareProductId(selectedFare.fareProductId)
            partnerSelected.setDalneVanPositionIndex(selectedFare.farePosition)
        }

        partnerSelectedEventRepository.logPartnerSelected(partnerSelected.build())
    }

    private fun logProviderPressed() {
        // Uses a fixed element id "Message" and element type "Selected" on the provider screen,
        // alongside the PROVIDER_PRESSED event type.
        flightsConfigurationUIEventRepository.logUiEvent(
            AppFlightsConfigurationUIEvent.newBuilder()
                .setEventType(AppFlightsConfigurationUIEvent.EventType.PROVIDER_PRESSED)
                .setFlightsConfigSessionId(params.flightsConfigEventSessionId)
                .setUiEvent(
                    FlightsUi.UIEvent.newBuilder()
                        .setType(FlightsUi.UIEventType.PRESSED)
                        .setElementId("Message")
                        .setElementType("Selected")
                        .setScreenId("ProviderScreen")
                        .setFeatureName("FlightsConfig")
                        .build()
                )
                .build()
        )
    }

    /**
     * redirectId goes into the UI element id and elementId into the element type, through
     * sendConfigUiEvent's type and id parameters.
     */
    private fun logScreenEvent(redirectId: String, elementId: String, uiEventType: FlightsUi.UIEventType, eventType: AppFlightsConfigurationUIEvent.EventType) {
        sendConfigUiEvent(redirectId, elementId, uiEventType, eventType)
    }

    private fun sendConfigUiEvent(type: String, id: String, uiEventType: FlightsUi.UIEventType, eventType: AppFlightsConfigurationUIEvent.EventType) {
        flightsConfigurationUIEventRepository.logUiEvent(
            AppFlightsConfigurationUIEvent.newBuilder()
                .setEventType(eventType)
                .setFlightsConfigSessionId(params.flightsConfigEventSessionId)
                .setUiEvent(
                    FlightsUi.UIEvent.newBuilder()
                        .setType(uiEventType)
                        .setElementId(type)
                        .setElementType(id)
                        .setScreenId("ProviderScreen")
                        .setFeatureName("FlightsConfig")
                        .build()
                )
                .build()
        )
    }

    /**
     * Each call resolves the linking event again. The result depends only on params and repository
     * state, so options logged in one pass normally share it.
     */
    private fun buildBookingPanelOption(index: Int, option: PricingOption): BookingPanelOption {
        val (linkedEventGuid, linkedEventType) = resolveLinkingEvent()
        // A null total price is logged as an amount of 0.
        return BookingPanelOption.newBuilder()
            .setPrice(buildMoney(option.totalPrice ?: 0.0))
            // Linking for tracking
            .setSearchResultsOptionGuid(flightSearchEventRepository.getSearchResultsOptionGuid())
            .setSearchGuid(flightSearchEventRepository.getSearchGuid())
            // Booking item
            .setFlightsBookingPanelOption(FlightsBookingPanelOption.newBuilder().addAllBookingItems(buildBookingItems(option)))
            // Additional data + linking
            .setIndex(index)
            .setConfigPageGuid(configPageLandingEventRepository.getLandingGuid())
            .setCultureSettings(buildCultureSettings())
            .setLinkingEventType(linkedEventType)
            .setLinkingEventGuid(linkedEventGuid)
            .setFlightsConfigSessionId(params.flightsConfigEventSessionId)
            .build()
    }

    private fun buildBookingItems(option: PricingOption): List<FlightsBookingPanelOption.BookingItem> {
        // Builds one booking item per agent, in agent order. A missing rating gives a quality
        // score of 0 and 0 reviews.
        return option.agents.map { agent ->
            FlightsBookingPanelOption.BookingItem.newBuilder()
                .setPrice(buildMoney(agent.price))
                .setPartner(agent.id)
                .setQualityScore((agent.rating?.value ?: 0).toFloat())
                .setNumberReviews(agent.rating?.count ?: 0)
                .setBookingType(agent.bookingProposition.toBookingType())
                .build()
        }
    }

    private fun resolveLinkingEvent(): Pair<String, LinkingEventType> {
        // Null when no fare is selected or the repository has no GUID for its fareName; the
        // landing GUID is then used instead. For example, a selected fare with a cached GUID "g"
        // resolves to ("g", CONFIG_FARE_FAMILY_OPTION).
        val fareGuidFromCache = params.selectedFare?.let { dalneVanOptionEventRepository.getEventGuid(it.fareName) }
        val linkingType: LinkingEventType
        val linkingEventId: String
        if (fareGuidFromCache != null) {
            // Linking event was found
            linkingEventId = fareGuidFromCache
            linkingType = LinkingEventType.CONFIG_FARE_FAMILY_OPTION
        } else {
            // Config page landing is a fallback linking event type
            linkingEventId = configPageLandingEventRepository.getLandingGuid()
            linkingType = LinkingEventType.CONFIG_PAGE_LANDING
        }
        return Pair(linkingEventId, linkingType)
    }

    private fun buildCultureSettings(): CultureSettings {
        return CultureSettings.newBuilder()
            .setLocale(resourceLocaleProvider.localeCode)
            .setCountry(culturePreferencesRepository.market.code)
            .setCurrency(culturePreferencesRepository.currency.code)
            .build()
    }

    /**
     * Agents missing from the map count as not direct booking.
     */
    private fun isDirectBookingAgent(agentId: String) = params.agentDirectDBookUrl[agentId] ?: false

    /**
     * roundToLong rounds to the nearest whole unit, with halves going up: 123.5 gives 124, 123.4
     * gives 123, and null gives 0. The currency always comes from the user's culture preferences.
     */
    private fun buildMoney(price: Double?): Money {
        return Money.newBuilder()
            .setAmount(price?.roundToLong() ?: 0L)
            .setCurrency(culturePreferencesRepository.currency.code)
            .setUnit(Money.Unit.WHOLE)
            .build()
    }

    // Mappers
    private fun Agent2.BookingProposition2.toBookingType(): BookingType {
        // Maps each proposition to the booking panel type; any value not listed becomes
        // UNSET_BOOKING_TYPE.
        return when (this) {
            Agent2.BookingProposition2.PBOOK -> BookingType.REDIRECT
            Agent2.BookingProposition2.DBOOK -> BookingType.DIRECT_BOOKING
            Agent2.BookingProposition2.BWS -> BookingType.BOOK_WITH_SKYSCANNER
            else -> BookingType.UNSET_BOOKING_TYPE
        }
    }

    private fun PricingOption.toPropositionType(): Proposition {
        // Only the first agent decides the proposition, and an option with no agents fails here.
        // Values not listed become UNRECOGNIZED.
        return when (this.agents[0].bookingProposition) {
            Agent2.BookingProposition2.PBOOK -> Proposition.PBOOK
            Agent2.BookingProposition2.DBOOK -> Proposition.DBOOK
            Agent2.BookingProposition2.BWS -> Proposition.BWS
            else -> Proposition.UNRECOGNIZED
        }
    }
}
