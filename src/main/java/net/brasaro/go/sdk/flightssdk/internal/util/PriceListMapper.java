/*
 * Turns one conductor search response into a PriceListResultV3 that holds itineraries, widgets and
 * a status code. convert first indexes the response's segments, legs, places, agents and carriers
 * by id. It then walks each itinerary down through its legs, pricing options, booking items and
 * segments, resolving every id through those indices. Each build method returns the entity already
 * stored in an index's values map when there is one, so an entity shared by many itineraries is
 * built once per convert call; ids without a response entry generally yield null, which the
 * list-building loops skip. Plugins in the response add baggage, fare policies, emissions, carrier
 * safety and ads, and configuration flags decide where sponsored itineraries go and whether a
 * brand banner widget is made.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import com.google.android.gms.common.util.Strings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

import net.brasaro.ads.contract.R;
import net.brasaro.flights.booking.safety.entity.CarrierSafety;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.BaggageInfo;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto;
import net.brasaro.flights.networking.conductor.response.agents.AgentResponseDto;
import net.brasaro.flights.networking.conductor.response.carriers.CarrierResponseDto;
import net.brasaro.flights.networking.conductor.response.itineraries.ItineraryResponseDto;
import net.brasaro.flights.networking.conductor.response.itineraries.PricingOptionBookingItemResponseDto;
import net.brasaro.flights.networking.conductor.response.itineraries.PricingOptionResponseDto;
import net.brasaro.flights.networking.conductor.response.legs.LegResponseDto;
import net.brasaro.flights.networking.conductor.response.places.PlaceResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.ads.AdResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.ads.AdsPluginResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers;
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggagePluginResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.baggage.LegBaggageResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.emissions.EmissionsPluginResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.emissions.ItineraryEmissionsResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.AgentUPAResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.BookingItemPoliciesResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.BookingItemPolicyResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.FarePoliciesPluginResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.OperatingCarrierSafetyAttributesResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.UPAResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.timetable.TimetablePluginResponseDto;
import net.brasaro.flights.networking.conductor.response.segments.SegmentResponseDto;
import net.brasaro.go.dayview.model.inline.BrandInlineSponsoredWidget;
import net.brasaro.go.dayview.model.widget.inline.InlineWidget;
import net.brasaro.go.sdk.flightssdk.internal.model.ItineraryToLegBaggageMapper;
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper;
import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase;
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation.BookingItemPolicy;
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation.BookingItemPolicyRule;
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus;
import net.brasaro.go.sdk.flightssdk.model.enums.BookingProposition;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentUPA;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.BrandInlineSponsoredInfo;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ItineraryEmissionsInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.navigation.param.flightsbookingdetails.ItinerarySponsoredInfo;

/**
 * Maps a conductor response to a PriceListResultV3.
 */
public class PriceListMapper extends EntityIndexer implements PricingModelV3Converter {

    /**
     * Supplies the locale stamped on every Place as its name locale; the place names themselves
     * are taken from the response unchanged.
     */
    private final CultureSettings cultureSettings;
    /**
     * Raw prefix for agent logo URLs: buildAgent appends the agent id and '.png' directly, so base
     * 'B/' and id 'ab' give 'B/ab.png'.
     */
    private final String agentLogoBaseUrl;
    /**
     * Raw prefix for carrier logo URLs; buildCarrier appends the carrier's alt id, not its numeric
     * id, followed by '.png'.
     */
    private final String carrierLogoBaseUrl;
    /**
     * Turns the baggage plugin, or null when the response has none, into a map keyed by leg id;
     * buildItinerary calls get on that map without a null check, so the result must not be null.
     */
    private final ItineraryToLegBaggageMapper legBaggageMapper;
    /**
     * One parser for every leg and segment timestamp, set up in the constructor with an English
     * locale and UTC so results do not depend on the device's language or zone.
     */
    private final DateFormat dateFormat;
    /**
     * Converts only each bag's detailed dimensions; buildBaggageInfo copies weight, price and
     * linear dimension as received.
     */
    private final BaggageDimensionsMappers.FromResponseDtoToEntity baggageDimensionsMapper;
    /**
     * Maps each booking item's raw booking proposition to the BookingProposition value stored on
     * the BookingItemV3.
     */
    private final PropositionMapper propositionMapper;
    /**
     * Produces message widgets from the full plugin list; they are placed after timetable widgets
     * and before the brand inline widget.
     */
    private MapPluginDtosToSimpleMessageWidgets pluginWidgetMapper;
    /**
     * Source of the inline-ads, sorting, ad-count, dbook and brand-banner flags; each helper
     * queries it at the moment it is called, and no flag value is stored in this mapper.
     */
    private final ACGConfigurationRepository configRepository;
    /**
     * Receives one itinerary's built legs together with the fare-policy safety attributes, or
     * null, and returns the carrier safety map stored on that itinerary.
     */
    private final MapConductorLegsAndCarrierSafetyToEntity carrierSafetyMapper;

