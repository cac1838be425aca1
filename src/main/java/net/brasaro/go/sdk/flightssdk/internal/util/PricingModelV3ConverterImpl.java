/*
 * Turns a pricing V3 response DTO into the SDK's price-list model: itineraries with their legs,
 * pricing options and booking items, plus the ad widgets and a status.
 * convertToPriceListResultModel first builds one keyed lookup for each entity kind (segments,
 * legs, places, agents and carriers) from the response's flat lists. It then walks each itinerary
 * and resolves ids through those lookups. Each getOrConvert method converts an entity the first
 * time it is asked for and stores the result in the lookup's high-level map, so an entity shared
 * by several itineraries is converted once and the same instance is reused within one response.
 * Baggage and cancellation-policy plugins are found by type in the response's plugin list and
 * attached to legs and booking items by id, and all timestamps are parsed by one UTC formatter
 * held by the instance.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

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
import java.util.concurrent.TimeUnit;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.AdvsResponseV3Dto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.InlineWidgetDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.WidgetBaseDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.AgentDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.CarrierDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.DetailedLegDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.ItemDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.ItineraryDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PriceListResultV3Dto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PricingOptionDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.SegmentDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.PluginBaseDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage.BaggageDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage.BaggageForLegDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage.BaggageInfoDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage.BaggageResponseDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.cancelation.BookingItemPolicyDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.cancelation.CancellationPolicyResponseDto;
import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.dayview.model.widget.DayViewWidget;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;
import net.brasaro.flights.dayviewlegacy.contract.models.BaggageInfo;
import net.brasaro.flights.dayviewlegacy.contract.models.FlightBaggage;
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation.BookingItemPolicy;
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.cancellation.BookingItemPolicyRule;
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.sdk.flightssdk.model.enums.JourneyMode;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

/**
 * Holds the culture, the two image base URLs and the widget converters given at construction in
 * final fields. Each call to convertToPriceListResultModel creates its own lookups, so cached
 * models live only for the conversion of one response.
 */
@SuppressWarnings("PMD.ExcessiveImports")
public class PricingModelV3ConverterImpl extends ModelConverterBase {
    /**
     * Supplies the locale stamped on each converted place name.
     */
    private final CultureSettings cultureSettings;
    /**
     * Prefix for agent logo URLs. The agent id and ".png" are appended directly, so any separator
     * must already end this value.
     */
    private final String agentImageUrlBase;
    /**
     * Prefix for carrier logo URLs. The carrier's alt id and ".png" are appended directly, with no
     * separator added.
     */
    private final String carrierImageUrlBase;
    /**
     * Converts widget DTOs, and the config-service widget, into SDK widgets for convertWidgets.
     */
    private final AdvsWidgetConverters advsWidgetConverters;

    /**
     * Parses departure, arrival and last-updated timestamps written as year-month-day, a literal
     * T, then hour:minute:second, with no zone suffix.
     */
    private final DateFormat departureArrivalUpdatedDateFormat;

