/*
 * Turns actions on the flight configuration page into analytics messages and hands each one to a
 * logging repository. Simple taps, opens and closes all go through trackUiEvent. Poll results go
 * through trackSearchRequest, which logs a landing or a state change and then the per-fare option
 * events. Selections go through trackConfigSelection. Those events are chained: landing, then fare
 * options, then fare selected, then partner selected, and each later event reads the GUID its
 * predecessor stored in a repository, so the calls must keep that order. The set of session ids
 * and the current session id are the only state shared across calls.
 */
package net.brasaro.flights.config.providers

import app.sydeVex.ConfigPageLandingEventRepository
import app.sydeVex.DalneVanOptionEventRepository
import app.sydeVex.DalneVanSelectedEventRepository
import app.sydeVex.FlightSearchEventRepository
import app.sydeVex.PartnerSelectedEventRepository
import java.math.BigDecimal
import java.math.RoundingMode
import net.brasaro.flights.config.providers.events.ConfigPollReceivedEventRequest as ConfigPollRequest
import net.brasaro.flights.config.providers.events.ConfigStateLogger
import net.brasaro.flights.config.entity.Agent2.BookingProposition2
import net.brasaro.flights.config.entity.Itinerary
import net.brasaro.flights.config.entity.FareAttribute
import net.brasaro.flights.config.entity.FareAttributeType
import net.brasaro.flights.config.entity.DalneVan
import net.brasaro.flights.config.entity.PricingOption
import net.brasaro.flights.config.entity.SessionToken
import net.brasaro.flights.config.entity.fare
import net.brasaro.flights.config.fares.ui.FareSelectionState
import net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Commons.Money
import net.brasaro.schemas.Commons.Proposition
import net.brasaro.schemas.Commons.TripType
import net.brasaro.schemas.ConfigFareFamiliesApp.AppFlightsConfigurationUIEvent
import net.brasaro.schemas.ConfigFareFamiliesApp.AppFlightsConfigurationUIEvent.EventType as ConfigPageEventType
import net.brasaro.schemas.ConfigFareFamiliesApp.CabinBag
import net.brasaro.schemas.ConfigFareFamiliesApp.Changes
import net.brasaro.schemas.ConfigFareFamiliesApp.CheckedBag
import net.brasaro.schemas.ConfigFareFamiliesApp.ConfigDalneVanOption
import net.brasaro.schemas.ConfigFareFamiliesApp.ConfigPageLanding
import net.brasaro.schemas.ConfigFareFamiliesApp.ConfigPageState
import net.brasaro.schemas.ConfigFareFamiliesApp.ConfigStateChanged
import net.brasaro.schemas.ConfigFareFamiliesApp.DalneVanSelected
import net.brasaro.schemas.ConfigFareFamiliesApp.PartnerSelected
import net.brasaro.schemas.ConfigFareFamiliesApp.Refund
import net.brasaro.schemas.ConfigFareFamiliesApp.SeatSelection
import net.brasaro.schemas.DalneVanCommon
import net.brasaro.schemas.DalneVanCommon.FareSource
import net.brasaro.schemas.Flights
import net.brasaro.schemas.FlightsUi.UIEvent
import net.brasaro.schemas.FlightsUi.UIEventType
import net.brasaro.schemas.FrontendCheckout
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam

/**
 * flightsConfigNavigationParam is a plain constructor parameter, not a property, so nothing below
 * reads it. Every event is stamped with sessionIdRepository.sessionId as read at the moment of
 * logging.
 */