    /**
     * Stores the collaborators and builds the date parser; both base URLs are used as raw
     * prefixes, so any separator must already end the base string.
     */
    public PriceListMapper(CultureSettings cultureSettings,
                           String agentLogoBaseUrl,
                           String carrierLogoBaseUrl,
                           ItineraryToLegBaggageMapper legBaggageMapper,
                           BaggageDimensionsMappers.FromResponseDtoToEntity baggageDimensionsMapper,
                           PropositionMapper propositionMapper,
                           MapPluginDtosToSimpleMessageWidgets pluginWidgetMapper,
                           ACGConfigurationRepository configRepository,
                           MapConductorLegsAndCarrierSafetyToEntity carrierSafetyMapper) {
        this.cultureSettings = cultureSettings;
        this.agentLogoBaseUrl = agentLogoBaseUrl;
        this.carrierLogoBaseUrl = carrierLogoBaseUrl;
        this.legBaggageMapper = legBaggageMapper;
        this.baggageDimensionsMapper = baggageDimensionsMapper;
        this.propositionMapper = propositionMapper;
        this.pluginWidgetMapper = pluginWidgetMapper;

        this.configRepository = configRepository;
        this.carrierSafetyMapper = carrierSafetyMapper;

        // The pattern has no zone field, so the next line makes every timestamp read as UTC;
        // DateFormat.parse(String) stops after the seconds field and ignores trailing text instead
        // of rejecting it.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private Flight buildFlight(String segmentId, EntityIndex<SegmentResponseDto, Flight, String> segmentIndex,
                               EntityIndex<PlaceResponseDto, Place, Integer> placeIndex,
                               EntityIndex<CarrierResponseDto, DetailedCarrier, Integer> carrierIndex) {
        // Ids the segment index does not know give null, and both callers, buildBookingItem and
        // buildLeg, simply leave such segments out.
        if (!segmentIndex.containsKey(segmentId)) {
            return null;
        }

        // A segment is built once per convert call; later references from any booking item or leg
        // get the same Flight instance.
        if (segmentIndex.getValues().containsKey(segmentId)) {
            return segmentIndex.getValues().get(segmentId);
        }

        SegmentResponseDto responseDto = segmentIndex.getItems().get(segmentId);
        Flight flight;

        // The id is indexed but has no response object, so a placeholder Flight with only the id
        // and zero duration, and no places, dates or carriers, is made; unlike agents without
        // data, this placeholder is cached below.
        if (responseDto == null) {
            flight = new Flight(segmentId, null, null, null, null, 0,
                    null, Directionality.NON_APPLICABLE, null, null);
        }
        else {
            Date departureDate = null;
            Date arrivalDate = null;

            // Departure is parsed before arrival: if only the arrival text is malformed, departure
            // keeps its parsed value, arrival stays null, and the segment is still built and
            // cached, whereas buildLeg rejects a leg that lacks either date.
            try {
                departureDate = (responseDto.getDepartureDateTime() != null) ? dateFormat.parse(responseDto.getDepartureDateTime()) : null;
                arrivalDate = (responseDto.getArrivalDateTime() != null) ? dateFormat.parse(responseDto.getArrivalDateTime()) : null;
            }
            catch (ParseException e) {
                e.printStackTrace();
            }

            // Missing duration becomes 0; marketing and operating carriers come from the same
            // carrier cache, so a segment marketed and operated by one carrier holds the same
            // DetailedCarrier instance twice.
            flight = new Flight(segmentId, buildPlace(responseDto.getOriginPlaceId(), placeIndex),
                    buildPlace(responseDto.getDestinationPlaceId(), placeIndex), arrivalDate, departureDate,
                    (responseDto.getDurationMinutes() == null) ? 0 : responseDto.getDurationMinutes(),
                    responseDto.getMarketingFlightNumber(), Directionality.NON_APPLICABLE,
                    buildCarrier(responseDto.getMarketingCarrierId(), carrierIndex), buildCarrier(responseDto.getOperatingCarrierId(), carrierIndex));
        }

        segmentIndex.getValues().put(segmentId, flight);
        return flight;
    }

    /**
     * Builds a place and, through recursion, its whole parent chain: an airport whose parent is a
     * city whose parent is a country yields three Places, each cached under its own id, so the
     * next airport in that city reuses the cached city and country.
     */
    private Place buildPlace(Integer placeId, EntityIndex<PlaceResponseDto, Place, Integer> placeIndex) {
        if (placeIndex.getValues().containsKey(placeId)) {
            return placeIndex.getValues().get(placeId);
        }

        // No containsKey check is made here, so an unknown id and an indexed id without an object
        // both return null; that null is not cached, and callers such as buildLeg pass it on as
        // origin, destination or stop.
        PlaceResponseDto responseDto = placeIndex.getItems().get(placeId);

        if (responseDto == null) {
            return null;
        }

        // The Place gets the response's alt id as its id, while the cache key stays the numeric
        // place id.
        Place place = new Place.Builder().setId(responseDto.getAltId())
                .setName(responseDto.getName())
                .setNameLocale(cultureSettings.getLocale())
                .setType(mapPlaceType(responseDto.getType()))
                .setParent(buildPlace(responseDto.getParentId(), placeIndex)).build();

        placeIndex.getValues().put(placeId, place);
        return place;
    }

    private List<ItineraryV3> buildInlineAdItineraries(List<ItineraryResponseDto> itineraries,
                                                       ConductorResponseDto conductorResult,
                                                       EntityIndex<AgentResponseDto, Agent, String> agentIndex,
                                                       EntityIndex<LegResponseDto, DetailedFlightLeg, String> legIndex,
                                                       EntityIndex<PlaceResponseDto, Place, Integer> placeIndex,
                                                       EntityIndex<CarrierResponseDto, DetailedCarrier, Integer> carrierIndex,
                                                       EntityIndex<SegmentResponseDto, Flight, String> segmentIndex,
                                                       String imageUrlPrefix,
                                                       Map<String, LegBaggageResponseDto> legBaggageMap) {
        // Builds sponsored copies of regular itineraries: each eligible ad is matched by itinerary
        // id and the matching itinerary is rebuilt with the ad attached, so it appears in the
        // result both as a regular and as a sponsored entry.
        List<ItineraryV3> inlineAdItineraries = new ArrayList<>();
        // Without an ads plugin no sponsored itineraries are made, and an empty list is returned.
        AdsPluginResponseDto adsPluginResponseDto = findAdsPlugin(conductorResult.getPlugins());
        if (adsPluginResponseDto == null) {
            return inlineAdItineraries;
        }
        List<AdResponseDto> inlineAdResponseDtos = filterInlineAds(adsPluginResponseDto.getAds());
        // Caps the ads tried at the configured count: with a count of 3 and 5 eligible ads only
        // the first 3 are used, and a count of 0 or less uses none.
        int adsCount = Math.min(configRepository.getInt(R.string.ads_dayview_inline_ads_count), inlineAdResponseDtos.size());

        for (int i = 0; i < adsCount; i++) {
            AdResponseDto adResponseDto = inlineAdResponseDtos.get(i);
            // Only the first itinerary with a matching id is used; an ad whose itinerary is not in
            // the list adds nothing, so 3 ads with one unmatched give 2 sponsored itineraries.
            for (ItineraryResponseDto itineraryResponseDto : itineraries) {
                if (adResponseDto != null && adResponseDto.getItineraryId().equals(itineraryResponseDto.getId())) {
                    // Legs, segments, places, carriers and indexed agents come from the caches
                    // filled by earlier builds, so the sponsored copy shares those instances with
                    // the regular one; the fare-policy and emissions plugins are searched again
                    // for each match.
                    ItineraryV3 itineraryV3 = buildItinerary(itineraryResponseDto,
                            agentIndex,
                            legIndex,
                            placeIndex,
                            carrierIndex,
                            segmentIndex,
                            imageUrlPrefix,
                            legBaggageMap,
                            findFarePoliciesPlugin(conductorResult.getPlugins()),
                            findEmissionsPlugin(conductorResult.getPlugins()),
                            adResponseDto);
                    inlineAdItineraries.add(itineraryV3);
                    break;
                }
            }
        }
        return inlineAdItineraries;
    }