    public PricingModelV3ConverterImpl(CultureSettings cultureSettings,
                                       String agentImageUrlBase,
                                       String carrierImageUrlBase,
                                       AdvsWidgetConverters advsWidgetConverters) {
        this.cultureSettings = cultureSettings;
        this.agentImageUrlBase = agentImageUrlBase;
        this.carrierImageUrlBase = carrierImageUrlBase;
        this.advsWidgetConverters = advsWidgetConverters;
        // Fixing the locale keeps parsing independent of the device's default locale.
        this.departureArrivalUpdatedDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // Without this the formatter would read timestamps in the device's default zone and shift
        // each parsed instant by that zone's offset.
        this.departureArrivalUpdatedDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns null for a null DTO. Otherwise it converts the non-null itineraries in order, then
     * the widgets, and finally maps the status. The adultPassengers string is handed down to
     * prefix each booking item URL.
     */
    public PriceListResultV3 convertToPriceListResultModel(PriceListResultV3Dto priceListResultV3Dto,
                                                           String adultPassengers, int status) {
        if (priceListResultV3Dto == null) {
            return null;
        }
        // Each lookup is keyed by the DTO's own id, and the key function gives null for a null
        // entry. The high-level side of each lookup is filled by the getOrConvert methods below as
        // ids are resolved.
        DtoHighLevelMap<SegmentDto, Flight, String> segmentsMap = getMapFromList(
                priceListResultV3Dto.getSegments(),
                new Func<String, SegmentDto>() {
                    @Override
                    public String getValue(SegmentDto original) {
                        if (original == null) {
                            return null;
                        }
                        return original.getId();
                    }
                });
        DtoHighLevelMap<DetailedLegDto, DetailedFlightLeg, String> legsMap = getMapFromList(
                priceListResultV3Dto.getLegs(),
                new Func<String, DetailedLegDto>() {
                    @Override
                    public String getValue(DetailedLegDto original) {
                        if (original == null) {
                            return null;
                        }
                        return original.getId();
                    }
                });
        // Places and carriers are keyed by Integer ids, while segments, legs and agents use String
        // ids. This matches the key type each getOrConvert method takes.
        DtoHighLevelMap<PlaceDto, Place, Integer> placesMap = getMapFromList(
                priceListResultV3Dto.getPlaces(),
                new Func<Integer, PlaceDto>() {
                    @Override
                    public Integer getValue(PlaceDto original) {
                        if (original == null) {
                            return null;
                        }
                        return original.getId();
                    }
                });
        DtoHighLevelMap<AgentDto, Agent, String> agentsMap = getMapFromList(
                priceListResultV3Dto.getAgents(),
                new Func<String, AgentDto>() {
                    @Override
                    public String getValue(AgentDto original) {
                        if (original == null) {
                            return null;
                        }
                        return original.getId();
                    }
                });
        DtoHighLevelMap<CarrierDto, DetailedCarrier, Integer> carriersMap = getMapFromList(
                priceListResultV3Dto.getCarriers(),
                new Func<Integer, CarrierDto>() {
                    @Override
                    public Integer getValue(CarrierDto original) {
                        if (original == null) {
                            return null;
                        }
                        return original.getId();
                    }
                });

        // Null itineraries are skipped rather than converted, so the result can hold fewer entries
        // than the DTO list; the remaining entries keep their order.
        List<ItineraryDto> itineraryDtos = priceListResultV3Dto.getItineraries();
        List<ItineraryV3> itinerariesV3 = new ArrayList<>();
        if (itineraryDtos != null) {
            for (ItineraryDto itineraryDto : itineraryDtos) {
                if (itineraryDto != null) {
                    // The baggage and cancellation plugins are looked up for each itinerary.
                    // Either one comes back null when the plugin list is absent or holds no plugin
                    // of that type.
                    itinerariesV3.add(
                            convertToItineraryModel(itineraryDto, agentsMap, legsMap, placesMap, carriersMap,
                                    segmentsMap, adultPassengers, extractBaggageResponse(
                                            priceListResultV3Dto.getPlugins()),
                                    extractCancellationPolicyResponse(
                                            priceListResultV3Dto.getPlugins())));
                }
            }
        }

        // Even a null advs response still yields the config-service widget, if the converters
        // produce one.
        AdvsResponseV3Dto advsResponseV3Dto = priceListResultV3Dto.getAdvs();
        // The result carries its widgets as day view widgets (index, id, type and analytics
        // properties); the analytics context has no place in it (convertAnalyticsContext gives it).
        List<net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase> widgets = new ArrayList<>();
        // The order follows convertWidgets: the config widget first, then the top widgets, then
        // the inline widgets.
        for (WidgetBase widget : convertWidgets(advsResponseV3Dto)) {
            widgets.add(new DayViewWidget(widget.getInlineWidgetIndex(), widget.getId(), widget.getType(), widget.getAnalyticsProperties()));
        }
        // convertStatus runs inside this return, so an unsupported status throws only after all
        // itineraries and widgets have been converted.
        return new PriceListResultV3(itinerariesV3, widgets, convertStatus(status));
    }

    /**
     * Returns the first plugin that is a baggage response, or null when the list is null or has
     * none. Later baggage plugins are ignored, and instanceof also passes over null entries.
     */
    private BaggageResponseDto extractBaggageResponse(List<PluginBaseDto> plugins) {
        BaggageResponseDto baggageResponseDto = null;
        if (plugins != null) {
            for (PluginBaseDto pluginDto : plugins) {
                if (pluginDto instanceof BaggageResponseDto) {
                    baggageResponseDto = (BaggageResponseDto) pluginDto;
                    break;
                }
            }
        }
        return baggageResponseDto;
    }

    /**
     * Same search as extractBaggageResponse, for the first cancellation-policy plugin.
     */
    private CancellationPolicyResponseDto extractCancellationPolicyResponse(List<PluginBaseDto> plugins) {
        CancellationPolicyResponseDto cancellationPolicyResponse = null;
        if (plugins != null) {
            for (PluginBaseDto pluginDto : plugins) {
                if (pluginDto instanceof CancellationPolicyResponseDto) {
                    cancellationPolicyResponse =
                            (CancellationPolicyResponseDto) pluginDto;
                    break;
                }
            }
        }
        return cancellationPolicyResponse;
    }

    /**
     * Passes 0 and 1 through unchanged and throws a SERVICE-type SkyException for any other value.
     * For example, a status of 2 ends the whole conversion with an exception.
     */
    private int convertStatus(int status) {
        switch (status) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                throw new SkyException(SkyErrorType.SERVICE, "Unsupported status");
        }
    }

