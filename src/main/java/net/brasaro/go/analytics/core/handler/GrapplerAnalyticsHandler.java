/*
 * Converts analytics events into typed Apps.Event protobuf messages by handing them to
 * GrapplerAnalyticsHelper, and keeps the string the helper returns so a later notification can
 * carry it. send() creates a lazily built event builder and passes processEvent as the callback.
 * processEvent first fills search fields when the typed_grappler_search_events config flag is on,
 * then runs every GrapplerMessageFiller on the same builder. Hotel and car hire searches are added
 * only when their key properties are in the event. decorate() consumes the stored content once, so
 * it pairs with the most recent send.
 */
package net.brasaro.go.analytics.core.handler;

import java.util.Map;
import java.util.Set;

import net.brasaro.go.R;
import net.brasaro.go.analytics.core.handler.grappler.GrapplerMessageFiller;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;
import net.brasaro.schemas.Apps;
import net.brasaro.schemas.CarHire;
import net.brasaro.schemas.Commons;
import net.brasaro.schemas.FlightsSearch;
import net.brasaro.schemas.Hotels;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsHandler;
import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelper;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationDecorator;
import net.brasaro.shell.util.NullableLazyInitializer;

@Deprecated
public class GrapplerAnalyticsHandler implements AnalyticsHandler, AnalyticsNotificationDecorator {

    public static final String TAG = "GrapplerAnalyticsHandler";

    private GrapplerAnalyticsHelper grapplerAnalyticsHelper;
    private ACGConfigurationRepository acgConfigurationRepository;
    /**
     * Handoff between send() and decorate(): set from the helper's result on each send and cleared
     * once written into notification data.
     */
    private String grapplerContent;
    /**
     * Injected fillers; each one receives every processed event and decides for itself what to
     * write.
     */
    private final Set<GrapplerMessageFiller> grapplerMessageFillers;

    public GrapplerAnalyticsHandler(GrapplerAnalyticsHelper grapplerAnalyticsHelper, Set<GrapplerMessageFiller> grapplerMessageFillers, ACGConfigurationRepository acgConfigurationRepository) {
        this.grapplerAnalyticsHelper = grapplerAnalyticsHelper;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.grapplerMessageFillers = grapplerMessageFillers;
    }

    /**
     * Runs in the callback given to the helper. Search fields are set first, so the fillers that
     * follow are handed a builder already carrying them.
     */
    private void processEvent(Map event, NullableLazyInitializer<Apps.Event.Builder> eventInitializer, NullableLazyInitializer eventLogHistoryInitializer) throws Exception {
        handleProtoBuffSearchEvents(event, eventInitializer);
        fillMessages(event, eventInitializer);
    }