    /**
     * Chooses where convert places sponsored itineraries: before the regular ones when true, after
     * them when false.
     */
    private boolean isNewSortingEnabled() {
        return configRepository.getBoolean(R.string.dayview_new_sorting_enabled);
    }

    /**
     * Master switch for sponsored itineraries; when false, convert adds none, whatever the sorting
     * flag says.
     */
    private boolean isInlineAdsEnabled() {
        return configRepository.getBoolean(R.string.ads_dayview_inline_ads_enabled);
    }

    private Map<String, CarrierSafety> mapCarrierSafety(List<DetailedFlightLeg> legs, FarePoliciesPluginResponseDto farePolicies) {
        // Without fare policies the mapper is still called, with null safety attributes alongside
        // the legs.
        OperatingCarrierSafetyAttributesResponseDto operatingCarrierSafety =
                farePolicies != null ? farePolicies.getOperatingCarrierSafetyAttributes() : null;

        return carrierSafetyMapper.invoke(new Pair<>(legs, operatingCarrierSafety));
    }

    private List<WidgetBase> buildWidgets(List<PluginResponseDto> pluginResponseDtos) {
        List<WidgetBase> widgetList = new ArrayList<>();
        // A null plugin list gives an empty widget list; otherwise widgets are added in a fixed
        // order: timetable widgets, then the mapper's message widgets, then at most one brand
        // inline widget.
        if (pluginResponseDtos != null) {
            addTimetableWidgets(widgetList, pluginResponseDtos);
            addPluginWidgets(widgetList, pluginResponseDtos);
            addBrandInlineWidget(widgetList, findAdsPlugin(pluginResponseDtos));
        }

        return widgetList;
    }

    private void addBrandInlineWidget(List<WidgetBase> widgetList, AdsPluginResponseDto adsPlugin) {
        // Nothing is added when the brand banner flag is off or the response has no ads plugin.
        if (!configRepository.getBoolean(R.string.ads_dayview_brand_inline_enabled) || adsPlugin == null) {
            return;
        }

        // Scans ads in plugin order and uses the first brand banner that has both redirect fields;
        // a banner missing either is skipped and the scan goes on, so with banner A lacking a city
        // and banner B complete, only B is shown.
        for (AdResponseDto ad : adsPlugin.getAds()) {
            if (ad != null && "fmt.flightsInlineBrandBanner".equals(ad.getType())) {
                BrandInlineSponsoredInfo brandInlineSponsoredInfo = buildBrandInlineInfo(ad);
                if (brandInlineSponsoredInfo != null) {
                    widgetList.add(new BrandInlineSponsoredWidget(brandInlineSponsoredInfo, 0, "BRAND_INLINE_WIDGET"));
                    // Returning right after the add limits the list to one brand widget even when
                    // several banners qualify.
                    return;
                }
            }
        }
    }

    private void addPluginWidgets(List<WidgetBase> widgetList, List<PluginResponseDto> plugins) {
        // The mapper receives every plugin, not a single type, and all of the widgets it returns
        // are appended in its order.
        widgetList.addAll(pluginWidgetMapper.invoke(plugins));
    }

    private void addTimetableWidgets(List<WidgetBase> widgetList, List<PluginResponseDto> pluginResponseDtos) {
        // Each timetable plugin becomes one InlineWidget carrying the plugin's index and type; a
        // missing index becomes 0, and the remaining two widget arguments are null.
        for (PluginResponseDto pluginResponseDto : pluginResponseDtos) {
            if (pluginResponseDto instanceof TimetablePluginResponseDto) {
                TimetablePluginResponseDto timetablePluginResponseDto = (TimetablePluginResponseDto) pluginResponseDto;

                widgetList.add(new InlineWidget(timetablePluginResponseDto.getIndex() == null ? 0 : timetablePluginResponseDto.getIndex(),
                        timetablePluginResponseDto.getType(), null, null));
            }
        }
    }

    /**
     * A null baggage entry, a null list or null items are skipped, so the result always holds two
     * lists, possibly empty.
     */
    private BaggageInfo buildBaggageInfo(LegBaggageResponseDto baggage) {
        List<FlightBaggage> carryOn = new ArrayList<>();
        List<FlightBaggage> checked = new ArrayList<>();

        if (baggage != null) {
            List<BaggageResponseDto> checkedResponseDtos = baggage.getChecked();
            if (checkedResponseDtos != null) {
                for (BaggageResponseDto baggageDto : checkedResponseDtos) {
                    if (baggageDto != null) {
                        // Weight, price and linear dimension are copied as received and only
                        // detailed dimensions go through the dimensions mapper; carry-on bags
                        // below are handled the same way.
                        FlightBaggage flightBaggage = new FlightBaggage(baggageDto.getWeight(), baggageDto.getPrice(), baggageDto.getLinearDimension(),
                                this.baggageDimensionsMapper.map(baggageDto.getDetailedDimensions()));
                        checked.add(flightBaggage);
                    }
                }
            }

            List<BaggageResponseDto> carryOnResponseDtos = baggage.getCarryOn();
            if (carryOnResponseDtos != null) {
                for (BaggageResponseDto baggageDto : carryOnResponseDtos) {
                    if (baggageDto != null) {
                        FlightBaggage flightBaggage = new FlightBaggage(baggageDto.getWeight(), baggageDto.getPrice(), baggageDto.getLinearDimension(),
                                baggageDimensionsMapper.map(baggageDto.getDetailedDimensions()));
                        carryOn.add(flightBaggage);
                    }
                }
            }
        }

        // Checked bags are passed first and carry-on bags second.
        return new BaggageInfo(checked, carryOn);
    }

    private BookingItemPolicy buildBookingItemPolicy(BookingItemPoliciesResponseDto bookingItemPolicies) {
        // A booking item with no policies entry gets a null policy.
        if (bookingItemPolicies == null) {
            return null;
        }

        // The change and cancellation entries are read without null checks, so any policies object
        // handed here must carry both.
        BookingItemPolicyResponseDto changePolicyDto = bookingItemPolicies.getChanges();
        BookingItemPolicyResponseDto cancellationPolicyDto = bookingItemPolicies.getCancellation();

        // Each rule keeps only the price and the allowed flag of its entry.
        BookingItemPolicyRule changeRule = new BookingItemPolicyRule(changePolicyDto.getPrice(), changePolicyDto.isAllowed());
        BookingItemPolicyRule cancellationRule = new BookingItemPolicyRule(cancellationPolicyDto.getPrice(), cancellationPolicyDto.isAllowed());

        return new BookingItemPolicy(changeRule, cancellationRule);
    }