    /**
     * Flattens the analytics context: the outer keys are dropped and the entries of every non-null
     * inner map are merged into one map. When two inner maps share a key, the one met later in the
     * outer map's iteration wins. A null response gives an empty map.
     */
    public Map<String, Object> convertAnalyticsContext(AdvsResponseV3Dto advsResponseV3Dto) {
        Map<String, Object> analyticsContext = new HashMap<>();
        if (advsResponseV3Dto != null) {
            for (Map.Entry<String, Map<String, Object>> entry : advsResponseV3Dto.getAnalytics_context()
                    .entrySet()) {
                if (entry != null) {
                    Map<String, Object> value = entry.getValue();
                    if (value != null) {
                        analyticsContext.putAll(value);
                    }
                }
            }
        }
        return analyticsContext;
    }

    /**
     * Builds widgets in a fixed order: the config-service widget at index 0, then each top widget
     * at index 0, then each inline widget at the index it carries. Any null result from the
     * converters is dropped, so the list can be shorter than the input.
     */
    public List<WidgetBase> convertWidgets(AdvsResponseV3Dto advsResponseV3Dto) {
        List<WidgetBase> widgets = new ArrayList<>();
        if (advsWidgetConverters != null) {
            // The config-service widget is requested before, and independently of, the response's
            // own widgets.
            WidgetBase configServiceTameWidget = advsWidgetConverters.convertConfigWidgets(
                    "config_service_tame", 0);
            if (configServiceTameWidget != null) {
                widgets.add(configServiceTameWidget);
            }
        }
        if (advsResponseV3Dto != null) {
            List<WidgetBaseDto> topWidgets = advsResponseV3Dto.getTop_widgets();
            if (topWidgets != null) {
                for (WidgetBaseDto widgetBaseDto : topWidgets) {
                    WidgetBase convertedWidget = advsWidgetConverters
                            .convert(widgetBaseDto, 0);
                    if (convertedWidget != null) {
                        widgets.add(convertedWidget);
                    }
                }
            }
            List<InlineWidgetDto> inlineWidgets = advsResponseV3Dto.getInline_widgets();
            if (inlineWidgets != null) {
                for (InlineWidgetDto inlineWidgetDto : inlineWidgets) {
                    WidgetBase convertedWidget = advsWidgetConverters
                            .convert(inlineWidgetDto.getWidget(),
                                    inlineWidgetDto.getInlineIndex());
                    if (convertedWidget != null) {
                        widgets.add(convertedWidget);
                    }
                }
            }
        }
        return widgets;
    }

    /**
     * Resolves the itinerary's leg ids through the shared lookups and converts each non-null
     * pricing option. Leg ids that are null or do not resolve are dropped. A leg's baggage is
     * found by itinerary id first, then by leg id.
     */
    public ItineraryV3 convertToItineraryModel(
            ItineraryDto itineraryDto,
            DtoHighLevelMap<AgentDto, Agent, String> agentsMap,
            DtoHighLevelMap<DetailedLegDto, DetailedFlightLeg, String> legsMap,
            DtoHighLevelMap<PlaceDto, Place, Integer> placesMap,
            DtoHighLevelMap<CarrierDto, DetailedCarrier, Integer> carriersMap,
            DtoHighLevelMap<SegmentDto, Flight, String> segmentsMap,
            String adultPassengers,
            BaggageResponseDto baggageResponse,
            CancellationPolicyResponseDto cancellationPolicyResponse) {

        List<String> legIds = itineraryDto.getLeg_ids();
        BaggageForLegDto baggageInfo = null;
        // Itineraries missing from the baggage plugin get no baggage entry for any of their legs.
        if (baggageResponse != null
                && baggageResponse.getItineraries().containsKey(itineraryDto.getId())) {
            baggageInfo = baggageResponse.getItineraries().get(itineraryDto.getId());
        }

        List<DetailedFlightLeg> flightLegs = new ArrayList<>();
        if (legIds != null) {
            for (String legId : legIds) {
                if (legId != null) {
                    // When a leg has no baggage entry, null is passed here; if the leg is newly
                    // converted, convertBaggageInfo turns that null into empty checked and
                    // carry-on lists.
                    DetailedFlightLeg flightLeg = getOrConvertToDetailedFlightLegModel(
                            legId, legsMap, placesMap, carriersMap, segmentsMap,
                            baggageInfo != null && baggageInfo.getLegs().containsKey(legId) ?
                                    baggageInfo.getLegs().get(legId) : null);
                    if (flightLeg != null) {
                        flightLegs.add(flightLeg);
                    }
                }
            }
        }

        List<PricingOptionDto> pricingOptionDtos = itineraryDto.getPricing_options();
        List<PricingOptionV3> pricingOptions = new ArrayList<>();
        if (pricingOptionDtos != null) {
            for (PricingOptionDto pricingOptionDto : pricingOptionDtos) {
                if (pricingOptionDto != null) {
                    // Without a cancellation plugin, or when it has no pricing items, an empty map
                    // is used, so no booking item gets a policy.
                    Map<String, BookingItemPolicyDto> pricingItems= new HashMap<>();
                    if (cancellationPolicyResponse!=null && cancellationPolicyResponse.getPricing_items()!=null) {
                        pricingItems = cancellationPolicyResponse.getPricing_items();
                    }

                    pricingOptions.add(convertToPricingOptionModel(pricingOptionDto,
                            agentsMap,
                            segmentsMap,
                            placesMap,
                            carriersMap,
                            adultPassengers,
                            pricingItems));
                }
            }
        }

        // The third argument here is a new empty map.
        return new ItineraryV3(flightLegs, pricingOptions, new HashMap<>());
    }

