/*
 * Turns booking panel callbacks into analytics messages and hands each finished message to a
 * repository or logger. The public on* methods are the entry points. onOptionsLoaded and
 * onPartnerSelected log one BookingPanelOption per pricing option, built from search guids, the
 * config landing guid and a resolved linking event. onPartnerSelected then logs PartnerSelected
 * and a provider press, but only for single-booking selections. Whether params.flightsConfigParam
 * is present decides the linking type, entry kind, feature name and session id, and whether
 * config-only UI events are sent at all. The only mutable state is isFirstCall, which gates option
 * logging across onOptionsLoaded calls.
 */
package net.brasaro.go.bookingpanel.events

import app.sydeVex.ConfigPageLandingEventRepository
import app.sydeVex.DalneVanOptionEventRepository
import app.sydeVex.DalneVanSelectedEventRepository
import app.sydeVex.FlightSearchEventRepository
import app.sydeVex.PartnerSelectedEventRepository
import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository
import net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository
import net.brasaro.flights.config.logic.bookingproviders.FlightsConfigParam
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus
import net.brasaro.go.sdk.flightssdk.model.enums.BookingProposition
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import net.brasaro.schemas.Clients
import net.brasaro.schemas.Clients.FlightsBookingPanelOption
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Commons.Proposition
import net.brasaro.schemas.ConfigFareFamiliesApp.AppFlightsConfigurationUIEvent
import net.brasaro.schemas.ConfigFareFamiliesApp.AppFlightsConfigurationUIEvent.EventType
import net.brasaro.schemas.ConfigFareFamiliesApp.PartnerSelected
import net.brasaro.schemas.DalneVanCommon.FareSource
import net.brasaro.schemas.FlightsUi.UIEvent
import net.brasaro.schemas.FlightsUi.UIEventType
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToLong

/**
 * Tracker class to support all the analytics events for the booking panel.
 */