    private void fillMessages(Map event, NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {
        // The kind is read once before any filler runs, so all fillers get the same value even if
        // one changes the builder's kind. Iteration order is whatever the injected Set provides.
        final Apps.Event.AppsEventKind appsEventKind = eventInitializer.get().getAppsEventKind();

        for (GrapplerMessageFiller grapplerMessageFiller : grapplerMessageFillers) {
            grapplerMessageFiller.fill(appsEventKind, event, eventInitializer);
        }
    }

    /**
     * LOCATION has no matching column and maps to UNSET_SORTING_COLUMNS, as do a null column and
     * any unlisted value. Setting that 0 value serializes the same as leaving the column unset.
     */
    private Hotels.SortingColumns getHotelColumns(SortConfig sortConfig) {
        if (sortConfig.getColumn() == null) {
            return Hotels.SortingColumns.UNSET_SORTING_COLUMNS;
        }
        switch (sortConfig.getColumn()) {
            case RATING:
                return Hotels.SortingColumns.RATING;
            case NAME:
                return Hotels.SortingColumns.NAME;
            case CATEGORY:
                return Hotels.SortingColumns.CATEGORY;
            case LOCATION:
                return Hotels.SortingColumns.UNSET_SORTING_COLUMNS;
            case DISTANCE:
                return Hotels.SortingColumns.DISTANCE;
            case PRICE:
                return Hotels.SortingColumns.PRICE;
            case RELEVANCE:
                return Hotels.SortingColumns.RELEVANCE;
        }

        return Hotels.SortingColumns.UNSET_SORTING_COLUMNS;
    }

    /**
     * A null order and any order other than ASC or DESC map to UNRECOGNIZED.
     */
    private Commons.SortingMode getHotelsSortingMode(SortConfig sortConfig) {
        if (sortConfig.getOrder() == null) {
            return Commons.SortingMode.UNRECOGNIZED;
        }
        switch (sortConfig.getOrder()) {
            case ASC:
                return Commons.SortingMode.ASCENDING;
            case DESC:
                return Commons.SortingMode.DESCENDING;
        }

        return Commons.SortingMode.UNRECOGNIZED;
    }

    /**
     * Builds a Location only from what the event holds: the attribute builder is reached through
     * get() only when nameProp or idProp has a value, and the location builder only when
     * getFinal() returns an attribute. Callers test the returned builder for null before attaching
     * it.
     */
    private Commons.Location.Builder getLocationBuilderWithIdAndName(Map pevent, String idProp, String nameProp) {
        NullableLazyInitializer<Commons.LocationAttribute.Builder> locationAttributeBuilderInitializer = new NullableLazyInitializer<Commons.LocationAttribute.Builder>() {
            @Override
            protected Commons.LocationAttribute.Builder initialize() {
                return Commons.LocationAttribute.newBuilder();
            }
        };
        NullableLazyInitializer<Commons.Location.Builder> locationBuilderInitializer = new NullableLazyInitializer<Commons.Location.Builder>() {
            @Override
            protected Commons.Location.Builder initialize() {
                return Commons.Location.newBuilder();
            }
        };
        String name = grapplerAnalyticsHelper.getContextHelper().getString(pevent, nameProp);

        if (name != null) {
            locationAttributeBuilderInitializer.get().setLocationName(name);
        }

        String placeId = grapplerAnalyticsHelper.getContextHelper().getString(pevent, idProp);

        if (placeId != null) {
            locationAttributeBuilderInitializer.get().setLocationId(placeId);
        }

        Commons.LocationAttribute.Builder locationAttributeBuilder = locationAttributeBuilderInitializer.getFinal();
        if (locationAttributeBuilder != null) {
            locationBuilderInitializer.get().setLocationAttribute(locationAttributeBuilder);
        }

        return locationBuilderInitializer.getFinal();
    }

    private void handleProtoBuffSearchEvents(Map event, NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {
        // While the config flag is off, this handler adds no search fields at all.
        if (acgConfigurationRepository.getBoolean(R.string.typed_grappler_search_events)) {
            // isUserSearch is true exactly when the builder's kind is SEARCH, so it reflects
            // whatever kind the builder holds at this point.
            eventInitializer.get().setIsUserSearch(eventInitializer.get().getAppsEventKind() == Apps.Event.AppsEventKind.SEARCH);

            // The event's flight search is copied into a wrapper marked FULLY_QUALIFIED and
            // attached whenever the flag is on, whether or not a flight search was set.
            FlightsSearch.FlightSearch.Builder flightSearchBuilder = FlightsSearch.FlightSearch.newBuilder();
            flightSearchBuilder.setFlightSearch(eventInitializer.get().getFlightSearch());
            flightSearchBuilder.setSearchKind(FlightsSearch.FlightSearch.Kind.FULLY_QUALIFIED);
            eventInitializer.get().setFlightUserSearch(flightSearchBuilder.build());

            // containsKey tests presence only, so a key mapped to null still triggers the hotel or
            // car hire section.
            if (event.containsKey("HotelCity")) {
                setHotelsSearch(event, eventInitializer);
            }

            if (event.containsKey("PickUpPlaceID")) {
                setCarHireSearch(event, eventInitializer);
            }
        }
    }


    /**
     * The car hire builder is created up front through get(), so a CarHireSearch is attached even
     * when none of its fields are found.
     */
    private void setCarHireSearch(Map pevent, NullableLazyInitializer<Apps.Event.Builder> eventBuilderInitializer) {
        NullableLazyInitializer<CarHire.CarHireSearch.Builder> carHireSearchBuilderInitializer = new NullableLazyInitializer<CarHire.CarHireSearch.Builder>() {
            @Override
            protected CarHire.CarHireSearch.Builder initialize() {
                return CarHire.CarHireSearch.newBuilder();
            }
        };

        CarHire.CarHireSearch.Builder carHireSearchBuilder = carHireSearchBuilderInitializer.get();
        Integer driverAge = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "Raw__DriverAge");

        if (driverAge != null) {
            carHireSearchBuilder.setDriverAge(driverAge);
        }

        // Pick-up and drop-off use their own id and name properties, and their times come from
        // getDateTimeBuilder with the "PickUp" and "DropOff" prefixes; absent parts stay unset.
        Commons.Location.Builder pickupLocationBuilder = getLocationBuilderWithIdAndName(pevent, "PickUpPlaceID", "PickUpDestination");

        if (pickupLocationBuilder != null) {
            carHireSearchBuilder.setPickupLocation(pickupLocationBuilder);
        }

        Commons.DateTime.Builder pickUpTimestampBuilder = grapplerAnalyticsHelper.getDateTimeBuilder(pevent, "PickUp");

        if (pickUpTimestampBuilder != null) {
            carHireSearchBuilder.setPickupTimestamp(pickUpTimestampBuilder);
        }


        Commons.Location.Builder dropOffLocationBuilder = getLocationBuilderWithIdAndName(pevent, "DropOffPlaceID", "DropOffDestination");

        if (dropOffLocationBuilder != null) {
            carHireSearchBuilder.setDropoffLocation(dropOffLocationBuilder);
        }

        Commons.DateTime.Builder dropOffDateTimeBuilder = grapplerAnalyticsHelper.getDateTimeBuilder(pevent, "DropOff");

        if (dropOffDateTimeBuilder != null) {
            carHireSearchBuilder.setDropoffTimestamp(dropOffDateTimeBuilder);
        }

        eventBuilderInitializer.get().setCarHireUserSearch(carHireSearchBuilderInitializer.getFinal());
    }

    private void setHotelsSearch(Map pevent, NullableLazyInitializer<Apps.Event.Builder> eventBuilderInitializer) {
        NullableLazyInitializer<Hotels.QueryParameters.Builder> queryParametersBuilderInitializer = new NullableLazyInitializer<Hotels.QueryParameters.Builder>() {
            @Override
            protected Hotels.QueryParameters.Builder initialize() {
                return Hotels.QueryParameters.newBuilder();
            }
        };

        // As with car hire, the query builder is created immediately, so a hotel search is always
        // attached once this method runs.
        Hotels.QueryParameters.Builder queryParametersBuilder = queryParametersBuilderInitializer.get();
        // HotelCityID serves twice: read as a string here for the location id, and read as an
        // integer further down and turned back into text for the internal query id.
        Commons.Location.Builder locationBuilder = getLocationBuilderWithIdAndName(pevent, "HotelCityID", "HotelCity");

        if (locationBuilder != null) {
            queryParametersBuilder.setSearchLocation(locationBuilder);
        }

        Commons.DateTime.Builder checkInDateBuilder = grapplerAnalyticsHelper.getDateTimeBuilder(pevent, "CheckIn");
        if (checkInDateBuilder != null) {
            queryParametersBuilder.setCheckInDate(checkInDateBuilder);
        }

        Commons.DateTime.Builder checkOutDateBuilder = grapplerAnalyticsHelper.getDateTimeBuilder(pevent, "CheckOut");
        if (checkOutDateBuilder != null) {
            queryParametersBuilder.setCheckOutDate(checkOutDateBuilder);
        }

        Integer numberOfGuests = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "NumberOfGuests");
        if (numberOfGuests != null) {
            queryParametersBuilder.setNumberGuests(numberOfGuests);
        }

        Integer numberOfRooms = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "NumberOfRooms");
        if (numberOfRooms != null) {
            queryParametersBuilder.setNumberRooms(numberOfRooms);
        }