    /**
     * Builds one pricing option from the agents listed on it, the total from its price, and its
     * booking items. The total is null when there is no price. Each booking item is matched to a
     * cancellation policy by its opaque id.
     */
    private PricingOptionV3 convertToPricingOptionModel(
            PricingOptionDto pricingOptionDto,
            DtoHighLevelMap<AgentDto, Agent, String> agentsMap,
            DtoHighLevelMap<SegmentDto, Flight, String> segmentsMap,
            DtoHighLevelMap<PlaceDto, Place, Integer> placesMap,
            DtoHighLevelMap<CarrierDto, DetailedCarrier, Integer> carriersMap,
            String adultPassengers,
            Map<String, BookingItemPolicyDto> policies) {

        // Age of the price in whole minutes. Double.MAX_VALUE marks an unknown age, whether the
        // timestamp is absent or cannot be parsed.
        double minutesFromPriceUpdate = Double.MAX_VALUE;
        if (pricingOptionDto.getPrice() != null &&
                pricingOptionDto.getPrice().getLast_updated() != null) {
            try {
                Date now = new Date();
                Date then = departureArrivalUpdatedDateFormat.parse(pricingOptionDto.getPrice().getLast_updated());
                long durationMillis = now.getTime() - then.getTime();
                // toMinutes truncates, so a price updated 90,000 ms ago counts as 1 minute. A
                // timestamp later than now gives a negative age.
                minutesFromPriceUpdate = TimeUnit.MILLISECONDS.toMinutes(durationMillis);
            } catch (ParseException e) {
                // an unparsable timestamp leaves the age at Double.MAX_VALUE
            }
        }

        List<Agent> agents = new ArrayList<>();

        // Agent ids that are null or unknown to the lookup are skipped, so the agent list can be
        // shorter than the id list.
        if (pricingOptionDto.getAgent_ids() != null) {
            for (String agentId : pricingOptionDto.getAgent_ids()) {
                if (agentId != null) {
                    Agent agent = getOrConvertToAgentModel(agentId, agentsMap, agentImageUrlBase);
                    if (agent != null) {
                        agents.add(agent);
                    }
                }
            }
        }

        Double totalPrice = pricingOptionDto.getPrice() != null ?
                pricingOptionDto.getPrice().getAmount() : null;

        List<BookingItemV3> bookingItems = new ArrayList<>();

        // Items whose opaque id is missing from the policies map get a null policy, which
        // convertBookingItemPolicy passes straight through.
        if (pricingOptionDto.getItems() != null) {
            for (ItemDto itemDto : pricingOptionDto.getItems()) {
                if (itemDto != null) {
                    BookingItemV3 bookingItemV3 = convertToBookingItem(
                            itemDto,
                            agentsMap,
                            segmentsMap,
                            placesMap,
                            carriersMap,
                            adultPassengers,
                            policies != null &&
                                    policies.containsKey(itemDto.getOpaque_id()) ?
                                    policies.get(itemDto.getOpaque_id()) : null);
                    if (bookingItemV3 != null) {
                        bookingItems.add(bookingItemV3);
                    }
                }
            }
        }

        return new PricingOptionV3(
                bookingItems, agents, totalPrice);
    }