    private int mapResultStatus(int resultStatus) {
        // Statuses 0 and 1 pass through unchanged; any other value throws a SkyException of kind
        // SERVICE, which convert lets propagate.
        switch (resultStatus) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                throw new SkyException(SkyErrorKind.SERVICE, "Unsupported status");
        }
    }

    private BookingItemPollingStatus mapPollingStatus(String updateStatus) {
        // Matching ignores case, so 'Current', 'PENDING' and 'notavailable' all match; null and
        // unlisted values give UNKNOWN.
        if (updateStatus == null) {
            return BookingItemPollingStatus.UNKNOWN;
        }
        else if ("current".equalsIgnoreCase(updateStatus)) {
            return BookingItemPollingStatus.CURRENT;
        }
        else if ("pending".equalsIgnoreCase(updateStatus)) {
            return BookingItemPollingStatus.PENDING;
        }
        else if ("estimated".equalsIgnoreCase(updateStatus)) {
            return BookingItemPollingStatus.ESTIMATED;
        }
        else if ("notAvailable".equalsIgnoreCase(updateStatus)){
            return BookingItemPollingStatus.NOTAVAILABLE;
        }
        else if ("failed".equalsIgnoreCase(updateStatus)){
            return BookingItemPollingStatus.FAILED;
        }
        else {
            return BookingItemPollingStatus.UNKNOWN;
        }
    }

    private PlaceType mapPlaceType(String placeType) {
        // Matching ignores case; 'Airport' and 'City' map to their types, both 'Estimated' and
        // 'Country' give COUNTRY, and null or any other text gives UNKNOWN.
        if (placeType == null) {
            return PlaceType.UNKNOWN;
        }
        else if ("Airport".equalsIgnoreCase(placeType)) {
            return PlaceType.AIRPORT;
        }
        else if ("City".equalsIgnoreCase(placeType)) {
            return PlaceType.CITY;
        }
        else if ("Estimated".equalsIgnoreCase(placeType)) {
            return PlaceType.COUNTRY;
        }
        else if ("Country".equalsIgnoreCase(placeType)) {
            return PlaceType.COUNTRY;
        }
        else {
            return PlaceType.UNKNOWN;
        }
    }

    private BookingItemV3 buildBookingItem(PricingOptionBookingItemResponseDto bookingItemResponseDto,
                                           EntityIndex<AgentResponseDto, Agent, String> agentIndex,
                                           EntityIndex<SegmentResponseDto, Flight, String> segmentIndex,
                                           EntityIndex<PlaceResponseDto, Place, Integer> placeIndex,
                                           EntityIndex<CarrierResponseDto, DetailedCarrier, Integer> carrierIndex,
                                           String imageUrlPrefix,
                                           BookingItemPoliciesResponseDto bookingItemPolicies,
                                           ItineraryEmissionsInfo itineraryEmissionsInfo,
                                           Map<String, AgentUPAResponseDto> upasMap) {
        BookingItemV3 bookingItem;

        // A missing agent id gives a null agent; an id the agent index does not know also ends as
        // null through buildAgent.
        Agent agent = (bookingItemResponseDto.getAgentId() != null) ? buildAgent(bookingItemResponseDto.getAgentId(), agentIndex, agentLogoBaseUrl, upasMap) : null;

        // A missing price object or amount gives a null price rather than zero; without a price
        // object the polling status falls back to UNKNOWN and the quote age to 0.
        Double price = (bookingItemResponseDto.getPrice() == null || bookingItemResponseDto.getPrice().getAmount() == null)?null: bookingItemResponseDto.getPrice().getAmount();
        BookingItemPollingStatus pollingStatus = bookingItemResponseDto.getPrice() != null ? mapPollingStatus(bookingItemResponseDto.getPrice().getUpdateStatus()) : BookingItemPollingStatus.UNKNOWN;
        int quoteAgeMinutes = (bookingItemResponseDto.getPrice() != null && bookingItemResponseDto.getPrice().getQuoteAgeMinutes() != null) ? bookingItemResponseDto.getPrice().getQuoteAgeMinutes() : 0;

        List<Flight> legs = new ArrayList<>();
        if (bookingItemResponseDto.getSegmentIds() != null) {
            // Segments go through the shared segment cache; null ids and unindexed ids are
            // skipped, so a booking item listing s1, s2 and an unindexed s3 gets two Flights.
            for (String segmentId : bookingItemResponseDto.getSegmentIds()) {
                if (segmentId != null) {
                    Flight flight = buildFlight(segmentId, segmentIndex, placeIndex, carrierIndex);
                    if (flight != null) {
                        legs.add(flight);
                    }
                }
            }
        }

        // Exact, case-sensitive match on the two known values; anything else, null included,
        // becomes UNKNOWN.
        BookingItemV3.TransferProtection transferProtection = "self-transfer".equals(bookingItemResponseDto.getTransferProtection()) ? BookingItemV3.TransferProtection.SELF_TRANSFER :
                "protected-self-transfer".equals(bookingItemResponseDto.getTransferProtection()) ? BookingItemV3.TransferProtection.PROTECTED_SELF_TRANSFER :
                BookingItemV3.TransferProtection.UNKNOWN;

        // The eco-contender flag belongs to the itinerary, so every booking item in one itinerary
        // carries the same value.
        boolean ecoContender = itineraryEmissionsInfo != null && itineraryEmissionsInfo.isEcoContender();

        BookingProposition bookingProposition = propositionMapper.map(bookingItemResponseDto.getBookingProposition());

        // The deep link joins the prefix and the item's url with no separator, so prefix 'P' and
        // url '/r' give 'P/r'; the facilitated and NPT flags are true only when explicitly TRUE,
        // so null counts as false.
        bookingItem = new BookingItemV3(agent, price, pollingStatus, imageUrlPrefix + bookingItemResponseDto.getUrl(), legs,
                Boolean.TRUE.equals(bookingItemResponseDto.isFacilitated()), Boolean.TRUE.equals(bookingItemResponseDto.isNpt()), transferProtection,
                quoteAgeMinutes, buildBookingItemPolicy(bookingItemPolicies), ecoContender, bookingProposition, bookingItemResponseDto.getBookingMetadata());
        return bookingItem;
    }

    private ItineraryEmissionsInfo buildItineraryEmissions(EmissionsPluginResponseDto emissionsPluginResponseDto,
                                                           String id) {
        ItineraryEmissionsResponseDto itineraryEmissionsDto = null;
        // Emissions are looked up by itinerary id in the plugin's map; no plugin or no map leaves
        // the entry null.
        if (emissionsPluginResponseDto != null && emissionsPluginResponseDto.getItineraryEmissions() != null) {
            itineraryEmissionsDto = emissionsPluginResponseDto.getItineraryEmissions().get(id);
        }

        // A missing entry, or one lacking either the flag or the delta, yields a default
        // ItineraryEmissionsInfo rather than a partly filled one.
        if (itineraryEmissionsDto == null ||
                itineraryEmissionsDto.isEcoContender() == null ||
                itineraryEmissionsDto.getEcoContenderDelta() == null) {

            return new ItineraryEmissionsInfo();
        }

        Boolean isEcoContender = itineraryEmissionsDto.isEcoContender();
        Float ecoContenderDelta = itineraryEmissionsDto.getEcoContenderDelta();

        return new ItineraryEmissionsInfo(isEcoContender != null && isEcoContender,
                ecoContenderDelta != null ? ecoContenderDelta : 0f);
    }

    private ItineraryV3 buildItinerary(ItineraryResponseDto itineraryResponseDto,
                                       EntityIndex<AgentResponseDto, Agent, String> agentIndex,
                                       EntityIndex<LegResponseDto, DetailedFlightLeg, String> legIndex,
                                       EntityIndex<PlaceResponseDto, Place, Integer> placeIndex,
                                       EntityIndex<CarrierResponseDto, DetailedCarrier, Integer> carrierIndex,
                                       EntityIndex<SegmentResponseDto, Flight, String> segmentIndex,
                                       String imageUrlPrefix,
                                       Map<String, LegBaggageResponseDto> legBaggageMap,
                                       FarePoliciesPluginResponseDto farePolicies,
                                       EmissionsPluginResponseDto emissionsPluginResponseDto, AdResponseDto adResponseDto) {
        ItineraryV3 itinerary;

        List<String> legIds = itineraryResponseDto.getLegIds();
        List<DetailedFlightLeg> legs = new ArrayList<>();

        // Legs keep the order of the itinerary's leg ids; null ids and legs that buildLeg rejects,
        // because the id is unknown or a date is missing, are left out, so the leg list can be
        // shorter than the id list.
        if (legIds != null) {
            for (String legId : legIds) {
                if (legId == null) {
                    continue;
                }

                // A leg with no baggage entry gets null here, which buildBaggageInfo turns into
                // empty checked and carry-on lists.
                LegBaggageResponseDto legBaggage = legBaggageMap.get(legId);
                DetailedFlightLeg leg = buildLeg(legId, legIndex, placeIndex, carrierIndex, segmentIndex, legBaggage);
                if (leg != null) {
                    legs.add(leg);
                }
            }
        }
        ItineraryEmissionsInfo emissionsInfo = buildItineraryEmissions(emissionsPluginResponseDto, itineraryResponseDto.getId());
        // With an ad this becomes a sponsored itinerary carrying the ad's position, partner,
        // colours, headline and tracking pixels; without one the default sponsored info is used.
        ItinerarySponsoredInfo itinerarySponsoredInfo = adResponseDto != null ? new ItinerarySponsoredInfo(true,
                adResponseDto.getPosition(),
                adResponseDto.getItineraryId(),
                adResponseDto.getPartner(),
                adResponseDto.getRedirectUrl(),
                adResponseDto.getPartnerLogo(),
                adResponseDto.getHeadline(),
                adResponseDto.getBackgroundColor(),
                adResponseDto.getTextColour(),
                adResponseDto.getType(),
                adResponseDto.getImpressionPixels(),
                adResponseDto.getClickPixels(),
                adResponseDto.getViewPixels(),
                adResponseDto.getEngagePixels(),
                adResponseDto.getRefreshUpdatePixels()) : new ItinerarySponsoredInfo();

        // Agent UPA data comes from the fare-policies plugin; when the plugin or its brand
        // attributes are missing the map stays null and agents get no UPA.
        Map<String, AgentUPAResponseDto> upasMap = null;
        if (farePolicies != null) {
            UPAResponseDto universalProductBrandAttributes = farePolicies.getUniversalProductBrandAttributes();
            if (universalProductBrandAttributes != null) {
                upasMap = universalProductBrandAttributes.getAgentsUPA();
            }
        }


        List<PricingOptionResponseDto> pricingOptionResponseDtos = itineraryResponseDto.getPricingOptions();
        List<PricingOptionV3> pricingOptions = new ArrayList<>();

        if (pricingOptionResponseDtos != null) {
            for (PricingOptionResponseDto pricingOptionResponseDto : pricingOptionResponseDtos) {
                if (pricingOptionResponseDto == null) {
                    continue;
                }

                // Falls back to an empty map so booking items find no policies rather than reading
                // a missing plugin map.
                Map<String, BookingItemPoliciesResponseDto> bookingItemPoliciesMap = new HashMap<>();
                if (farePolicies != null && farePolicies.getBookingItemPolicies() != null) {
                    bookingItemPoliciesMap = farePolicies.getBookingItemPolicies();
                }

                PricingOptionV3 pricingOption = buildPricingOption(pricingOptionResponseDto, agentIndex, segmentIndex, placeIndex,
                        carrierIndex, imageUrlPrefix, bookingItemPoliciesMap, emissionsInfo, upasMap);

                pricingOptions.add(pricingOption);
            }
        }

        // Safety is derived from the legs built above, so legs dropped there play no part in the
        // map.
        Map<String, CarrierSafety> carriersSafetyMap = mapCarrierSafety(legs, farePolicies);

        // The itinerary score is passed on exactly as received.
        itinerary = new ItineraryV3(legs, pricingOptions, emissionsInfo, itinerarySponsoredInfo, itineraryResponseDto.getScore(), carriersSafetyMap);
        return itinerary;
    }

    private PricingOptionV3 buildPricingOption(PricingOptionResponseDto pricingOptionResponseDto,
                                               EntityIndex<AgentResponseDto, Agent, String> agentIndex,
                                               EntityIndex<SegmentResponseDto, Flight, String> segmentIndex,
                                               EntityIndex<PlaceResponseDto, Place, Integer> placeIndex,
                                               EntityIndex<CarrierResponseDto, DetailedCarrier, Integer> carrierIndex,
                                               String imageUrlPrefix,
                                               Map<String, BookingItemPoliciesResponseDto> bookingItemPoliciesMap,
                                               ItineraryEmissionsInfo emissionsInfo,
                                               Map<String, AgentUPAResponseDto> upasMap) {
        PricingOptionV3 pricingOption;

        List<Agent> agents = new ArrayList<>();
        // Agents go through buildAgent; null ids and ids unknown to the agent index are skipped,
        // so the agent list can be shorter than the id list.
        if (pricingOptionResponseDto.getAgentIds() != null) {
            for (String agentId : pricingOptionResponseDto.getAgentIds()) {
                if (agentId != null) {
                    Agent agent = buildAgent(agentId, agentIndex, agentLogoBaseUrl, upasMap);
                    if (agent != null) {
                        agents.add(agent);
                    }
                }
            }
        }

        // The price stays null when the price object is absent, and the amount inside it may
        // itself be null.
        Double price = null;
        if (pricingOptionResponseDto.getPrice() != null) {
            price = pricingOptionResponseDto.getPrice().getAmount();
        }

        List<BookingItemV3> bookingItems = new ArrayList<>();
        if (pricingOptionResponseDto.getBookingItems() != null) {
            for (PricingOptionBookingItemResponseDto bookingItemResponseDto : pricingOptionResponseDto.getBookingItems()) {
                if (bookingItemResponseDto == null) {
                    continue;
                }

                // Policies are matched to a booking item by its opaque id; an item without a
                // matching entry gets a null policy and so a null BookingItemPolicy.
                String itemIdentifier = bookingItemResponseDto.getOpaqueId();
                BookingItemPoliciesResponseDto bookingItemPolicies = null;

                if (bookingItemPoliciesMap != null && bookingItemPoliciesMap.containsKey(itemIdentifier)) {
                    bookingItemPolicies = bookingItemPoliciesMap.get(itemIdentifier);
                }

                BookingItemV3 bookingItem = buildBookingItem(bookingItemResponseDto, agentIndex, segmentIndex, placeIndex, carrierIndex,
                        imageUrlPrefix, bookingItemPolicies, emissionsInfo, upasMap);

                if (bookingItem != null) {
                    bookingItems.add(bookingItem);
                }
            }
        }

        pricingOption = new PricingOptionV3(bookingItems, agents, price);

        return pricingOption;
    }

    private AdsPluginResponseDto findAdsPlugin(List<PluginResponseDto> pluginResponseDtos) {
        // Returns the first ads plugin in the list, or null when the list is null or holds none;
        // any later ads plugin is ignored.
        if (pluginResponseDtos != null) {
            for (PluginResponseDto pluginResponseDto : pluginResponseDtos) {
                if (pluginResponseDto != null && pluginResponseDto instanceof AdsPluginResponseDto) {
                    return (AdsPluginResponseDto) pluginResponseDto;
                }
            }
        }

        return null;
    }

    private BaggagePluginResponseDto findBaggagePlugin(List<PluginResponseDto> pluginResponseDtos) {
        // Same first-match lookup for the baggage plugin; convert passes even a null result to
        // legBaggageMapper.
        if (pluginResponseDtos != null) {
            for (PluginResponseDto pluginResponseDto : pluginResponseDtos) {
                if (pluginResponseDto instanceof BaggagePluginResponseDto) {
                    return (BaggagePluginResponseDto) pluginResponseDto;
                }
            }
        }

        return null;
    }

    private EmissionsPluginResponseDto findEmissionsPlugin(List<PluginResponseDto> pluginResponseDtos) {
        // Same first-match lookup for the emissions plugin; null leads to default emissions info
        // for every itinerary.
        if (pluginResponseDtos != null) {
            for (PluginResponseDto pluginResponseDto : pluginResponseDtos) {
                if (pluginResponseDto instanceof EmissionsPluginResponseDto) {
                    return (EmissionsPluginResponseDto) pluginResponseDto;
                }
            }
        }

        return null;
    }

    private FarePoliciesPluginResponseDto findFarePoliciesPlugin(List<PluginResponseDto> pluginResponseDtos) {
        // Same first-match lookup for the fare-policies plugin; null means no UPA, no booking item
        // policies and null safety attributes.
        if (pluginResponseDtos != null) {
            for (PluginResponseDto pluginResponseDto : pluginResponseDtos) {
                if (pluginResponseDto instanceof FarePoliciesPluginResponseDto) {
                    return (FarePoliciesPluginResponseDto) pluginResponseDto;
                }
            }
        }

        return null;
    }

    private List<AdResponseDto> filterInlineAds(List<AdResponseDto> adResponses) {
        List<AdResponseDto> inlineAds = new ArrayList<>();

        // An ad qualifies when it is non-null, is an inline creative and names an itinerary;
        // plugin order is kept, which decides which ads survive the count cap in
        // buildInlineAdItineraries.
        for (AdResponseDto adResponseDto : adResponses) {
            if (adResponseDto != null &&
                    adResponseDto.isInlineAdCreative() &&
                    adResponseDto.getItineraryId() != null) {
                // With the dbook-limited flag on, a qualifying ad must also be dbook; the flag is
                // read again for each qualifying ad.
                if (configRepository.getBoolean(R.string.ads_inline_ads_dbook_limited)) {
                    if (adResponseDto.isDbook()) {
                        inlineAds.add(adResponseDto);
                    }
                } else {
                    inlineAds.add(adResponseDto);
                }
            }
        }

        return inlineAds;
    }

    private BrandInlineSponsoredInfo buildBrandInlineInfo(AdResponseDto ad) {
        // A banner needs a redirect city and a redirect country that are neither empty nor
        // whitespace; null tells addBrandInlineWidget to try the next ad.
        if (Strings.isEmptyOrWhitespace(ad.getRedirectCity())
                || Strings.isEmptyOrWhitespace(ad.getRedirectCountry())) {
            return null;
        }

        return new BrandInlineSponsoredInfo(
                ad.getType(),
                ad.getRedirectCity(),
                ad.getRedirectCountry(),
                ad.getSponsoredText(),
                ad.getHeadline(),
                ad.getImage(),
                ad.getMessage(),
                ad.getPartnerLogo(),
                ad.getImpressionPixels(),
                ad.getClickPixels(),
                ad.getViewPixels(),
                ad.getEngagePixels(),
                ad.getRefreshUpdatePixels()
        );
    }

    private Agent buildAgent(String agentId, EntityIndex<AgentResponseDto, Agent, String> agentIndex, String agentLogoBaseUrl,
                             Map<String, AgentUPAResponseDto> upasMap) {
        Agent agent = null;
        // Ids not in the agent index give null, which callers skip.
        if (!agentIndex.containsKey(agentId)) {
            return null;
        }

        // A cached agent is returned as first built, including the UPA attached then; the upasMap
        // of this call is not consulted.
        if (agentIndex.getValues().containsKey(agentId)) {
            return agentIndex.getValues().get(agentId);
        }

        AgentResponseDto agentDto = agentIndex.getItems().get(agentId);
        AgentUPA agentUPA = null;
        // UPA is attached only when the map has an entry for this agent id, copying its headline,
        // description and CTA url.
        if (upasMap != null) {
            AgentUPAResponseDto agentUPAResponseDto = upasMap.get(agentId);
            if (agentUPAResponseDto != null) {
                agentUPA = new AgentUPA(agentUPAResponseDto.getHeadline(),
                        agentUPAResponseDto.getDescription(),
                        agentUPAResponseDto.getCtaUrl());
            }
        }

        if (agentDto == null) {
            // Agents without response data are not cached
            agent = new Agent(agentId, null, String.format("%s%s.png", agentLogoBaseUrl, agentId), false,
                    0.0F, 0L, Agent.RatingStatus.RATING_STATUS_UNAVAILABLE, false, agentUPA);
        }
        else {
            // Rating status is matched ignoring case: 'available', 'unavailable' and 'undefined'
            // map to their statuses, and null or any other value falls back to unavailable.
            Agent.RatingStatus ratingStatus = "available".equalsIgnoreCase(agentDto.getRatingStatus()) ?
                    Agent.RatingStatus.RATING_STATUS_AVAILABLE : "unavailable".equalsIgnoreCase(agentDto.getRatingStatus()) ?
                    Agent.RatingStatus.RATING_STATUS_UNAVAILABLE : "undefined".equalsIgnoreCase(agentDto.getRatingStatus()) ?
                    Agent.RatingStatus.RATING_STATUS_UNDEFINED : Agent.RatingStatus.RATING_STATUS_UNAVAILABLE;
            // Logo URL is base, id and '.png'; the mobile and carrier flags are true only when
            // explicitly TRUE, and a missing rating or feedback count becomes 0.
            agent = new Agent(agentId, agentDto.getName(),
                    String.format("%s%s.png", agentLogoBaseUrl, agentId),
                    Boolean.TRUE.equals(agentDto.isOptimisedForMobile()),
                    (agentDto.getRating() != null) ? agentDto.getRating() : 0.0F, (agentDto.getFeedbackCount() != null) ? agentDto.getFeedbackCount() : 0L,
                    ratingStatus, Boolean.TRUE.equals(agentDto.isCarrier()), agentUPA);
            agentIndex.getValues().put(agentId, agent);
        }

        return agent;
    }

    private DetailedCarrier buildCarrier(Integer carrierId, EntityIndex<CarrierResponseDto, DetailedCarrier, Integer> carrierIndex) {
        DetailedCarrier carrier = null;

        // Unknown ids give null; a known id whose response object is null also gives null and is
        // not cached, so it is looked up again on each reference.
        if (!carrierIndex.containsKey(carrierId)) {
            return null;
        }

        if (carrierIndex.getValues().containsKey(carrierId)) {
            return carrierIndex.getValues().get(carrierId);
        }

        CarrierResponseDto carrierDto = carrierIndex.getItems().get(carrierId);

        if (carrierDto != null) {
            // The carrier id is the numeric id as text, so 42 gives '42', while the logo URL uses
            // the alt id; a missing name becomes an empty string.
            carrier = new DetailedCarrier("" + carrierId,
                    (carrierDto.getName() != null) ? carrierDto.getName() : "",
                    carrierDto.getAltId(),
                    String.format("%s%s.png", carrierLogoBaseUrl, carrierDto.getAltId()),
                    carrierDto.getDisplayCode(),
                    carrierDto.getDisplayCodeType());
            carrierIndex.getValues().put(carrierId, carrier);
        }

        return carrier;
    }

    private DetailedFlightLeg buildLeg(String legId, EntityIndex<LegResponseDto, DetailedFlightLeg, String> legIndex,
                                       EntityIndex<PlaceResponseDto, Place, Integer> placeIndex,
                                       EntityIndex<CarrierResponseDto, DetailedCarrier, Integer> carrierIndex,
                                       EntityIndex<SegmentResponseDto, Flight, String> segmentIndex,
                                       LegBaggageResponseDto legBaggage) {
        // Unknown leg ids give null; a cached leg is returned as is, so its places, carriers and
        // baggage are the ones from its first build.
        if (!legIndex.containsKey(legId)) {
            return null;
        }

        if (legIndex.getValues().containsKey(legId)) {
            return legIndex.getValues().get(legId);
        }

        // legDto is used below without a null check, so every indexed leg id must map to a
        // response object.
        LegResponseDto legDto = legIndex.getItems().get(legId);

        Date departureDateTime = null;
        Date arrivalDateTime = null;

        try {
            departureDateTime = (legDto.getDepartureDateTime() != null) ? dateFormat.parse(legDto.getDepartureDateTime()) : null;
            arrivalDateTime = (legDto.getArrivalDateTime() != null) ? dateFormat.parse(legDto.getArrivalDateTime()) : null;
        }
        catch (ParseException e) {
            // an unparseable date leaves the leg unbuilt below
        }

        // Nothing is cached for a rejected leg, so every itinerary that references it runs the
        // parse again and is rejected again.
        if (departureDateTime == null || arrivalDateTime == null) {
            return null;
        }

        // Origin and destination may be null when the place is unknown; the leg is still built
        // with them.
        Place origin = buildPlace(legDto.getOriginPlaceId(), placeIndex);
        Place destination = buildPlace(legDto.getDestinationPlaceId(), placeIndex);
        Integer durationMinutes = legDto.getDurationMinutes();
        List<DetailedCarrier> marketingCarriers = new ArrayList<>();

        // Marketing and operating carriers are resolved separately through the same cache,
        // skipping null and unknown ids, so a carrier in both lists is the same instance.
        if (legDto.getMarketingCarrierIds() != null) {
            for (Integer carrierId : legDto.getMarketingCarrierIds()) {
                if (carrierId != null) {
                    DetailedCarrier carrier = buildCarrier(carrierId, carrierIndex);
                    if (carrier != null) {
                        marketingCarriers.add(carrier);
                    }
                }
            }
        }

        List<DetailedCarrier> operatingCarriers = new ArrayList<>();

        if (legDto.getOperatingCarrierIds() != null) {
            for (Integer carrierId : legDto.getOperatingCarrierIds()) {
                if (carrierId != null) {
                    DetailedCarrier carrier = buildCarrier(carrierId, carrierIndex);
                    if (carrier != null) {
                        operatingCarriers.add(carrier);
                    }
                }
            }
        }

        List<Flight> segments = new ArrayList<>();

        if (legDto.getSegmentIds() != null) {
            // Segments follow the leg's segment id order; null and unknown ids are skipped, as in
            // buildBookingItem.
            for (String segmentId : legDto.getSegmentIds()) {
                if (segmentId != null) {
                    Flight segment = buildFlight(segmentId, segmentIndex, placeIndex, carrierIndex);
                    if (segment != null) {
                        segments.add(segment);
                    }
                }
            }
        }

        List<Place> stopsPlaces = new ArrayList<>();

        if (legDto.getStopIds() != null) {
            for (List<Integer> placeIds : legDto.getStopIds()) {
                // Each stop is a list of place ids and only its first id is used; null or empty
                // groups are skipped, but an unknown first id still adds a null Place, so stops
                // [[7, 9], [], [12]] with 12 unknown give [place 7, null].
                if (placeIds != null && !placeIds.isEmpty() && placeIds.get(0) != null) {
                    stopsPlaces.add(buildPlace(placeIds.get(0), placeIndex));
                }
            }
        }

        // Baggage comes from this leg's map entry; null gives empty lists.
        BaggageInfo baggageInfo = buildBaggageInfo(legBaggage);

        // Missing duration and stop count both become 0.
        DetailedFlightLeg leg = new DetailedFlightLeg(origin, destination, departureDateTime, legId,
                (durationMinutes == null) ? 0 : durationMinutes, arrivalDateTime, (legDto.getStopCount() == null)?0:legDto.getStopCount(),
                marketingCarriers, operatingCarriers, stopsPlaces, segments, baggageInfo);

        // Cached only after a full build, so later itineraries sharing this leg id reuse this
        // instance.
        legIndex.getValues().put(legId, leg);

        return leg;
    }

    /**
     * Converts a dayview results response from the Conductor API into our internal PriceList model
     */
    @Override
    public PriceListResultV3 convert(ConductorResponseDto conductorResult, String imageUrlPrefix, int resultStatus) {
        // A null response gives a null result, not an empty one.
        if (conductorResult == null) return null;

        // Each index is built from one response list with an id extractor that gives a null key
        // for a null DTO; the indices are local to this call, so cached entities never carry over
        // to another response.
        EntityIndex<SegmentResponseDto, Flight, String> segmentsIndex = indexList(conductorResult.getSegments(), responseDto -> {
            if (responseDto == null) return null;

            return responseDto.getId();
        });

        EntityIndex<LegResponseDto, DetailedFlightLeg, String> legsIndex = indexList(conductorResult.getLegs(), responseDto -> {
            if (responseDto == null) return null;

            return responseDto.getId();
        });

        List<PluginResponseDto> plugins = conductorResult.getPlugins();

        // The per-leg baggage map is made before any itinerary is built, because buildItinerary
        // reads it for every leg.
        Map<String, LegBaggageResponseDto> legBaggageMap = legBaggageMapper.map(findBaggagePlugin(plugins));

        EntityIndex<PlaceResponseDto, Place, Integer> placesIndex = indexList(conductorResult.getPlaces(), responseDto -> {
            if (responseDto == null) return null;

            return responseDto.getId();
        });

        EntityIndex<AgentResponseDto, Agent, String> agentsIndex = indexList(conductorResult.getAgents(), responseDto -> {
            if (responseDto == null) return null;

            return responseDto.getId();
        });

        EntityIndex<CarrierResponseDto, DetailedCarrier, Integer> carriersIndex = indexList(conductorResult.getCarriers(), responseDto -> {
            if (responseDto == null) return null;

            return responseDto.getId();
        });

        List<ItineraryResponseDto> itineraries = conductorResult.getItineraries();

        List<ItineraryV3> itineraryList = new ArrayList<>();
        // A null itinerary list leaves the result with no itineraries, though widgets are still
        // built and the status is still checked.
        if (itineraries != null) {
            // With inline ads and new sorting both on, sponsored itineraries go first; the
            // matching block after the regular loop covers sorting off, so with inline ads on
            // exactly one of the two adds them.
            if (isInlineAdsEnabled() && isNewSortingEnabled()) {
                itineraryList.addAll(this.buildInlineAdItineraries(itineraries,
                        conductorResult,
                        agentsIndex,
                        legsIndex,
                        placesIndex,
                        carriersIndex,
                        segmentsIndex,
                        imageUrlPrefix,
                        legBaggageMap));
            }
            // Regular itineraries keep the response order; null entries are skipped.
            for (ItineraryResponseDto itineraryResponseDto : itineraries) {
                if (itineraryResponseDto == null) {
                    continue;
                }

                // The fare-policy and emissions plugins are searched again for each itinerary; no
                // ad is passed, so each gets the default sponsored info.
                ItineraryV3 itinerary = buildItinerary(itineraryResponseDto, agentsIndex, legsIndex, placesIndex, carriersIndex,
                        segmentsIndex, imageUrlPrefix, legBaggageMap,
                        findFarePoliciesPlugin(conductorResult.getPlugins()),
                        findEmissionsPlugin(conductorResult.getPlugins()), null);
                itineraryList.add(itinerary);
            }
            if (isInlineAdsEnabled() && !isNewSortingEnabled()) {
                itineraryList.addAll(this.buildInlineAdItineraries(itineraries,
                        conductorResult,
                        agentsIndex,
                        legsIndex,
                        placesIndex,
                        carriersIndex,
                        segmentsIndex,
                        imageUrlPrefix,
                        legBaggageMap));
            }
        }

        // Arguments are evaluated left to right, so all itineraries and widgets are built before
        // mapResultStatus can throw for a status other than 0 or 1.
        return new PriceListResultV3(itineraryList, buildWidgets(conductorResult.getPlugins()), mapResultStatus(resultStatus));
    }
}