        // The city name fills both the location name and the query text.
        String hotelCityString = grapplerAnalyticsHelper.getContextHelper().getString(pevent, "HotelCity");
        if (hotelCityString != null) {
            queryParametersBuilder.setQueryText(hotelCityString);
        }

        Integer hotelCityId = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "HotelCityID");

        if (hotelCityId != null) {
            queryParametersBuilder.setInternalQueryId(String.valueOf(hotelCityId));
        }

        Integer numberOfNights = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "NumberOfNights");
        if (numberOfNights != null) {
            queryParametersBuilder.setNumberNights(numberOfNights);
        }

        Integer numberOfDaysInTheFutures = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "Raw__NumberDaysInFuture");
        if (numberOfDaysInTheFutures != null) {
            queryParametersBuilder.setNumberDaysInFuture(numberOfDaysInTheFutures);
        }

        // The query source is always the constant "apps", whatever the event holds.
        queryParametersBuilder.setQuerySource("apps");

        Integer limit = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "Raw__HotelLimit");
        if (limit != null) {
            queryParametersBuilder.setSearchResultsLimit(limit);
        }

        Integer offset = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "Raw__HotelOffset");
        if (offset != null) {
            queryParametersBuilder.setSearchResultsOffset(offset);
        }

        // The stored integer is an index into SortConfig.values(), so it must lie between 0 and
        // values().length - 1; any other value throws ArrayIndexOutOfBoundsException out of this
        // method. Sort order and sort column both come from that one constant.
        Integer sortConfigAsInt = grapplerAnalyticsHelper.getContextHelper().getInteger(pevent, "Raw__HotelSortConfig");
        if (sortConfigAsInt != null) {
            SortConfig config = SortConfig.values()[sortConfigAsInt];
            queryParametersBuilder.setSortOrder(getHotelsSortingMode(config));
            queryParametersBuilder.setSortColumn(getHotelColumns(config));
        }

        eventBuilderInitializer.get().setHotelUserSearch(queryParametersBuilderInitializer.getFinal());
    }

    @Override
    public void decorate(Map<String, String> data) {
        if (grapplerContent != null) {
            data.put("GrapplerContent", grapplerContent);
            grapplerContent = null;
        }
    }

    @Override
    public void send(Map<String, Object> event) {
        // A null event returns before grapplerContent is touched, so content from an earlier send
        // stays pending.
        if (event == null) return;

        // Each call gets its own lazy builder, shared by the helper and processEvent through the
        // callback.
        final NullableLazyInitializer<Apps.Event.Builder> eventInitializer = new NullableLazyInitializer<Apps.Event.Builder>() {
            @Override
            protected Apps.Event.Builder initialize() {
                return Apps.Event.newBuilder();
            }
        };

        // The helper's return value replaces any pending content, even if decorate has not yet
        // consumed the previous one.
        grapplerContent = grapplerAnalyticsHelper.send(
                event, eventInitializer, eventLogHistoryInitializer -> processEvent(event, eventInitializer, eventLogHistoryInitializer));
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