    /**
     * Returns null when the id is not in the lookup, or when either timestamp is missing or does
     * not parse. A leg that is already cached is returned before any of this work, so the baggage
     * argument only affects the first conversion of each leg.
     */
    private DetailedFlightLeg getOrConvertToDetailedFlightLegModel(
            String legId,
            DtoHighLevelMap<DetailedLegDto, DetailedFlightLeg, String> legsMap,
            DtoHighLevelMap<PlaceDto, Place, Integer> placesMap,
            DtoHighLevelMap<CarrierDto, DetailedCarrier, Integer> carriersMap,
            DtoHighLevelMap<SegmentDto, Flight, String> segmentsMap,
            BaggageInfoDto baggageInfo) {

        if (!legsMap.containsKey(legId)) {
            return null;
        }

        if (legsMap.getHighLevelMap().containsKey(legId)) {
            return legsMap.getHighLevelMap().get(legId);
        }

        DetailedLegDto legDto = legsMap.getDtoMap().get(legId);


        Date departureUtcDate;
        Date arrivalUtcDate = null;
        try {
            departureUtcDate = (legDto.getDeparture() != null) ? departureArrivalUpdatedDateFormat.parse(legDto.getDeparture()) : null;
            arrivalUtcDate = (legDto.getArrival() != null) ? departureArrivalUpdatedDateFormat.parse(legDto.getArrival()) : null;
        } catch (ParseException e) {
            return null;
        }
        // A leg missing either time is dropped. Because nothing is cached for it, the same checks
        // run again if another itinerary asks for this id.
        if (departureUtcDate == null || arrivalUtcDate == null) {
            return null;
        }

        // An unknown place id gives a null origin or destination, and the leg is still built.
        Place origin = getOrConvertToPlaceModel(
                legDto.getOrigin_place_id(), placesMap);
        Place destination = getOrConvertToPlaceModel(
                legDto.getDestination_place_id(), placesMap);

        int duration = legDto.getDuration();
        // Carrier ids that are null or unknown are skipped. The marketing and operating lists are
        // filled independently and can differ in length.
        List<DetailedCarrier> marketingCarriers = new ArrayList<>();
        if (legDto.getMarketing_carrier_ids() != null) {
            for (Integer marketingCarrierId : legDto.getMarketing_carrier_ids()) {
                if (marketingCarrierId != null) {
                    DetailedCarrier marketingCarrier = getOrConvertToDetailedCarrierModel(
                            marketingCarrierId, carriersMap);
                    if (marketingCarrier != null) {
                        marketingCarriers.add(marketingCarrier);
                    }
                }
            }
        }

        List<DetailedCarrier> operatingCarriers = new ArrayList<>();
        if (legDto.getOperating_carrier_ids() != null) {
            for (Integer operatingCarrierId : legDto.getOperating_carrier_ids()) {
                if (operatingCarrierId != null) {
                    DetailedCarrier operatingCarrier = getOrConvertToDetailedCarrierModel(
                            operatingCarrierId, carriersMap);
                    if (operatingCarrier != null) {
                        operatingCarriers.add(operatingCarrier);
                    }
                }
            }
        }

        // Segments that do not resolve are dropped, and the others keep their order.
        List<Flight> segments = new ArrayList<>();
        if (legDto.getSegment_ids() != null) {
            for (String segmentId : legDto.getSegment_ids()) {
                Flight segment = getOrConvertToFlightModel(
                        segmentId, segmentsMap, placesMap, carriersMap);
                if (segment != null) {
                    segments.add(segment);
                }
            }
        }

        // Each stop entry is a list of place ids, and only its first id becomes the stop; null or
        // empty entries are skipped. A first id missing from the place lookup adds a null stop.
        List<Place> stops = new ArrayList<>();
        if (legDto.getStop_ids() != null) {
            for (List<Integer> stopIds : legDto.getStop_ids()) {
                if (stopIds != null && !stopIds.isEmpty()) {
                    stops.add(getOrConvertToPlaceModel(stopIds.get(0), placesMap));
                }
            }
        }
        // Missing baggage still produces a BaggageInfo with two empty lists, never null.
        BaggageInfo baggage = convertBaggageInfo(baggageInfo);

        DetailedFlightLeg detailedFlightLeg = new DetailedFlightLeg(
                origin,
                destination,
                departureUtcDate,
                legId,
                duration,
                arrivalUtcDate,
                legDto.getStop_count(),
                marketingCarriers,
                operatingCarriers,
                stops,
                segments,
                baggage
        );

        // Only successful conversions are cached, so later itineraries that refer to this leg
        // receive this same instance.
        legsMap.getHighLevelMap().put(legId, detailedFlightLeg);
        return detailedFlightLeg;

    }