class BookingPanelEventTracker constructor(
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val bookingPanelOptionEventRepository: BookingPanelOptionEventRepository,
    private val flightSearchEventRepository: FlightSearchEventRepository,
    private val configPageLandingEventRepository: ConfigPageLandingEventRepository,
    private val params: ProvidersNavParams,
    private val dalneVanOptionEventRepository: DalneVanOptionEventRepository,
    private val partnerSelectedEventRepository: PartnerSelectedEventRepository,
    private val flightsConfigurationUIEventRepository: FlightsConfigUiEventRepository,
    private val dalneVanSelectedEventRepository: DalneVanSelectedEventRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider
) {

    /**
     * Starts true and is flipped by the first onOptionsLoaded call. getAndSet lets exactly one
     * caller see true, even when calls overlap.
     */
    private val isFirstCall = AtomicBoolean(true)

//region helpers

    private fun buildBookingPanelOption(index:Int, option: PricingOptionV3) : Clients.BookingPanelOption {

        // Resolved again for every option, so all options logged in one pass share the same
        // linking guid and type while params stay unchanged.
        val (linkingEventGuid,linkingEventType) = resolveLinkingEvent()
        val bookingPanelOptionBuilder = Clients.BookingPanelOption.newBuilder()
            .setPrice(buildMoney(option.price))
            .setSearchResultsOptionGuid(flightSearchEventRepository.getSearchResultsOptionGuid())
            .setSearchGuid(flightSearchEventRepository.getSearchGuid())
            .setFlightsBookingPanelOption(
                Clients.FlightsBookingPanelOption.newBuilder()
                    .addAllBookingItems(buildBookingItems(option))
            )
            .setIndex(index)
            .setConfigPageGuid(configPageLandingEventRepository.getLandingGuid())
            .setCultureSettings(buildCultureSettings())
            .setLinkingEventType(linkingEventType)
            .setLinkingEventGuid(linkingEventGuid)

        // Only the config flow carries a session id; otherwise the field is left unset on the
        // message.
        params.flightsConfigParam?.let {
            bookingPanelOptionBuilder
                .setFlightsConfigSessionId(it.flightsConfigEventSessionId)
        }

        return bookingPanelOptionBuilder.build()
    }

    private fun buildCultureSettings(): Commons.CultureSettings {
        return Commons.CultureSettings.newBuilder()
            .setLocale(resourceLocaleProvider.localeCode)
            .setCountry(culturePreferencesRepository.market.code)
            .setCurrency(culturePreferencesRepository.currency.code)
            .build()
    }

    /**
     * Chooses the earlier event this option links to, in priority order: the fare-family option
     * guid for the config fareName, then the config landing guid, then the search results option
     * guid. Example: the config param is present with a fareName, but the repository returns null
     * for it, so the result is the landing guid with CONFIG_PAGE_LANDING.
     */
    private fun resolveLinkingEvent(): Pair<String, Clients.BookingPanelOption.LinkingEventType> {
        val dalneVanOptionEventGuid = params.flightsConfigParam?.fareName?.let {
            dalneVanOptionEventRepository.getEventGuid(it)
        }

        return when {
            dalneVanOptionEventGuid != null ->
                Pair(dalneVanOptionEventGuid, Clients.BookingPanelOption.LinkingEventType.CONFIG_FARE_FAMILY_OPTION)
            params.flightsConfigParam != null -> Pair(
                configPageLandingEventRepository.getLandingGuid(),
                Clients.BookingPanelOption.LinkingEventType.CONFIG_PAGE_LANDING
            )
            else -> {
                Pair(
                    flightSearchEventRepository.getSearchResultsOptionGuid(),
                    Clients.BookingPanelOption.LinkingEventType.SEARCH_RESULTS_OPTION
                )
            }
        }
    }

    /**
     * An agent id missing from agentDirectDBookUrl counts as false rather than failing.
     */
    private fun isDirectBookingEnabled(flightsConfigParams: FlightsConfigParam, agentId: String) = flightsConfigParams.agentDirectDBookUrl[agentId] ?: false

    /**
     * True when no booking item in any option is PENDING. An empty options list also yields true,
     * because all over nothing is true.
     */
    private fun isPollingComplete(options: List<PricingOptionV3>) = options.all { pricingOption: PricingOptionV3 ->
        pricingOption.bookingItems.none { bookingItem: BookingItemV3 ->
            bookingItem.status == BookingItemPollingStatus.PENDING
        }
    }

    /**
     * The index is the option's position in the given list. Each option is logged with the agent
     * ids of its own booking items.
     */
    private fun trackBookingPanelOptions(options: List<PricingOptionV3>) {
        options.forEachIndexed { index: Int, option: PricingOptionV3 ->
            val bookingAgentIds = option.bookingItems.map { it.agentId }
            val bookingPanelOption = buildBookingPanelOption(index, option)
            bookingPanelOptionEventRepository.logBookingPanelOption(bookingAgentIds, bookingPanelOption)
        }
    }

    /**
     * Outside the config flow nothing is logged; compare onForceClose, which calls sendUiEvent
     * directly.
     */
    private fun trackUiEventIfConfig(elementId: String, elementType: String, uiEventType: UIEventType, appFlightsConfigurationEventType: AppFlightsConfigurationUIEvent.EventType) {
        if (params.flightsConfigParam != null) {
            sendUiEvent(elementId, elementType, uiEventType, appFlightsConfigurationEventType)
        }
    }

    /**
     * Logs the PartnerSelected event for the chosen option, adding the flights config
     * and fare family details when a FlightsConfigParam is present.
     */
    private fun trackPartnerSelected(redirectId: String, selectedOption: PricingOptionV3, position: Int) {
        // Reads the first agent only, so agents must not be empty or this throws
        // IndexOutOfBoundsException.
        val selectedAgent = selectedOption.agents[0]
        val partnerSelectedEvent = PartnerSelected.newBuilder()
            .setCultureSettings(buildCultureSettings())
            .setSearchGuid(flightSearchEventRepository.getSearchGuid())
            .setBookingPanelOptionGuid(bookingPanelOptionEventRepository.getGuid(selectedOption.getBookingAgentIds()))
            .setSearchResultsOptionGuid(flightSearchEventRepository.getSearchResultsOptionGuid())
            // Attributes
            .setPqsScore(selectedAgent.rating)
            .setNumReviews(selectedAgent.feedbackCount.toInt())
            .setPartnerId(selectedAgent.id)
            .setPositionIndex(position)
            .setSelectionType(PartnerSelected.SelectionType.PROVIDER_SELECTION_SCREEN)
            .setBookingType(mapBookingProposition(selectedOption))
            .setTotalPrice(buildMoney(selectedOption.price))
            .setRedirectId(redirectId)

        val paramConfig = params.flightsConfigParam
        // Example: config present with fareName "X" gives CONFIG_FARE_FAMILIES. Config present
        // with a null fareName gives CONFIG_NO_FARE_FAMILIES. No config gives DAYVIEW.
        val partnerEntryKind: PartnerSelected.EntryKind = when {
            paramConfig == null -> PartnerSelected.EntryKind.DAYVIEW
            paramConfig.fareName != null -> PartnerSelected.EntryKind.CONFIG_FARE_FAMILIES
            else -> PartnerSelected.EntryKind.CONFIG_NO_FARE_FAMILIES
        }

        partnerSelectedEvent.setEntryKind(partnerEntryKind)

        // These fields describe the config flow and stay unset for the dayview entry.
        if (paramConfig != null) {
            with(partnerSelectedEvent) {
                setFarehubStitchingId(paramConfig.stitchingId)
                setFlightsConfigSessionId(paramConfig.flightsConfigEventSessionId)
                setConfigPageGuid(configPageLandingEventRepository.getLandingGuid())
                setFareSource(FareSource.FAREHUB)
                setIsDirectDbookRedirect(isDirectBookingEnabled(paramConfig, selectedAgent.id))
                // add fare family information
                paramConfig.fareProductId?.let {
                    setDalneVanSelectedGuid(dalneVanSelectedEventRepository.getSelectedGuid())
                    setFareProductId(it)
                }
                paramConfig.farePosition?.let {
                    // farePosition is narrowed with toInt, so a value beyond the Int range would
                    // wrap.
                    setDalneVanPositionIndex(it.toInt())
                }
            }
        }

        partnerSelectedEventRepository.logPartnerSelected(partnerSelectedEvent.build())
    }

    private fun trackProviderPressed() {
        // Logs a fixed PROVIDER_PRESSED event in the config flow only, with hard-coded element,
        // screen and feature strings.
        params.flightsConfigParam?.let { flightsConfigParams ->
            val builder = AppFlightsConfigurationUIEvent.newBuilder()
                .setEventType(AppFlightsConfigurationUIEvent.EventType.PROVIDER_PRESSED)
                .setFlightsConfigSessionId(flightsConfigParams.flightsConfigEventSessionId)
                .setUiEvent(UIEvent.newBuilder()
                    .setType(UIEventType.PRESSED)
                    .setElementId("Message")
                    .setElementType("Selected")
                    .setScreenId("ProviderScreen")
                    .setFeatureName("FlightsConfig")
                    .build())
            flightsConfigurationUIEventRepository.logUiEvent(builder.build())
        }
    }

    /**
     * Sends whether or not config params exist. Without them the feature name is "BookingDetails"
     * and no session id is set.
     */
    private fun sendUiEvent(
        elementId: String,
        elementType: String,
        uiEventType: UIEventType,
        appFlightsConfigurationEventType: AppFlightsConfigurationUIEvent.EventType
    ) {
        val flightsConfigParams = params.flightsConfigParam

        val uiEventBuilder = AppFlightsConfigurationUIEvent.newBuilder()
            .setEventType(appFlightsConfigurationEventType)
            .setUiEvent(UIEvent.newBuilder()
                .setType(uiEventType)
                .setElementId(elementId)
                .setElementType(elementType)
                .setScreenId("ProviderScreen")
                .setFeatureName(flightsConfigParams?.let { "FlightsConfig" } ?: "BookingDetails")
                .build())
        flightsConfigParams?.let {
            uiEventBuilder.setFlightsConfigSessionId(it.flightsConfigEventSessionId)
        }

        flightsConfigurationUIEventRepository.logUiEvent(uiEventBuilder.build())
    }

    /**
     * Map the proposition of the partner's first booking item to the shell events type.
     */
    private fun mapBookingProposition(partner: PricingOptionV3): Proposition {
        // Only the first booking item counts, so bookingItems must not be empty.
        // Any other proposition maps to UNSET_PROPOSITION.
        return when (partner.bookingItems[0].bookingProposition) {
            BookingProposition.BWS -> Proposition.BWS
            BookingProposition.DBOOK -> Proposition.DBOOK
            BookingProposition.PBOOK -> Proposition.PBOOK
            else -> Proposition.UNSET_PROPOSITION
        }
    }

    private fun buildBookingItems(option: PricingOptionV3): List<FlightsBookingPanelOption.BookingItem> {
        // Missing agent data falls back to a quality score of 0 and zero reviews for that item.
        return option.bookingItems.map { item ->
            FlightsBookingPanelOption.BookingItem.newBuilder()
                .setPrice(buildMoney(item.price))
                .setPartner(item.agentId)
                .setQualityScore(item.agent?.rating ?: 0f)
                .setNumberReviews(item.agent?.feedbackCount?.toInt() ?: 0)
                .setBookingType(mapBookingType(item.bookingProposition))
                .build()
        }
    }

    /**
     * Rounds to whole units, with ties going up: 199.5 becomes 200 and 199.4 becomes 199. A null
     * price logs 0. The currency is always the current preference, not one taken from the price.
     */
    private fun buildMoney(price: Double?): Commons.Money {
        return Commons.Money.newBuilder()
            .setAmount(price?.roundToLong() ?: 0)
            .setCurrency(culturePreferencesRepository.currency.code)
            .setUnit(Commons.Money.Unit.WHOLE)
            .build()
    }

    private fun mapBookingType(type: BookingProposition): FlightsBookingPanelOption.BookingType {
        // Used as an expression with no else branch, so the when must stay exhaustive. Adding a
        // BookingProposition value breaks compilation until it is mapped here.
        return when (type) {
            BookingProposition.BWS -> FlightsBookingPanelOption.BookingType.BOOK_WITH_SKYSCANNER
            BookingProposition.PBOOK -> FlightsBookingPanelOption.BookingType.REDIRECT
            BookingProposition.DBOOK -> FlightsBookingPanelOption.BookingType.DIRECT_BOOKING
            BookingProposition.UNSET -> FlightsBookingPanelOption.BookingType.UNSET_BOOKING_TYPE
        }
    }

    //endregion helpers

    fun onForceClose(type: String) {
        // The caller's type string becomes the element id. This event is logged with or without
        // config params.
        sendUiEvent(
            type,
            "ForceClose",
            UIEventType.CLOSED,
            EventType.UNSET_EVENT_TYPE
        )
    }

    fun onCloseClicked() {
        trackUiEventIfConfig(
            "Back",
            "Close",
            UIEventType.CLOSED,
            EventType.PROVIDER_SELECTION_CLOSE_PRESSED
        )
    }

    fun onPartnerSelected(redirectId: String, selectedOption: PricingOptionV3,
                          allOptions: List<PricingOptionV3>) {
        // All options are logged here regardless of isFirstCall. This runs before
        // trackPartnerSelected, whose getGuid lookup uses the same agent ids that were logged.
        trackBookingPanelOptions(allOptions)
        val isMultiBookingSelection = selectedOption.isMultiBooking
        // Multi-booking selections log only the options, with no partner or provider-pressed
        // event.
        if (!isMultiBookingSelection) {
            // indexOf matches by equals and returns the first equal option, or -1 if the option is
            // absent from allOptions.
            trackPartnerSelected(redirectId,selectedOption, allOptions.indexOf(selectedOption))
            trackProviderPressed()
        }
    }

    // Logs the options on the first call and afterwards only once no booking item is pending
    fun onOptionsLoaded(options: List<PricingOptionV3>) {
        // getAndSet runs first and always clears the flag. On the first call, isPollingComplete is
        // skipped. Example: the first call with pending items logs, a second call with pending
        // items does not, and every later call where nothing is pending logs again.
        if (isFirstCall.getAndSet(false) || isPollingComplete(options)) {
            trackBookingPanelOptions(options)
        }
    }

    fun onProviderScreenDisplayed() {
        trackUiEventIfConfig(
            "Message",
            "Displayed",
            UIEventType.OPENED,
            EventType.PROVIDER_SELECTION_DISPLAYED
        )
    }
}