class FlightsConfigEventTracker(
    private val localeProvider: ResourceLocaleProvider,
    private val cultureSettings: CultureSettings,
    private val sessionIdRepository: SessionToken,
    private val searchEventRepository: FlightSearchEventRepository,
    flightsConfigNavigationParam: FlightsConfigNavigationParam,
    private val partnerSelectedRepository: PartnerSelectedEventRepository,
    private val landingEventRepository: ConfigPageLandingEventRepository,
    private val dalneVanSelectedRepository: DalneVanSelectedEventRepository,
    private val stateChangedRepository: ConfigStateLogger,
    private val dalneVanOptionRepository: DalneVanOptionEventRepository,
    private val uiEventRepository: FlightsConfigUiEventRepository,
    private val errorEventRepository: ConfigErrorEventLogger
) {
    /**
     * Holds the session ids whose fare options have already been logged. It is the only mutable
     * state here and only grows, one entry per distinct session id seen by trackFareOptions.
     */
    private val trackedSessionIds: MutableSet<String> = mutableSetOf()

    /**
     * Pressing a fare-family card is logged with elementId "dalneVan". The fare choice itself is
     * logged separately through trackConfigSelection.
     */
    fun trackDalneVanPressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.FARE_FAMILY_PRESSED,
            elementId = "dalneVan",
            uiEventType = UIEventType.PRESSED,
            elementType = "card"
        )
    }

    /**
     * The flex-ticket events split by element: those inside the details screen use
     * "flexTicketDetails", while the inline card and its entry button use "flightsConfig".
     */
    fun trackFlexTicketsPagePolicyLinkPressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_FLEX_TICKETS_PAGE_POLICY_LINK_PRESSED,
            elementId = "flexTicketDetails",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackFlexTicketsPressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_FLEX_TICKETS_PRESSED,
            elementId = "flightsConfig",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackFlexTicketsPageClosePressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_FLEX_TICKETS_PAGE_CLOSE_PRESSED,
            elementId = "flexTicketDetails",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    /**
     * A close press and the screen being closed are two separate events. The first is a PRESSED
     * event on a button, the second a CLOSED event on the screen, so one dismissal can log both.
     */
    fun trackFlexTicketsPageClosed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_FLEX_TICKETS_PAGE_CLOSED,
            elementId = "flexTicketDetails",
            uiEventType = UIEventType.CLOSED,
            elementType = "screen"
        )
    }

    fun trackFlexTicketsPageDisplayed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_FLEX_TICKETS_PAGE_DISPLAYED,
            elementId = "flexTicketDetails",
            uiEventType = UIEventType.OPENED,
            elementType = "screen"
        )
    }

    fun trackFlexTicketsDisplayed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_FLEX_TICKETS_DISPLAYED_UI_INLINE,
            elementId = "flightsConfig",
            uiEventType = UIEventType.RENDERED,
            elementType = "card"
        )
    }

    fun trackGoToSitePressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.GO_TO_SITE_PRESSED,
            elementId = "flightsConfig",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackSafetyMeasuresPressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_SAFETY_MEASURES_PRESSED,
            elementId = "flightsConfig",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackSafetyMeasuresDisplayed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_SAFETY_MEASURES_DISPLAYED_UI_INLINE,
            elementId = "flightsConfig",
            uiEventType = UIEventType.RENDERED,
            elementType = "card"
        )
    }

    /**
     * Events raised inside the safety-information details use "safetyInformationDetails", whereas
     * the inline card and its entry button use "flightsConfig".
     */
    fun trackSafetyMeasuresClosePressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_SAFETY_MEASURES_CLOSE_PRESSED,
            elementId = "safetyInformationDetails",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackSafetyMeasuresPolicyLinkPressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.IMPORTANT_SAFETY_MEASURES_POLICY_LINK_PRESSED,
            elementId = "safetyInformationDetails",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackItineraryDetailsClosePressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.ITINERARY_DETAILS_CLOSE_PRESSED,
            elementId = "configItineraryDetails",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackItineraryDetailsDisplayed() {
        trackUiEvent(
            eventType = ConfigPageEventType.ITINERARY_DETAILS_DISPLAYED,
            elementId = "configItineraryDetails",
            uiEventType = UIEventType.OPENED,
            elementType = "screen"
        )
    }

    /**
     * The element id is built from the number as given, for example legNo 2 gives "leg2". No range
     * check is made.
     */
    fun trackItineraryLegPressed(legNo: Int) {
        trackUiEvent(
            eventType = ConfigPageEventType.ITINERARY_LEG_PRESSED,
            elementId = "leg$legNo",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    /**
     * The previous state decides the event: LoadingFaresState means this poll is the first
     * landing, and any other state is logged as a state change. The landing is logged before the
     * fare options, which read landingEventRepository.getLandingGuid().
     */
    fun trackSearchRequest(request: ConfigPollRequest) {
        when (request.previousPollFareState) {
            is FareSelectionState.LoadingFaresState -> {
                trackPageLanding(request)
            }
            else -> trackConfigStateChanged(request)
        }

        // Until polling completes, no option events are logged from a poll. This keeps an
        // incomplete poll from claiming the once-per-session slot through this path.
        if (request.itineraryConfig.pollingCompleted) {
            trackFareOptions(request)
        }
    }

    fun trackReadBeforeBookingPressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.READ_BEFORE_BOOKING_PRESSED,
            elementId = "readBeforeBooking",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackReadBeforeBookingClosePressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.READ_BEFORE_BOOKING_CLOSE_PRESSED,
            elementId = "readBeforeBooking",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackReadBeforeBookingDisplayed() {
        trackUiEvent(
            eventType = ConfigPageEventType.READ_BEFORE_BOOKING_DISPLAYED,
            elementId = "readBeforeBooking",
            uiEventType = UIEventType.OPENED,
            elementType = "screen"
        )
    }

    fun trackAirlineFeesPressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.VIEW_AIRLINE_FEES_PRESSED,
            elementId = "readBeforeBooking",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    /**
     * Passes the throwable unchanged to the error logger. No other event is written.
     */
    fun reportError(throwable: Throwable) {
        errorEventRepository.logError(throwable)
    }

    fun trackBookHerePressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.BOOK_HERE_PRESSED,
            elementId = "flightsConfig",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    fun trackChooseProviderPressed() {
        trackUiEvent(
            eventType = ConfigPageEventType.CHOOSE_PROVIDER_PRESSED,
            elementId = "flightsConfig",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    /**
     * The back press is logged first. Then, if a request is supplied, fare options are logged from
     * it, but only when this session has not logged them yet. A null request logs just the back
     * press.
     */
    fun trackConfigPageClosed(latestRequest: ConfigPollRequest?) {
        trackUiEvent(
            eventType = ConfigPageEventType.CONFIG_PAGE_CLOSE_PRESSED,
            elementId = "back",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )

        latestRequest?.let { trackFareOptions(it) }
    }

    fun trackConfigPageDisplayed() {
        trackUiEvent(
            eventType = ConfigPageEventType.CONFIG_PAGE_DISPLAYED,
            elementId = "flightsConfig",
            uiEventType = UIEventType.OPENED,
            elementType = "screen"
        )
    }

    /**
     * Picks the event chain from the page state before the user chose. InitialFaresState with
     * exactly one pricing option logs a partner selection with no fare. InitialFaresState with any
     * other count logs nothing. The loaded states go through trackFareSelection with the chosen
     * fare's name, and every other state logs nothing.
     */
    fun trackConfigSelection(request: ConfigPollRequest, redirectId: String) {
        // Current state of the config page before the partner selection
        val previousPollFareState = request.previousPollFareState
        when {
            // The comparison uses equality (==), while the other branches test the type with is.
            previousPollFareState == FareSelectionState.InitialFaresState -> {
                if (request.itineraryConfig.itinerary.pricingOptions.size == 1) {
                    trackPartnerSelected(
                        null,
                        request.itineraryConfig.itinerary.pricingOptions[0],
                        request,
                        redirectId
                    )
                }
            }
            previousPollFareState is FareSelectionState.LoadedSingleFareState -> {
                trackFareSelection(request, previousPollFareState.fare.name, redirectId)
            }
            previousPollFareState is FareSelectionState.LoadedMultiFaresState -> {
                // findSelectedFare may return null when nothing is selected. The null name then
                // leads trackFareSelection to log a continue-without-fare-family press.
                val selectedFare = previousPollFareState.findSelectedFare()
                trackFareSelection(request, selectedFare?.name, redirectId)
            }
            previousPollFareState is FareSelectionState.LoadingFaresState -> {
            }
            else -> {
            }
        }
    }

    /**
     * Resolves the name against itinerary.fareFamilies and logs up to three events. If a fare is
     * found, it logs the fare options and a fare-selected event. A null name logs a continue
     * press. A fare with exactly one pricing option also logs a partner selection. A fare with
     * several options stops after the selection event.
     */
    private fun trackFareSelection(
        request: ConfigPollRequest,
        selectedFareName: String?,
        redirectId: String
    ) {
        val selectedFare = request.itineraryConfig.itinerary.fareFamilies.fare(selectedFareName)

        // Null either when no fare was found or when the fare has no pricing options. In both
        // cases the single-partner branch below cannot match.
        val directPricingOptions = selectedFare?.pricingOptions

        // Fare options are logged before the selection, so the option event for this name exists
        // before getEventGuid(selectedFare.name) looks it up. The selection is then logged before
        // trackPartnerSelected reads dalneVanSelectedRepository.getSelectedGuid().
        if (selectedFare != null) {
            trackFareOptions(request)
            trackDalneVanSelected(request, selectedFare)
        }
        when {
            selectedFareName == null -> // user decided to continue without specific fare family
                trackContinueWithoutDalneVan()
            directPricingOptions != null && directPricingOptions.size == 1 -> // user pressed the book on a specific single partner
                trackPartnerSelected(
                    selectedFare,
                    directPricingOptions[0],
                    request,
                    redirectId
                )
        }
    }

    private fun trackContinueWithoutDalneVan() {
        trackUiEvent(
            eventType = ConfigPageEventType.CONTINUE_PRESSED_WITHOUT_FARE_FAMILY,
            elementId = "continue",
            uiEventType = UIEventType.PRESSED,
            elementType = "button"
        )
    }

    /**
     * Logs one ConfigDalneVanOption per fare family. The first caller for a session id decides
     * the pollNo and fare list recorded. Later calls for the same session id do nothing, even if
     * the fares have changed. The check and add are two separate steps with no locking, so this
     * assumes calls come from a single thread.
     */
    private fun trackFareOptions(request: ConfigPollRequest) {
        // Fare options are tracked only once per config session
        if (trackedSessionIds.contains(sessionIdRepository.sessionId)) return

        // The id is recorded before any event is built. If building or logging an option throws
        // partway through, the session still counts as tracked and later calls skip it.
        trackedSessionIds.add(sessionIdRepository.sessionId)

        // farePosition is the index in itinerary.fareFamilies. trackDalneVanSelected recomputes
        // the same index with indexOf, so the two events agree only while this list order stays
        // the same.
        request.itineraryConfig.itinerary.fareFamilies.forEachIndexed { farePosition, fare ->
            val configDalneVanOption = ConfigDalneVanOption.newBuilder()
                .setConfigPageGuid(landingEventRepository.getLandingGuid())
                .setCultureSettings(cultureSettings.toMessage())
                .setLinkingEventGuid(searchEventRepository.getSearchResultsOptionGuid())
                .setLinkingEventType(ConfigDalneVanOption.LinkingEventType.SEARCH_RESULTS_OPTION)
                .setFarePositionIndex(farePosition)
                .setDalneVanName(fare.name)
                .setFareProductId(fare.fareProductId)
                .setFarehubStitchingId(request.itineraryConfig.itinerary.fareStitchingId)
                .setTotalPrice(cultureSettings.callMoney(fare.minimumPrice))
                .setIsCustomizableFare(false)
                .setPollingCount(request.pollNo)
                .setFlightsConfigSessionId(sessionIdRepository.sessionId)

            // Only five attribute types are copied, and all others are skipped. Each match assigns
            // the field directly, so if two details share a type the later one wins. A fare with
            // no matching details is logged without those fields.
            fare.details.forEach { detail ->
                when (detail.type) {
                    FareAttributeType.CARRY_ON_BAGGAGE -> configDalneVanOption.cabinBag = CabinBag
                        .newBuilder()
                        .setStatus(includedStatus(detail))
                        .build()
                    FareAttributeType.CHECKED_BAGGAGE -> configDalneVanOption.checkedBag = CheckedBag
                        .newBuilder()
                        .setStatus(includedStatus(detail))
                        .build()
                    FareAttributeType.SEAT -> configDalneVanOption.seatSelection = SeatSelection
                        .newBuilder()
                        .setStatus(includedStatus(detail))
                        .build()
                    FareAttributeType.REFUND -> configDalneVanOption.refund = Refund
                        .newBuilder()
                        .setStatus(includedStatus(detail))
                        .build()
                    FareAttributeType.CHANGES -> configDalneVanOption.changes = Changes
                        .newBuilder()
                        .setStatus(includedStatus(detail))
                        .build()
                    else -> {
                    }
                }
            }

            // The event is keyed by the fare name, which is the same key trackDalneVanSelected
            // passes to getEventGuid.
            dalneVanOptionRepository.logDalneVanOption(fare.name, configDalneVanOption.build())
        }
    }

    /**
     * Builds the landing event from the search GUIDs and the itinerary. It must be logged before
     * the other events, because they read getLandingGuid.
     */
    private fun trackPageLanding(request: ConfigPollRequest) {
        val cabinClass = request.cabinClass
        // The mapped value is used only for the legs. UNSET_CABIN_CLASS counts as ECONOMY, and any
        // value not listed here becomes UNRECOGNIZED. The message's own cabin class field is set
        // from the raw request.cabinClass further down.
        val cabinClassFormatted = when (cabinClass) {
            DalneVanCommon.CabinClass.UNSET_CABIN_CLASS -> Flights.CabinClass.ECONOMY
            DalneVanCommon.CabinClass.ECONOMY -> Flights.CabinClass.ECONOMY
            DalneVanCommon.CabinClass.PREMIUM_ECONOMY -> Flights.CabinClass.PREMIUMECONOMY
            DalneVanCommon.CabinClass.FIRST -> Flights.CabinClass.FIRST
            else -> Flights.CabinClass.UNRECOGNIZED
        }

        val configPageLanding = ConfigPageLanding.newBuilder()
            .setSearchGuid(searchEventRepository.getSearchGuid())
            .setLinkingEventGuid(searchEventRepository.getSearchResultsOptionGuid())
            .setLinkingEventType(ConfigPageLanding.LinkingEventType.SEARCH_RESULTS_OPTION)
            .setPlatform(FrontendCheckout.Platform.ANDROID)
            .addAllLegs(
                toItineraryLegs(
                    cabinClassFormatted,
                    request.itineraryConfig.itinerary,
                    localeProvider.localeCode
                )
            )
            .setFarehubStitchingId(request.itineraryConfig.itinerary.fareStitchingId)
            .setEntryKind(request.type.entryKind)
            .setPassengers(toPassengerGroup(request))
            .setConfigState(request.itineraryConfig.itinerary.configPageState)
            .setNumFareFamilies(request.itineraryConfig.itinerary.fareFamilies.size)
            .setCultureSettings(cultureSettings.toMessage())
            .setFlightsConfigSessionId(sessionIdRepository.sessionId)
            .setFareSource(FareSource.FAREHUB)
            .setCabinClass(request.cabinClass)
            .setTripType(request.tripType)
            .build()

        landingEventRepository.logConfigPageLanding(configPageLanding)
    }

    /**
     * Logged for every poll whose earlier state was not LoadingFaresState. It carries only the
     * stitching id, session, page state and number of fare families, with no GUID links.
     */
    private fun trackConfigStateChanged(request: ConfigPollRequest) {
        val stateChanged = ConfigStateChanged.newBuilder()
            .setFarehubStitchingId(request.itineraryConfig.itinerary.fareStitchingId)
            .setFlightsConfigSessionId(sessionIdRepository.sessionId)
            .setConfigState(request.itineraryConfig.itinerary.configPageState)
            .setNumFareFamilies(request.itineraryConfig.itinerary.fareFamilies.size)
            .build()

        stateChangedRepository.logStateChange(stateChanged)
    }

    /**
     * Links the selection to the landing through getLandingGuid and to the fare's option event
     * through getEventGuid(name). Both must already have been logged for these links to point at
     * real events.
     */
    private fun trackDalneVanSelected(
        request: ConfigPollRequest,
        selectedFare: DalneVan
    ) {
        val dalneVanSelected = DalneVanSelected
            .newBuilder()
            .setConfigPageGuid(landingEventRepository.getLandingGuid())
            .setFarehubStitchingId(request.itineraryConfig.itinerary.fareStitchingId)
            .setConfigDalneVanOptionGuid(dalneVanOptionRepository.getEventGuid(selectedFare.name))
            .setDalneVanName(selectedFare.name)
            .setFareProductId(selectedFare.fareProductId)
            .setFarePositionIndex(request.itineraryConfig.itinerary.fareFamilies.indexOf(selectedFare))
            .setFarePrice(cultureSettings.callMoney(selectedFare.minimumPrice))
            .setTotalPrice(cultureSettings.callMoney(selectedFare.minimumPrice))
            .setCultureSettings(cultureSettings.toMessage())
            .setIsCustomizableFare(false)
            .setCabinClass(request.cabinClass)
            .setTripType(request.tripType)
            .setEntryKind(
                when (request.type.entryKind) {
                    // Only DAYVIEW has a match in this event's enum. DEEPLINK and any other
                    // landing kind are written as UNRECOGNIZED.
                    ConfigPageLanding.EntryKind.DAYVIEW -> DalneVanSelected.EntryKind.DAYVIEW
                    else -> DalneVanSelected.EntryKind.UNRECOGNIZED
                }
            )
            .setPollingCount(request.pollNo)
            .setFlightsConfigSessionId(sessionIdRepository.sessionId)

        // Copies the same five attribute fields, with the same later-wins rule, as the option
        // events in trackFareOptions.
        selectedFare.details.forEach { detail ->
            when (detail.type) {
                FareAttributeType.CARRY_ON_BAGGAGE -> dalneVanSelected.cabinBag = CabinBag
                    .newBuilder()
                    .setStatus(includedStatus(detail))
                    .build()
                FareAttributeType.CHECKED_BAGGAGE -> dalneVanSelected.checkedBag = CheckedBag
                    .newBuilder()
                    .setStatus(includedStatus(detail))
                    .build()
                FareAttributeType.SEAT -> dalneVanSelected.seatSelection = SeatSelection
                    .newBuilder()
                    .setStatus(includedStatus(detail))
                    .build()
                FareAttributeType.REFUND -> dalneVanSelected.refund = Refund
                    .newBuilder()
                    .setStatus(includedStatus(detail))
                    .build()
                FareAttributeType.CHANGES -> dalneVanSelected.changes = Changes
                    .newBuilder()
                    .setStatus(includedStatus(detail))
                    .build()
                else -> {
                }
            }
        }

        dalneVanSelectedRepository.logDalneVanSelected(dalneVanSelected.build())
    }

    /**
     * Builds the final event of the chain. A null fare means the fare-families step was skipped,
     * so none of the fare-family fields are set.
     */
    private fun trackPartnerSelected(
        fare: DalneVan?,
        partner: PricingOption,
        request: ConfigPollRequest,
        redirectId: String
    ) {
        // Throws IllegalArgumentException unless the option has exactly one agent. The later reads
        // of agents[0], including bookingType, depend on this check.
        require(partner.agents.size == 1) { "Mashup is not supported at the moment" }

        val partnerSelected = PartnerSelected.newBuilder()
            .setCultureSettings(cultureSettings.toMessage())
            .setConfigPageGuid(landingEventRepository.getLandingGuid())
            .setSearchGuid(searchEventRepository.getSearchGuid())
            .setSearchResultsOptionGuid(searchEventRepository.getSearchResultsOptionGuid())
            .setFarehubStitchingId(request.itineraryConfig.itinerary.fareStitchingId)
            .setPartnerId(partner.agents[0].id)
            .setPqsScore(partner.agents[0].rating?.value?.toFloat() ?: 0f)
            .setNumReviews(partner.agents[0].rating?.count ?: 0)
            .setPositionIndex(0)
            .setSelectionType(PartnerSelected.SelectionType.CONFIG_PAGE)
            .setBookingType(partner.bookingType)
            .setTotalPrice(cultureSettings.callMoney(partner.totalPrice))
            .setRedirectId(redirectId)
            .setFareSource(FareSource.FAREHUB)
            .setFlightsConfigSessionId(sessionIdRepository.sessionId)
            .setIsDirectDbookRedirect(partner.agents[0].isDirectDBookUrl)

        if (fare == null) {
            partnerSelected.entryKind = PartnerSelected.EntryKind.CONFIG_NO_FARE_FAMILIES
        } else {
            partnerSelected
                .setEntryKind(PartnerSelected.EntryKind.CONFIG_FARE_FAMILIES)
                .setDalneVanSelectedGuid(dalneVanSelectedRepository.getSelectedGuid())
                .setFareProductId(fare.fareProductId)

            // find correct position index
            partnerSelected.dalneVanPositionIndex =
                request.itineraryConfig.itinerary.fareFamilies.indexOfFirst { currentFare -> currentFare.name == fare.name }
        }

        partnerSelectedRepository.logPartnerSelected(partnerSelected.build())
    }

    /**
     * Every UI event uses the fixed screen id and feature name "FlightsConfig". Only the event
     * type, element id, element type and UI action vary from caller to caller.
     */
    private fun trackUiEvent(
        eventType: ConfigPageEventType,
        elementId: String,
        uiEventType: UIEventType,
        elementType: String
    ) {
        val configPageEvent = AppFlightsConfigurationUIEvent.newBuilder()
            .setEventType(eventType)
            .setFlightsConfigSessionId(sessionIdRepository.sessionId)
            .setUiEvent(
                UIEvent.newBuilder()
                    .setType(uiEventType)
                    .setElementId(elementId)
                    .setElementType(elementType)
                    .setScreenId("FlightsConfig")
                    .setFeatureName("FlightsConfig")
                    .build()
            )
            .build()

        uiEventRepository.logUiEvent(configPageEvent)
    }

    /**
     * Only two outcomes exist: an attribute with isPositive true is INCLUDED, and any other is
     * NOT_INCLUDED.
     */
    private fun includedStatus(attribute: FareAttribute) =
        if (attribute.isPositive) DalneVanCommon.Included.INCLUDED else DalneVanCommon.Included.NOT_INCLUDED

    /**
     * Each constant carries the ConfigPageLanding.EntryKind it stands for: DAY_VIEW maps to
     * DAYVIEW and DEEPLINK to DEEPLINK.
     */
    enum class LandingEntryKind(val entryKind: ConfigPageLanding.EntryKind) {
        DAY_VIEW(ConfigPageLanding.EntryKind.DAYVIEW),
        DEEPLINK(ConfigPageLanding.EntryKind.DEEPLINK)
    }

    /**
     * Reads only the first agent, which trackPartnerSelected has already checked is the only one.
     * PBOOK, DBOOK and BWS keep their names, and any other proposition becomes UNRECOGNIZED.
     */
    private val PricingOption.bookingType: Proposition
        get() {
            return when (this.agents[0].bookingProposition) {
                BookingProposition2.PBOOK -> Proposition.PBOOK
                BookingProposition2.DBOOK -> Proposition.DBOOK
                BookingProposition2.BWS -> Proposition.BWS
                else -> Proposition.UNRECOGNIZED
            }
        }

    /**
     * Worked from the legs alone. One leg gives ONE_WAY. Two legs that mirror each other, such as
     * A to B then B to A, give RETURN. A to B then B to C, or any other count including zero legs,
     * gives MULTI_CITY.
     */
    private val ConfigPollRequest.tripType: TripType
        get() {
            return when {
                this.itineraryConfig.itinerary.legs.size == 1 -> TripType.ONE_WAY
                this.itineraryConfig.itinerary.legs.size == 2 &&
                    this.itineraryConfig.itinerary.legs[0].destination.id
                    == this.itineraryConfig.itinerary.legs[1].origin.id &&
                    this.itineraryConfig.itinerary.legs[1].destination.id
                    == this.itineraryConfig.itinerary.legs[0].origin.id -> {
                    TripType.RETURN
                }
                else -> TripType.MULTI_CITY
            }
        }

    /**
     * An itinerary with no fare families but some pricing options gives NO_FARE_INFO. One family
     * gives ONE_FARE_NO_EXTRAS and more than one gives FARE_FAMILIES_NO_EXTRAS. No families and no
     * pricing options falls through to UNRECOGNIZED.
     */
    private val Itinerary.configPageState: ConfigPageState
        get() {
            return when {
                this.fareFamilies.isEmpty() &&
                    this.pricingOptions.isNotEmpty() -> ConfigPageState.NO_FARE_INFO
                this.fareFamilies.size == 1 -> ConfigPageState.ONE_FARE_NO_EXTRAS
                this.fareFamilies.size > 1 -> ConfigPageState.FARE_FAMILIES_NO_EXTRAS
                else -> ConfigPageState.UNRECOGNIZED
            }
        }

    /**
     * The market is written into the message's country field; locale and currency are copied as
     * they are.
     */
    private fun CultureSettings.toMessage() = Commons.CultureSettings
        .newBuilder()
        .setLocale(this.locale)
        .setCountry(this.market)
        .setCurrency(this.currency)
        .build()

    /**
     * Converts the price exactly to BigDecimal and then rounds it up to a whole unit, away from
     * zero. So 19.99 gives 20, 120.0 stays 120, and a null price gives 0. The currency always
     * comes from these culture settings, not from the price.
     */
    private fun CultureSettings.callMoney(price: Double?) =
        Money
            .newBuilder()
            .setCurrency(currency)
            .setAmount(
                price?.let { BigDecimal(it) }
                    ?.setScale(0, RoundingMode.UP)?.toLong()
                    ?: 0L
            )
            .setUnit(Money.Unit.WHOLE)
            .build()
}