    /**
     * Copies checked and carry-on bags field by field, keeping their order, and a null DTO gives
     * two empty lists. The BaggageInfo constructor takes checked before carry-on.
     */
    private BaggageInfo convertBaggageInfo(BaggageInfoDto baggageInfoDto) {
        List<FlightBaggage> carryOn = new ArrayList<>();
        List<FlightBaggage> checked = new ArrayList<>();

        if (baggageInfoDto != null) {

            for (BaggageDto bag : baggageInfoDto.getChecked()) {
                checked.add(new FlightBaggage(bag.getWeight(),
                        bag.getPrice(),
                        bag.getLinear_dimension(),
                        bag.getDetailed_dimensions()));
            }

            for (BaggageDto bag : baggageInfoDto.getCarry_on()) {
                carryOn.add(new FlightBaggage(bag.getWeight(),
                        bag.getPrice(),
                        bag.getLinear_dimension(),
                        bag.getDetailed_dimensions()));
            }
        }
        BaggageInfo baggageInfo = new BaggageInfo(checked, carryOn);
        return baggageInfo;
    }

    /**
     * Unknown ids give null. The rating status is matched without regard to case: "available" and
     * "unavailable" map to their values, and anything else, including null, maps to undefined. The
     * logo URL is the base followed by the agent id and ".png", so for base "img/" and id "abc" it
     * is "img/abc.png".
     */
    private Agent getOrConvertToAgentModel(
            String agentId,
            DtoHighLevelMap<AgentDto, Agent, String> agentsMap,
            String agentImagesBaseUrl) {
        if (!agentsMap.containsKey(agentId)) {
            return null;
        }
        if (agentsMap.getHighLevelMap().containsKey(agentId)) {
            return agentsMap.getHighLevelMap().get(agentId);
        }

        AgentDto agentDto = agentsMap.getDtoMap().get(agentId);
        Agent.RatingStatus ratingStatus;
        if ("available".equalsIgnoreCase(agentDto.getRating_status())) {
            ratingStatus = Agent.RatingStatus.RATING_STATUS_AVAILABLE;
        } else if ("unavailable".equalsIgnoreCase(agentDto.getRating_status())) {
            ratingStatus = Agent.RatingStatus.RATING_STATUS_UNAVAILABLE;
        } else {
            ratingStatus = Agent.RatingStatus.RATING_STATUS_UNDEFINED;
        }

        Agent agent = new Agent(agentId,
                agentDto.getName(),
                String.format("%s%s.png", agentImagesBaseUrl, agentId),
                agentDto.isOptimised_for_mobile(),
                agentDto.getRating(),
                agentDto.getFeedback_count(),
                ratingStatus,
                agentDto.is_carrier(),
                null);
        // Caching here lets a pricing option and its booking items share one Agent instance per
        // id.
        agentsMap.getHighLevelMap().put(agentId, agent);
        return agent;
    }

