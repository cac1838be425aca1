/*
 * Turns browse service responses (calendar estimates, cheapest routes by date, cheapest routes by
 * place) into SDK model objects. For the two cheapest-routes responses, each DTO array is first
 * indexed by id through getMapFromArray into a DtoHighLevelMap. The getOrConvert helpers then
 * build a model from a DTO and store it on the map's high-level side, so a calendar, route,
 * carrier or agent id seen again returns the same instance. Places are rebuilt on every lookup
 * instead. Quotes are attached to their calendar or route, whose minimum price drops as cheaper
 * quotes arrive, and cultureSettings supplies the locale for every built Place.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import android.util.SparseArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.AgentDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByDateDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByPlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.CalendarDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.CarrierDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.ExperimentAssignmentDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.MetadataDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.PlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.PropertyDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.QuoteDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.RouteDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates.CalendarEstimatesDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates.CategoryDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates.EstimatesDto;
import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.go.sdk.flightssdk.model.Calendar;
import net.brasaro.go.sdk.flightssdk.model.Carrier;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForDatesResult;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForPlacesResult;
import net.brasaro.go.sdk.flightssdk.model.EstimatedQuote;
import net.brasaro.go.sdk.flightssdk.model.Metadata;
import net.brasaro.go.sdk.flightssdk.model.MetadataExperimentAssignment;
import net.brasaro.go.sdk.flightssdk.model.MetadataProperty;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.Route;
import net.brasaro.go.sdk.flightssdk.model.SimpleFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.browse.BrowseCalendarEstimatesResult;
import net.brasaro.go.sdk.flightssdk.model.browse.CalendarEstimate;
import net.brasaro.go.sdk.flightssdk.model.browse.PriceCategory;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;

public class BrowseClientModelConverterImpl extends ModelConverterBase implements BrowseClientModelConverter {

    /**
     * Read only for its locale, which is stamped on each Place built by getOrConvertToPlaceModel,
     * including the synthetic city and country parents.
     */
    private CultureSettings cultureSettings;

    public BrowseClientModelConverterImpl(CultureSettings cultureSettings) {
        this.cultureSettings = cultureSettings;
    }

    /**
     * Requires the categories, calendar and estimates arrays to be non-null. Categories and
     * calendars are indexed by their int ids, then each estimate is joined to its calendar day and
     * price category. The day string is parsed to a Date, and a ParseException from any day aborts
     * the whole conversion. The estimate list is returned sorted by date.
     */
    @Override
    public BrowseCalendarEstimatesResult convertToBrowseCalendarEstimatesResult(CalendarEstimatesDto browseEstimates) throws ParseException {
        BrowseCalendarEstimatesResult result;

        // Keyed by categoryId so estimates can look up their category in constant time; with a
        // duplicate id the later category wins in the map, but both still appear in the returned
        // categories list.
        SparseArray<PriceCategory> priceCategoryMap = new SparseArray<>(browseEstimates.categories.length);
        List<PriceCategory> categories = new ArrayList<>(browseEstimates.categories.length);
        for (int i = 0; i < browseEstimates.categories.length; i++) {
            CategoryDto categoryDto = browseEstimates.categories[i];
            PriceCategory category = new PriceCategory(categoryDto.categoryId, categoryDto.count, categoryDto.currencyId, categoryDto.minPrice, categoryDto.maxPrice);
            priceCategoryMap.put(categoryDto.categoryId, category);
            categories.add(category);
        }

        // Only an index for joining estimates to days; with a duplicate calendarId the last
        // calendar replaces the earlier one.
        SparseArray<CalendarDto> calendarMap = new SparseArray<>(browseEstimates.calendar.length);
        for (int i = 0; i < browseEstimates.calendar.length; i++) {
            CalendarDto calendarDto = browseEstimates.calendar[i];
            calendarMap.put(calendarDto.calendarId, calendarDto);
        }

        // Pinned to UTC so a day string parses to midnight UTC of that day whatever the device
        // time zone is; built per call and never shared.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        List<CalendarEstimate> estimates = new ArrayList<>(browseEstimates.estimates.length);
        for (int i = 0; i < browseEstimates.estimates.length; i++) {
            EstimatesDto estimateDto = browseEstimates.estimates[i];
            CalendarDto calendar = calendarMap.get(estimateDto.calendarId);
            // Estimates whose calendarId matches no calendar are dropped silently rather than
            // failing the conversion.
            if (calendar != null) {
                // An unknown categoryId yields null here, so the estimate is kept but carries a
                // null category.
                PriceCategory category = priceCategoryMap.get(estimateDto.categoryId);
                Date date = df.parse(calendar.date);
                CalendarEstimate estimate = new CalendarEstimate(date, estimateDto.currencyId, estimateDto.price, category, calendar.direct);
                estimates.add(estimate);
            }
        }

        //sorting the estimates in ascending order by date
        Collections.sort(estimates, new Comparator<CalendarEstimate>() {
            @Override
            public int compare(CalendarEstimate lhs, CalendarEstimate rhs) {
                // Collections.sort is stable, so estimates falling on the same date keep their
                // order from the response.
                return lhs.getDate().compareTo(rhs.getDate());
            }
        });

        // Both lists are wrapped read-only, so callers cannot add to or remove from the result.
        result = new BrowseCalendarEstimatesResult(Collections.unmodifiableList(categories), Collections.unmodifiableList(estimates));
        return result;
    }

	/**
	 * Builds one Calendar per calendar DTO and hangs every quote on the calendar named by its
	 * calendarId, tracking the lowest price per calendar. Carriers, agents and places are resolved
	 * per leg from id lookups built once per call. A ParseException from a quote's departure date
	 * propagates and aborts the conversion.
	 */
	@Override
	public CheapestRoutesForDatesResult convertToCheapestRoutesForDatesResult(BrowseByDateDto browseByDateDto) throws ParseException {
		CheapestRoutesForDatesResult result = new CheapestRoutesForDatesResult();

        // Without places or calendars nothing can be resolved, so an empty result comes back with
        // no calendars and no metadata set.
        if (browseByDateDto == null || browseByDateDto.getPlaces() == null || browseByDateDto.getCalendar() == null) {
            return result;
        }

        //adding data in order to have a map
        DtoHighLevelMap<PlaceDto, Place, String> placesMap = getMapFromArray(browseByDateDto.getPlaces(),
                new Func<String, PlaceDto>() {
                    @Override
                    public String getValue(PlaceDto place) {
                        // Null entries in the places array yield a null key instead of throwing.
                        return (place == null) ? null : place.getPlaceId();
                    }
                }
        );
        DtoHighLevelMap<CarrierDto, Carrier, String> carriersMap = getMapFromArray(browseByDateDto.getCarriers(),
                new Func<String, CarrierDto>() {
                    @Override
                    public String getValue(CarrierDto carrier) {
                        return (carrier == null) ? null : carrier.getCarrierId();
                    }
                }
        );
        DtoHighLevelMap<AgentDto, Agent, String> agentsMap = getMapFromArray(browseByDateDto.getAgents(),
                new Func<String, AgentDto>() {
                    @Override
                    public String getValue(AgentDto agent) {
                        return (agent == null) ? null : agent.getAgentId();
                    }
                }
        );

        // make a map containing all of the calendars so that when you get the quotes
        // you can map them to their relevant calendar allowing you to update the minfare of
        // that calendar if required.
        DtoHighLevelMap<CalendarDto, Calendar, Integer> calendarsMap = getMapFromArray(browseByDateDto.getCalendar(),
                new Func<Integer, CalendarDto>() {
                    @Override
                    public Integer getValue(CalendarDto input) {
                        return (input == null) ? null : input.calendarId;
                    }
                }
        );

        // add all calendars, even if they contain no quotes
        for (CalendarDto calendarDto : calendarsMap.getDtoMap().values()) {
            // The result list is taken from the high-level map, so without this pass a calendar
            // that no quote references would be missing; such calendars keep a null minimum price
            // and an empty quote list.
            getOrConvertToCalendarModel(calendarsMap, calendarDto.calendarId);
        }

        // The quotes array is iterated without a null check. A leg is only set when its departure
        // date is present, so a one-way quote leaves the inbound leg unset.
        for (QuoteDto quoteDto : browseByDateDto.getQuotes()) {
            EstimatedQuote quote = new EstimatedQuote();
            quote.setMinimumPrice(quoteDto.getPrice());
            quote.setDirect(quoteDto.isDirect());
        	
        	if (quoteDto.getOutbound_DepartureDate() != null) {
	            SkyDate outboundDate = convertTimeZoneDateToSkyDate(quoteDto.getOutbound_DepartureDate());
	            quote.setOutboundLeg(convertToSimpleFlightLeg(placesMap, carriersMap, agentsMap,
	                    quoteDto.getOutbound_AgentIds(), quoteDto.getOutbound_CarrierIds(),
	                    quoteDto.getOutbound_FromStationId(), quoteDto.getOutbound_ToStationId(), outboundDate));
        	}

        	if (quoteDto.getInbound_DepartureDate() != null) {
	            SkyDate inboundDate = convertTimeZoneDateToSkyDate(quoteDto.getInbound_DepartureDate());
	            quote.setInboundLeg(convertToSimpleFlightLeg(placesMap, carriersMap, agentsMap,
	                    quoteDto.getInbound_AgentIds(), quoteDto.getInbound_CarrierIds(),
	                    quoteDto.getInbound_FromStationId(), quoteDto.getInbound_ToStationId(), inboundDate));
        	}

            // A quote whose calendarId is null or unknown gets no calendar and is built but left
            // out of the result.
            Calendar calendar = getOrConvertToCalendarModel(calendarsMap, quoteDto.getCalendarId());
            if (calendar != null) {
                calendar.getQuotes().add(quote);
                // The first quote sets the minimum and later ones can only lower it. For example,
                // prices 120, 95, 130 leave the minimum at 95 after each step: 120, then 95, then
                // still 95.
                if (calendar.getMinPrice() != null) {
                    calendar.setMinPrice(Math.min(calendar.getMinPrice(), quoteDto.getPrice()));
                } else {
                    calendar.setMinPrice(quoteDto.getPrice());
                }
            }
        }

        List<Calendar> calendars = new ArrayList<>();
        // Only calendars converted through getOrConvertToCalendarModel are in the high-level map,
        // and the pre-population pass above guarantees that is every calendar in the response.
        calendars.addAll(calendarsMap.getHighLevelMap().values());
        result.setCalendars(calendars);

        // Null when the response carried no metadata.
        result.setMetadata(convertMetadata(browseByDateDto.getMetadata()));

		return result;
	}

    /**
     * Returns null for a null id, a null map, or an id the map does not contain; otherwise it
     * converts once and returns the stored instance on later calls. The pre-population pass and
     * the quote loop therefore share one Calendar per id. A new calendar starts with a null
     * minimum price and an empty mutable quote list, which the quote loop relies on.
     */
    private Calendar getOrConvertToCalendarModel(DtoHighLevelMap<CalendarDto, Calendar, Integer> calendarsMap, Integer calendarId) {
        if (calendarId == null) return null;
        if (calendarsMap == null) return null;
        if (!calendarsMap.containsKey(calendarId)) return null;

        if (calendarsMap.getHighLevelMap().containsKey(calendarId)) {
            return calendarsMap.getHighLevelMap().get(calendarId);
        }

        CalendarDto calendarDto = calendarsMap.getDtoMap().get(calendarId);
        Calendar calendar = new Calendar();
        calendar.setMinPrice(null);
        calendar.setQuotes(new ArrayList<EstimatedQuote>());
        if (calendarDto.date != null) {
            try {
                // A malformed date leaves the calendar undated instead of failing the whole
                // response; the ParseException is swallowed.
                calendar.setDate(convertStringToSkyDate(calendarDto.date));
            } catch (ParseException ex) {
                //continue with the flow
            }
        }
        // Stored before returning so the next lookup for this id hits the branch above and gets
        // this same object.
        calendarsMap.getHighLevelMap().put(calendarId, calendar);

        return calendar;
    }

    /**
     * Same flow as the by-date conversion but grouped by route. A route's origin and destination
     * are resolved from the places map, and each quote is attached via its routeId. Missing places
     * or routes give an empty result with no metadata.
     */
    @Override
    public CheapestRoutesForPlacesResult convertToCheapestRoutesForPlacesResult(BrowseByPlaceDto browseByPlaceDto) throws ParseException {
        CheapestRoutesForPlacesResult result = new CheapestRoutesForPlacesResult();
        if (browseByPlaceDto == null || browseByPlaceDto.getPlaces() == null || browseByPlaceDto.getRoutes() == null) {
            return result;
        }

        //adding data in order to have a map
        DtoHighLevelMap<PlaceDto, Place, String> placesMap = getMapFromArray(browseByPlaceDto.getPlaces(),
                new Func<String, PlaceDto>() {
                    @Override
                    public String getValue(PlaceDto place) {
                        return (place == null) ? null : place.getPlaceId();
                    }
                }
        );
        DtoHighLevelMap<CarrierDto, Carrier, String> carriersMap = getMapFromArray(browseByPlaceDto.getCarriers(),
                new Func<String, CarrierDto>() {
                    @Override
                    public String getValue(CarrierDto carrier) {
                        return (carrier == null) ? null : carrier.getCarrierId();
                    }
                }
        );
        DtoHighLevelMap<AgentDto, Agent, String> agentsMap = getMapFromArray(browseByPlaceDto.getAgents(),
                new Func<String, AgentDto>() {
                    @Override
                    public String getValue(AgentDto agent) {
                        return (agent == null) ? null : agent.getAgentId();
                    }
                }
        );

        // make a map containing all of the routes so that when you get the quotes
        // you can map them to their relevant route allowing you to update the minfare of
        // that route if required.
        DtoHighLevelMap<RouteDto, Route, Integer> routesMap = getMapFromArray(browseByPlaceDto.getRoutes(),
                new Func<Integer, RouteDto>() {
                    @Override
                    public Integer getValue(RouteDto route) {
                        return (route == null) ? null : route.getRouteId();
                    }
                }
        );

        // add all routes, even if they contain no quotes
        for (RouteDto routeDto : routesMap.getDtoMap().values()) {
            // Ensures routes without any quote still appear in the result, with a null minimum
            // price and no quotes.
            getOrConvertToRouteModel(placesMap, routesMap, routeDto.getRouteId());
        }

        for (QuoteDto quoteDto : browseByPlaceDto.getQuotes()) {
            EstimatedQuote quote = new EstimatedQuote();
            quote.setMinimumPrice(quoteDto.getPrice());
            quote.setDirect(quoteDto.isDirect());
            if (quoteDto.getOutbound_DepartureDate() != null) {
	            SkyDate outboundDate = convertTimeZoneDateToSkyDate(quoteDto.getOutbound_DepartureDate());
	            quote.setOutboundLeg(convertToSimpleFlightLeg(placesMap, carriersMap, agentsMap,
	                    quoteDto.getOutbound_AgentIds(), quoteDto.getOutbound_CarrierIds(),
	                    quoteDto.getOutbound_FromStationId(), quoteDto.getOutbound_ToStationId(), outboundDate));
            }
            if (quoteDto.getInbound_DepartureDate() != null) {
	            SkyDate inboundDate = convertTimeZoneDateToSkyDate(quoteDto.getInbound_DepartureDate());
	            quote.setInboundLeg(convertToSimpleFlightLeg(placesMap, carriersMap, agentsMap,
	                    quoteDto.getInbound_AgentIds(), quoteDto.getInbound_CarrierIds(),
	                    quoteDto.getInbound_FromStationId(), quoteDto.getInbound_ToStationId(), inboundDate));
            }

            // Quotes whose routeId is null or absent from the routes map are built but not
            // attached to any route, so they do not appear in the result.
            Route route = getOrConvertToRouteModel(placesMap, routesMap, quoteDto.getRouteId());
            if (route != null) {
                route.getQuotes().add(quote);
                if (route.getMinPrice() != null) {
                    // Same running minimum as for calendars: each quote can only lower the route's
                    // price.
                    route.setMinPrice(Math.min(route.getMinPrice(), quoteDto.getPrice()));
                } else {
                    route.setMinPrice(quoteDto.getPrice());
                }
            }
        }

        List<Route> routes = new ArrayList<>();
        // The output list holds the cached Route instances, the same objects the quote loop
        // appended to.
        routes.addAll(routesMap.getHighLevelMap().values());
        result.setRoutes(routes);
        result.setMetadata(convertMetadata(browseByPlaceDto.getMetadata()));

        return result;
    }

    /**
     * Returns null for null input. Missing experiment or property arrays become empty lists, and
     * null entries are skipped. For example, properties {p1, null, p2} give a list of two.
     */
    private Metadata convertMetadata(MetadataDto metadataDto) {
        if (metadataDto == null) {
            return null;
        }

        Metadata metadata = new Metadata();
        metadata.setMachineName(metadataDto.getMachineName());
        metadata.setRevision(metadataDto.getRevision());

        List<MetadataExperimentAssignment> experimentAssignments = new ArrayList<>();
        if (metadataDto.getExperimentAssignments() != null) {
            for (ExperimentAssignmentDto experimentAssignmentDto : metadataDto.getExperimentAssignments()) {
                if (experimentAssignmentDto != null) {
                    MetadataExperimentAssignment assignment = new MetadataExperimentAssignment();
                    assignment.setExperiment(experimentAssignmentDto.getExperiment());
                    assignment.setVariant(experimentAssignmentDto.getVariant());
                    experimentAssignments.add(assignment);
                }
            }
        }
        metadata.setExperimentAssignments(experimentAssignments);

        List<MetadataProperty> properties = new ArrayList<>();
        if (metadataDto.getProperties() != null) {
            for (PropertyDto propertyDto : metadataDto.getProperties()) {
                if (propertyDto != null) {
                    MetadataProperty property = new MetadataProperty();
                    property.setName(propertyDto.getName());
                    property.setValue(propertyDto.getValue());
                    properties.add(property);
                }
            }
        }
        metadata.setProperties(properties);

        return metadata;
    }


	/**
	 * Resolves both station ids to places and the id arrays to carrier and agent lists before
	 * building the leg. A station id not in the map gives a null place. Both callers pass a date
	 * built only after checking the quote's departure date is non-null, and the date is
	 * dereferenced here.
	 */
	SimpleFlightLeg convertToSimpleFlightLeg(
            DtoHighLevelMap<PlaceDto, Place, String> placeByIdHighLevelMap,
            DtoHighLevelMap<CarrierDto, Carrier, String> carrierByIdHighLevelMap,
            DtoHighLevelMap<AgentDto, Agent, String> agentByIdHighLevelMap,
            String[] agentIds, String[] carrierIds,
			String fromStationId, String toStationId,
			SkyDate date) throws ParseException {
        Place from = getOrConvertToPlaceModel(placeByIdHighLevelMap, fromStationId);
        Place to = getOrConvertToPlaceModel(placeByIdHighLevelMap, toStationId);
        Date departureDate = date.getDate();
        List<Carrier> carriers = processCarrierDtoCollection(carrierByIdHighLevelMap, carrierIds);
        List<Agent> agents = processAgentDtoCollection(agentByIdHighLevelMap, agentIds);

        // Places are passed to the leg through SearchConfigContractConverter.toContract, not as
        // the Place objects themselves.
        return new SimpleFlightLeg(SearchConfigContractConverter.toContract(from), SearchConfigContractConverter.toContract(to), departureDate, carriers, agents);
	}

    /**
     * Null or empty ids give an empty list. Unknown ids add a null entry, so the list keeps one
     * slot per id: ids {"a", "x"} with only "a" known give [carrier a, null].
     */
    List<Carrier> processCarrierDtoCollection(
            DtoHighLevelMap<CarrierDto, Carrier, String> carrierByIdHighLevelMap,
            String[] carrierIds) {
        List<Carrier> carriers = new ArrayList<>();
        if (carrierIds != null && carrierIds.length > 0) {
			for (String carrierId : carrierIds) {
                carriers.add(getOrConvertToCarrierModel(carrierByIdHighLevelMap, carrierId));
			}
        }

        return carriers;
    }

    /**
     * Converts a carrier DTO once, using only its id and name, and returns the stored instance
     * afterwards. Null id, null map or unknown id return null, which the caller stores as a null
     * list entry.
     */
    Carrier getOrConvertToCarrierModel(DtoHighLevelMap<CarrierDto, Carrier, String> carrierByIdHighLevelMap, String carrierId) {
        if (carrierId == null) return null;
        if (carrierByIdHighLevelMap == null) return null;
        if (!carrierByIdHighLevelMap.containsKey(carrierId)) return null;

        if (carrierByIdHighLevelMap.getHighLevelMap().containsKey(carrierId)) {
            return carrierByIdHighLevelMap.getHighLevelMap().get(carrierId);
        }

        CarrierDto carrierDto = carrierByIdHighLevelMap.getDtoMap().get(carrierId);
        Carrier carrier = new Carrier(carrierDto.getCarrierId(), carrierDto.getName());

        carrierByIdHighLevelMap.getHighLevelMap().put(carrierId, carrier);
        return carrier;
    }

    /**
     * Like the carrier list: one slot per id, null for unknown ids, empty for null or empty input.
     */
    List<Agent> processAgentDtoCollection(
            DtoHighLevelMap<AgentDto, Agent, String> agentByIdHighLevelMap,
            String[] agentIds) {
        List<Agent> agents = new ArrayList<>();
        if (agentIds != null && agentIds.length > 0) {
			for (String agentId : agentIds) {
                agents.add(getOrConvertToAgentModel(agentByIdHighLevelMap, agentId));
			}
        }

        return agents;
    }

    /**
     * Same once-only conversion and null rules as getOrConvertToCarrierModel, keyed by agent id.
     */
    Agent getOrConvertToAgentModel(DtoHighLevelMap<AgentDto, Agent, String> agentByIdHighLevelMap, String agentId) {
        if (agentId == null) return null;
        if (agentByIdHighLevelMap == null) return null;
        if (!agentByIdHighLevelMap.containsKey(agentId)) return null;

        if (agentByIdHighLevelMap.getHighLevelMap().containsKey(agentId)) {
            return agentByIdHighLevelMap.getHighLevelMap().get(agentId);
        }

        AgentDto agentDto = agentByIdHighLevelMap.getDtoMap().get(agentId);
        // Only id and name come from the DTO; every other constructor argument is a fixed default,
        // with the rating status set to unavailable.
        Agent agent = new Agent(agentDto.getAgentId(), agentDto.getName(), null, false, 0f, 0L, Agent.RatingStatus.RATING_STATUS_UNAVAILABLE, false, null);
        agentByIdHighLevelMap.getHighLevelMap().put(agentId, agent);

        return agent;
    }

    /**
     * Origin and destination are looked up among the places, so an unknown place id leaves that
     * end of the route null. The route is stored so quotes and the pre-population pass share it.
     * It starts with a null minimum price and an empty quote list.
     */
    Route getOrConvertToRouteModel(DtoHighLevelMap<PlaceDto, Place, String> placeByIdHighLevelMap, DtoHighLevelMap<RouteDto, Route, Integer> routeByIdHighLevelMap, Integer routeId) {
        if (routeId == null) return null;
        if (routeByIdHighLevelMap == null) return null;
        if (!routeByIdHighLevelMap.containsKey(routeId)) return null;

        if (routeByIdHighLevelMap.getHighLevelMap().containsKey(routeId)) {
            return routeByIdHighLevelMap.getHighLevelMap().get(routeId);
        }

        RouteDto routeDto = routeByIdHighLevelMap.getDtoMap().get(routeId);
        Place origin = getOrConvertToPlaceModel(placeByIdHighLevelMap, routeDto.getOriginId());
        Place destination = getOrConvertToPlaceModel(placeByIdHighLevelMap, routeDto.getDestinationId());
        Route route = new Route();
        route.setOrigin(origin);
        route.setDestination(destination);
        route.setMinPrice(null);
        route.setQuotes(new ArrayList<EstimatedQuote>());

        routeByIdHighLevelMap.getHighLevelMap().put(routeId, route);
        return route;
    }

    /**
     * Not cached: each call builds a new Place, so two legs from the same station hold distinct
     * objects. The parent chain comes from the DTO's names. With city and country names it is
     * place, then city, then country. With only a country name the country is the direct parent.
     * The synthetic parents have empty ids.
     */
    Place getOrConvertToPlaceModel(DtoHighLevelMap<PlaceDto, Place, String> placeByIdHighLevelMap,
                                   String placeId) {
        if (placeId == null) return null;
        if (placeByIdHighLevelMap == null) return null;
        if (!placeByIdHighLevelMap.containsKey(placeId)) return null;

        PlaceDto placeDto = placeByIdHighLevelMap.getDtoMap().get(placeId);
        Place.Builder placeBuilder = new Place.Builder();
        placeBuilder.setId(placeDto.getPlaceId());
        placeBuilder.setName(placeDto.getName());
        placeBuilder.setNameLocale(cultureSettings.getLocale());
        placeBuilder.setType(convertStringToPlaceType(placeDto.getType()));

        if (placeDto.getCityName() != null) {
            // The builder is seeded from a city Place so a country parent can be attached to the
            // city before it is built.
            Place.Builder city = new Place.Builder(new Place("", placeDto.getCityName(), cultureSettings.getLocale(), PlaceType.CITY));

            if(placeDto.getCountryName() != null) {
                city.setParent(new Place("", placeDto.getCountryName(), cultureSettings.getLocale(), PlaceType.COUNTRY));
            }

            placeBuilder.setParent(city.build());
        } else if (placeDto.getCountryName() != null) {
            placeBuilder.setParent(new Place("", placeDto.getCountryName(), cultureSettings.getLocale(), PlaceType.COUNTRY));
        }

        return placeBuilder.build();
    }

    /**
     * Case-insensitive; "Station" also maps to AIRPORT, so "station" gives AIRPORT. Null input
     * gives null, and any other unrecognized text gives UNKNOWN.
     */
    PlaceType convertStringToPlaceType(String value) {
        if (value == null) return null;

        if ("Anywhere".equalsIgnoreCase(value)) {
            return PlaceType.ANYWHERE;
        } else if ("Airport".equalsIgnoreCase(value) || "Station".equalsIgnoreCase(value)) {
            return PlaceType.AIRPORT;
        } else if ("City".equalsIgnoreCase(value)) {
            return PlaceType.CITY;
        } else if ("Country".equalsIgnoreCase(value)) {
            return PlaceType.COUNTRY;
        } else {
            return PlaceType.UNKNOWN;
        }
    }
}