    /**
     * Unknown ids give null. A known segment is always built and cached, even when a timestamp
     * does not parse. A parse failure prints the stack trace and leaves that date, and any date
     * after it, null: a bad departure also skips the arrival parse.
     */
    private Flight getOrConvertToFlightModel(
            String segmentId,
            DtoHighLevelMap<SegmentDto, Flight, String> segmentsMap,
            DtoHighLevelMap<PlaceDto, Place, Integer> placesMap,
            DtoHighLevelMap<CarrierDto, DetailedCarrier, Integer> carriersMap) {
        if (!segmentsMap.containsKey(segmentId)) {
            return null;
        }
        if (segmentsMap.getHighLevelMap().containsKey(segmentId)) {
            return segmentsMap.getHighLevelMap().get(segmentId);
        }

        SegmentDto segmentDto = segmentsMap.getDtoMap().get(segmentId);
        Date departureUtcDate = null;
        Date arrivalUtcDate = null;
        try {
            if (segmentDto.getDeparture() != null) {
                departureUtcDate = departureArrivalUpdatedDateFormat.parse(segmentDto.getDeparture());
            }
            if (segmentDto.getArrival() != null) {
                arrivalUtcDate = departureArrivalUpdatedDateFormat.parse(segmentDto.getArrival());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int duration = segmentDto.getDuration();
        // The Flight constructor takes arrival before departure. Directionality is set to
        // NON_APPLICABLE for every segment built here.
        Flight flight = new Flight(segmentId + "",
                getOrConvertToPlaceModel(segmentDto.getOrigin_place_id(), placesMap),
                getOrConvertToPlaceModel(segmentDto.getDestination_place_id(), placesMap),
                arrivalUtcDate,
                departureUtcDate,
                duration,
                segmentDto.getMarketing_flight_number(),
                Directionality.NON_APPLICABLE,
                getOrConvertToDetailedCarrierModel(
                        segmentDto.getMarketing_carrier_id(), carriersMap),
                getOrConvertToDetailedCarrierModel(
                        segmentDto.getOperating_carrier_id(), carriersMap));
        segmentsMap.getHighLevelMap().put(segmentId, flight);
        return flight;
    }

    /**
     * Builds one booking item. With no price, the total is null, the polling status is UNKNOWN and
     * the quote age is 0. Non-null segment ids that do not resolve add null entries to the flights
     * list, whereas leg conversion drops them.
     */
    private BookingItemV3 convertToBookingItem(
            ItemDto itemDto,
            DtoHighLevelMap<AgentDto, Agent, String> agentsMap,
            DtoHighLevelMap<SegmentDto, Flight, String> segmentsMap,
            DtoHighLevelMap<PlaceDto, Place, Integer> placesMap,
            DtoHighLevelMap<CarrierDto, DetailedCarrier, Integer> carriersMap,
            String adultPassengers,
            BookingItemPolicyDto policy) {

        Agent agent = itemDto.getAgent_id() != null ?
                getOrConvertToAgentModel(itemDto.getAgent_id(), agentsMap, agentImageUrlBase) : null;

        Double totalPrice = itemDto.getPrice() != null &&
                itemDto.getPrice().getAmount() != null ?
                itemDto.getPrice().getAmount() : null;

        BookingItemPollingStatus status = itemDto.getPrice() != null ?
                convertStringToBookingItemPollingStatus(
                        itemDto.getPrice().getUpdate_status()) : BookingItemPollingStatus.UNKNOWN;
        int quoteAge = itemDto.getPrice() != null ? itemDto.getPrice().getQuote_age() : 0;

        List<Flight> flights = new ArrayList<>();
        if (itemDto.getSegment_ids() != null) {
            for (String segmentId : itemDto.getSegment_ids()) {
                if (segmentId != null) {
                    flights.add(getOrConvertToFlightModel(
                            segmentId, segmentsMap, placesMap, carriersMap));
                }
            }
        }

        // Transfer protection is matched case-sensitively, unlike the other string mappings in
        // this class. Any other value, including null, becomes UNKNOWN.
        BookingItemV3.TransferProtection transferProtection;
        if ("self-transfer".equals(itemDto.getTransfer_protection())) {
            transferProtection = BookingItemV3.TransferProtection.SELF_TRANSFER;
        } else if ("protected-self-transfer".equals(itemDto.getTransfer_protection())) {
            transferProtection = BookingItemV3.TransferProtection.PROTECTED_SELF_TRANSFER;
        } else {
            transferProtection = BookingItemV3.TransferProtection.UNKNOWN;
        }

        // The link is the adultPassengers string directly followed by the item URL, with no
        // separator added.
        return new BookingItemV3(agent,
                totalPrice,
                status,
                adultPassengers + itemDto.getUrl(),
                flights,
                itemDto.is_facilitated(),
                itemDto.is_npt(),
                transferProtection,
                quoteAge,
                convertBookingItemPolicy(policy));
    }

    /**
     * A null policy gives null. Cancellation becomes the refunds rule and changes become the
     * exchanges rule. The BookingItemPolicy constructor takes exchanges first, so swapping the
     * arguments would swap the two rules.
     */
    private BookingItemPolicy convertBookingItemPolicy(BookingItemPolicyDto policyDto) {
        if (policyDto == null) {
            return null;
        }
        BookingItemPolicyRule refunds = new BookingItemPolicyRule(
                policyDto.getCancellation().getPrice(),
                policyDto.getCancellation().isAllowed());
        BookingItemPolicyRule exchanges = new BookingItemPolicyRule(
                policyDto.getChanges().getPrice(),
                policyDto.getChanges().isAllowed());
        return new BookingItemPolicy(exchanges, refunds);
    }

    /**
     * Matching is case-insensitive over "current", "pending", "estimated", "notAvailable" and
     * "failed"; for example, "NOTAVAILABLE" gives NOTAVAILABLE. Null or any other value gives
     * UNKNOWN.
     */
    public BookingItemPollingStatus convertStringToBookingItemPollingStatus(String pollingStatus) {
        if (pollingStatus == null) {
            return BookingItemPollingStatus.UNKNOWN;
        }
        if ("current".equalsIgnoreCase(pollingStatus)) {
            return BookingItemPollingStatus.CURRENT;
        } else if ("pending".equalsIgnoreCase(pollingStatus)) {
            return BookingItemPollingStatus.PENDING;
        } else if ("estimated".equalsIgnoreCase(pollingStatus)) {
            return BookingItemPollingStatus.ESTIMATED;
        } else if ("notAvailable".equalsIgnoreCase(pollingStatus)) {
            return BookingItemPollingStatus.NOTAVAILABLE;
        } else if ("failed".equalsIgnoreCase(pollingStatus)) {
            return BookingItemPollingStatus.FAILED;
        }
        return BookingItemPollingStatus.UNKNOWN;
    }

    /**
     * Ids the lookup does not contain give null. The carrier keeps its numeric id as a String and
     * turns a null name into an empty string. Its logo URL uses the alt id rather than the numeric
     * id: the base, then the alt id, then ".png".
     */
    private DetailedCarrier getOrConvertToDetailedCarrierModel(
            Integer carrierId,
            DtoHighLevelMap<CarrierDto, DetailedCarrier, Integer> carriersMap) {
        if (!carriersMap.containsKey(carrierId)) {
            return null;
        }
        if (carriersMap.getHighLevelMap().containsKey(carrierId)) {
            return carriersMap.getHighLevelMap().get(carrierId);
        }

        CarrierDto carrierDto = carriersMap.getDtoMap().get(carrierId);
        DetailedCarrier carrier = new DetailedCarrier(carrierId + "",
                carrierDto.getName() != null ?
                        carrierDto.getName() : "",
                carrierDto.getAlt_id(),
                String.format("%s%s.png", carrierImageUrlBase, carrierDto.getAlt_id()),
                carrierDto.getDisplay_code(),
                carrierDto.getDisplay_code_type());
        carriersMap.getHighLevelMap().put(carrierId, carrier);
        return carrier;
    }

    /**
     * Looks in the cache before the DTO map, and returns null for an id with no DTO without
     * caching anything. The parent is resolved recursively before the place is stored, so a whole
     * chain of parents is converted and cached in one call. The chain ends at a parent id that has
     * no DTO, and the place's own id comes from the DTO's alt id.
     */
    private Place getOrConvertToPlaceModel(
            int placeId,
            DtoHighLevelMap<PlaceDto, Place, Integer> placesMap) {
        if (placesMap.getHighLevelMap().containsKey(placeId)) {
            return placesMap.getHighLevelMap().get(placeId);
        }

        PlaceDto placeDto = placesMap.getDtoMap().get(placeId);
        if (placeDto == null) {
            return null;
        }
        Place place = new Place.Builder()
                .setId(placeDto.getAlt_id())
                .setName(placeDto.getName())
                .setNameLocale(this.cultureSettings.getLocale())
                .setType(convertStringToPlaceType(placeDto.getType()))
                .setParent(getOrConvertToPlaceModel(placeDto.getParent_id(), placesMap))
                .build();
        placesMap.getHighLevelMap().put(placeId, place);
        return place;
    }

    /**
     * Package-private. Matches "Airport", "City" and "Country" in any case; null or any other
     * value gives UNKNOWN.
     */
    PlaceType convertStringToPlaceType(String placeType) {
        if (placeType == null) {
            return PlaceType.UNKNOWN;
        }

        if ("Airport".equalsIgnoreCase(placeType)) {
            return PlaceType.AIRPORT;
        } else if ("City".equalsIgnoreCase(placeType)) {
            return PlaceType.CITY;
        } else if ("Country".equalsIgnoreCase(placeType)) {
            return PlaceType.COUNTRY;
        }

        return PlaceType.UNKNOWN;
    }

    /**
     * Same pattern for journey modes: "Flight", "Rail" and "Mixed" in any case, and UNKNOWN
     * otherwise.
     */
    public JourneyMode convertStringToJourneyMode(String journeyMode) {
        if (journeyMode == null) {
            return JourneyMode.UNKNOWN;
        }

        if ("Flight".equalsIgnoreCase(journeyMode)) {
            return JourneyMode.FLIGHT;
        } else if ("Rail".equalsIgnoreCase(journeyMode)) {
            return JourneyMode.RAIL;
        } else if ("Mixed".equalsIgnoreCase(journeyMode)) {
            return JourneyMode.MIXED;
        }

        return JourneyMode.UNKNOWN;
    }
}
