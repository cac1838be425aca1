/*
 * Converts a loosely typed analytics context map into an Apps.Event message and hands it to the
 * GrapplerClient for logging. send is the single path: it runs the section builders in a fixed
 * order (event kind, named properties, header, flight search, itinerary), applies an optional
 * caller transformer, then copies every unmapped key into the custom parameters and sets the
 * internal-user flag before logging. Each section is built through a NullableLazyInitializer whose
 * get() is only called once a source value is present, and its getFinal() result is checked for
 * null before it is attached. mappedProperties is the state shared by these steps, listing the
 * keys already turned into typed fields so the custom-parameter pass skips them. sendProcessEvent
 * creates its own context of app and device facts and sends it with a forced flush.
 */
package net.brasaro.go.analytics.core.handler;

import android.content.Context;
import android.os.Build;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.brasaro.go.R;
import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.util.NullableLazyInitializer;
import net.brasaro.shell.coreanalytics.enums.AppEvent;
import net.brasaro.go.platform.analytics.core.ContextHelper;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.schemas.Apps;
import net.brasaro.schemas.Commons;
import net.brasaro.schemas.Flights;
import net.brasaro.shell.config.local.BuildConfig;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.grapplersdk.GrapplerClient;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;

import rx.functions.Action1;

/**
 * Holds no per-event state: every send call works on the map and builder it is given, and the
 * fields are fixed at construction apart from the whitelist filled once by the constructor.
 */
public class GrapplerAnalyticsHelper {

    /**
     * Log tag used when a custom parameter cannot be serialised to JSON.
     */
    private static final String TAG = "GrapplerAnalyticsHandler";

    private final GrapplerClient grapplerClient;
    private final String appVersion;
    private final ObjectMapper objectMapper;
    /**
     * Resolves localised analytics names for screens, events and the app provider, which
     * getScreenType, setEventKind and fillCrashContext compare against or emit.
     */
    private StringResources stringResources;
    /**
     * Computed once in the constructor from the Context, so a later layout change is not reflected
     * in process events built by fillCrashContext.
     */
    private boolean isTabletLayout;
    /**
     * Keys that already map to typed fields of the event; fillCustomMap skips these so they are
     * not copied a second time into the custom parameters.
     */
    private Set<String> mappedProperties = new HashSet<>();

    /**
     * Shared helper that reads typed values and builds property names out of the context map;
     * every getter here goes through it.
     */
    final ContextHelper contextHelper;


    /**
     * The Context is used only to decide tablet layout and is not kept; the client and context
     * helper are process-wide instances fetched through getInstance.
     */
    public GrapplerAnalyticsHelper(Context context, String appVersion, StringResources stringResources, ObjectMapper objectMapper) {
        this.stringResources = stringResources;
        contextHelper = ContextHelper.getInstance();
        grapplerClient = GrapplerClient.getInstance();
        this.objectMapper = objectMapper;
        this.appVersion = appVersion;
        this.isTabletLayout = UiUtil.isTabletLayout(context);
        // Must run before any send, since fillCustomMap relies on the whitelist to leave out keys
        // that are already mapped.
        fillMappedProperties();
    }

    /**
     * A key that gets a typed mapping elsewhere in this class but is not added here, and does not
     * carry the raw prefix, will also show up as a custom parameter.
     */
    private void fillMappedProperties() {
        mappedProperties.add("OutboundLegFromPlaceId");
        mappedProperties.add("OutboundLegFromPlaceName");
        mappedProperties.add("OutboundLegToPlaceId");
        mappedProperties.add("OutboundLegToPlaceName");
        mappedProperties.add("OutboundLegDepartureDate");
        mappedProperties.add("OutboundLegArrivalDate");
        mappedProperties.add("InboundLegFromPlaceId");
        mappedProperties.add("InboundLegFromPlaceName");
        mappedProperties.add("InboundLegToPlaceId");
        mappedProperties.add("InboundLegToPlaceName");
        mappedProperties.add("InboundLegDepartureDate");
        mappedProperties.add("InboundLegArrivalDate");
        mappedProperties.add("FromPlaceId");
        mappedProperties.add("FromPlaceName");
        mappedProperties.add("ToPlaceId");
        mappedProperties.add("ToPlaceName");
        mappedProperties.add("CurrentDate");
        mappedProperties.add("CabinClass");
        mappedProperties.add("NumberOfAdults");
        mappedProperties.add("NumberOfChildren");
        mappedProperties.add("NumberOfInfants");
        mappedProperties.add("DepartureDate");
        mappedProperties.add("ReturnDate");
        mappedProperties.add("EventId");
        mappedProperties.add("BuildVersion");
        mappedProperties.add("UtmCampaign");
        mappedProperties.add("UtmMedium");
        mappedProperties.add("UtmSource");
        mappedProperties.add("LastLocation");
        mappedProperties.add("OsName");
        mappedProperties.add("OsVersion");
        mappedProperties.add("DeviceModePhone");
        mappedProperties.add("DeviceModeTablet");
        mappedProperties.add("DeviceModelName");
        mappedProperties.add("DeviceVendorName");
        mappedProperties.add("DeviceMarketingName");
        mappedProperties.add("WindowHeight");
        mappedProperties.add("WindowWidth");
        mappedProperties.add("DisplayDpi");
        mappedProperties.add("DevicePixelRatio");
        mappedProperties.add("DiagonalScreenSize");
        mappedProperties.add("UserMarket");
        mappedProperties.add("UserCurrency");
        mappedProperties.add("UserLocale");
        mappedProperties.add("TimeZoneOffset");
        mappedProperties.add("DaylightSavingOffset");
        mappedProperties.add("TravellerUserId");
        mappedProperties.add("AnonymousId");
        mappedProperties.add("IsAuthenticated");
        mappedProperties.add("IsCurrentLocationOn");
        mappedProperties.add("IsPushNotificationEnabled");
        mappedProperties.add("AdvertisementId");
        mappedProperties.add("ToPage");
        mappedProperties.add("IsFirstStart");
        mappedProperties.add("IsColdStart");
        mappedProperties.add("TravellerLoginType");
        mappedProperties.add("FromPage");
        mappedProperties.add("CurrentPage");
        mappedProperties.add("IsBack");
        mappedProperties.add("IsModal");
        // Provider names and event type come from constants rather than literals, so they have to
        // match the keys that fillCrashContext and other producers put into the context.
        mappedProperties.add(AnalyticsProperties.ProviderNames);
        mappedProperties.add("DrJekyllExperimentVariants");
        mappedProperties.add(AnalyticsProperties.EventType);
        mappedProperties.add("BrowserName");
    }

    /**
     * Sends a standalone event made only from the stub that fillCrashContext fills, with no caller
     * transformer; the string that send returns is discarded.
     */
    public void sendProcessEvent(String providerName) {
        NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder = new NullableLazyInitializer<Apps.Event.Builder>() {
            @Override
            protected Apps.Event.Builder initialize() {
                return Apps.Event.newBuilder();
            }
        };

        // A fresh map per call, so concurrent process events do not share or overwrite each
        // other's values.
        HashMap<String, Object> processEventStub = new HashMap<>();
        fillCrashContext(providerName, processEventStub);
        send(processEventStub, appsEventBuilder, null);
    }

    /**
     * Returns the string form of the final builder, or null when getFinal yields nothing; the
     * logged message is built from the same builder at that point.
     */
    public String send(Map<String, Object> context,
                       NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder,
                       Action1<NullableLazyInitializer<Apps.Event.Builder>> buildEventTransformer) {

        // Runs first so the event kind and custom data event name are set before any other section
        // is filled.
        setEventKind(context, appsEventBuilder);
        fillNamedProperties(context, appsEventBuilder);

        // Reads only keys from the context and never the event builder, so its position among the
        // sections does not affect the result.
        setEventHeader(context, appsEventBuilder);
        // Must come before setItinerary, which copies the search kind and passenger counts out of
        // the flight search already attached to the event builder.
        setFlightsSearch(context, appsEventBuilder);
        setItinerary(context, appsEventBuilder);

        // The transformer runs after the typed sections and before fillCustomMap, so a custom
        // parameter it writes under the same key as an unmapped context entry is overwritten by
        // that entry.
        if (buildEventTransformer != null) {
            buildEventTransformer.call(appsEventBuilder);
        }

        // Runs late so it covers every context key, including ones the typed sections ignored,
        // while skipping whitelisted and raw-prefixed keys.
        fillCustomMap(context, appsEventBuilder);
        setInternalUser(appsEventBuilder);

        Apps.Event.Builder finalBuilder = appsEventBuilder.getFinal();
        if (finalBuilder == null) {
            return null;
        }
        // Flush is forced whenever the raw force-flush key is present in the context at all,
        // whatever value it holds; fillCrashContext stores it, so process events always take this
        // path.
        grapplerClient.log(finalBuilder.build(), context.containsKey(AnalyticsProperties.RawForceFlush));
        return finalBuilder.toString();
    }

    /**
     * Creates a date time builder from the Date and Precision properties of the given raw prefix.
     */
    Commons.DateTime.Builder getDateTimeBuilder(Map<String, Object> context, String prefix) {
        // Builds a DateTime from two raw context values, a millisecond timestamp and a precision
        // name; either one alone is enough to create the builder.
        NullableLazyInitializer<Commons.DateTime.Builder> dateTime = new NullableLazyInitializer<Commons.DateTime.Builder>() {
            @Override
            protected Commons.DateTime.Builder initialize() {
                return Commons.DateTime.newBuilder();
            }
        };
        // The key is made from the raw prefix, the given prefix and "Date"; with prefix
        // "Departure" the lookup is for the raw departure date property.
        Long departureDateMillis = contextHelper.getLong(context, contextHelper.getPropertyName(net.brasaro.shell.coreanalytics.logging.AnalyticsProperties.Raw, prefix, "Date"));
        if (departureDateMillis != null) {
            dateTime.get().setUnixTimeMillis(departureDateMillis);
        }
        // The precision is a string, compared against SkyDateType names for ANYTIME, YEAR, DAY and
        // MONTH and against the literals SECOND and MILLI.
        String dateTimePrecision = contextHelper.getString(context, contextHelper.getPropertyName(net.brasaro.shell.coreanalytics.logging.AnalyticsProperties.Raw, prefix, "Precision"));
        // An unknown or missing precision leaves the kind unset instead of failing, so a date with
        // an unrecognised precision is still sent with only its timestamp.
        if (SkyDateType.ANYTIME.toString().equals(dateTimePrecision)) {
            dateTime.get().setDateTimeKind(Commons.DateTime.Precision.ANYTIME);
        } else if (SkyDateType.YEAR.toString().equals(dateTimePrecision)) {
            dateTime.get().setDateTimeKind(Commons.DateTime.Precision.YEAR);
        } else if (SkyDateType.DAY.toString().equals(dateTimePrecision)) {
            dateTime.get().setDateTimeKind(Commons.DateTime.Precision.DAY);
        } else if (SkyDateType.MONTH.toString().equals(dateTimePrecision)) {
            dateTime.get().setDateTimeKind(Commons.DateTime.Precision.MONTH);
        } else if ("SECOND".equals(dateTimePrecision)) {
            dateTime.get().setDateTimeKind(Commons.DateTime.Precision.SECOND);
        } else if ("MILLI".equals(dateTimePrecision)) {
            dateTime.get().setDateTimeKind(Commons.DateTime.Precision.MILLI);
        }
        // Null when there was neither a timestamp nor a recognised precision; callers treat that
        // as no date for the leg.
        return dateTime.getFinal();
    }

    /**
     * Fills the context for a process event with build, OS, device mode, locale and provider data,
     * using the same keys the section builders later read from.
     */
    private void fillCrashContext(String providerName, HashMap<String, Object> processEventStub) {
        processEventStub.put(AnalyticsProperties.EventType, CoreAnalyticsEvent.EVENT.getEventName());
        processEventStub.put("AppBuildKind", "com.tianxun.android.zh");
        // A new random UUID per call, which setEventHeader later copies into the header guid.
        processEventStub.put("EventId", UUID.randomUUID().toString());
        // Current wall-clock time in milliseconds, stored under the raw current-date key.
        processEventStub.put(AnalyticsProperties.RawCurrentDate, Calendar.getInstance().getTimeInMillis());

        // Leaves the build version out when none was given to the constructor, so the header
        // producer version stays unset.
        if (appVersion != null) {
            processEventStub.put("BuildVersion", appVersion);
        }

        // Only one of the phone or tablet keys is ever set here, so getClientDetails gets exactly
        // one hardware type for process events.
        processEventStub.put("OsVersion", Build.VERSION.RELEASE);
        processEventStub.put("OsName", "Android");
        if (this.isTabletLayout) {
            processEventStub.put("DeviceModeTablet", true);
        } else {
            processEventStub.put("DeviceModePhone", true);
        }

        Locale systemLocale = Locale.getDefault();
        // Joins language and country with a hyphen, so a default locale of English in Great
        // Britain gives "en-GB", and a locale without a country gives "en-".
        String systemLocaleString = String.format("%s-%s", systemLocale.getLanguage(), systemLocale.getCountry());
        processEventStub.put("SystemLocale", systemLocaleString);

        // Order matters: the localised app name comes first and the caller's provider name second.
        ArrayList<String> providerNames = new ArrayList<>();
        providerNames.add(stringResources.getString(R.string.analytics_name_app));
        providerNames.add(providerName);
        processEventStub.put(AnalyticsProperties.ProviderNames, providerNames);
        // Makes send flush the client immediately for this event, since the check there only tests
        // for the key's presence.
        processEventStub.put(AnalyticsProperties.RawForceFlush, true);
    }

    /**
     * Copies every context key that no typed field covers into the event's custom parameters as
     * strings.
     */
    private void fillCustomMap(Map<String, Object> analyticsContext,
                               NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder) {
        Set<String> keys = analyticsContext.keySet();
        for (String key : keys) {
            // Null keys are skipped so startsWith below cannot be called on null.
            if (key == null) {
                continue;
            }

            //if is in the white list or the raw prefix, then jump to the next one
            if (mappedProperties.contains(key) || key.startsWith(net.brasaro.shell.coreanalytics.logging.AnalyticsProperties.Raw)) {
                continue;
            }

            // A key mapped to null is dropped rather than written as a null or "null" entry.
            Object value = analyticsContext.get(key);
            if (value == null) {
                continue;
            }

            // Only boxed primitives, Character and String count as literals; anything else, such
            // as a List or a Map, is serialised with the ObjectMapper.
            final boolean isLiteral = value instanceof String
                    || value instanceof Integer
                    || value instanceof Boolean
                    || value instanceof Float
                    || value instanceof Double
                    || value instanceof Long
                    || value instanceof Byte
                    || value instanceof Short
                    || value instanceof Character;

            if (!isLiteral) {
                try {
                    // A list of the strings a and b would be stored as the JSON text ["a","b"],
                    // while a plain string is stored through toString without quotes.
                    appsEventBuilder.get().getMutableCustomParameters().put(key, objectMapper.writeValueAsString(value));
                } catch (JsonProcessingException e) {
                    //If it cant be serialiazed nothing can be done
                    SLOG.e(TAG, "Could not create json string");
                }
            } else {
                // An Integer 3 is stored as "3" and a Boolean true as "true"; writing to the same
                // key as an earlier put replaces that value.
                appsEventBuilder.get().getMutableCustomParameters().put(key, value.toString());

            }
        }
    }

    /**
     * Runs on every send and reads BuildConfig.BuildType directly, so any build type other than
     * exactly "release", including a null one, marks the user as internal.
     */
    private void setInternalUser(NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder) {
        //when the build type is release then the user is NOT an internal user
        appsEventBuilder.get().setIsInternalUser(!("release".equals(BuildConfig.BuildType)));
    }

    /**
     * Builds the itinerary from two legs read from the context, plus kind and passenger counts
     * taken from the flight search that setFlightsSearch attached earlier.
     */
    private void setItinerary(Map<String, Object> analyticsContext, NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder) {
        NullableLazyInitializer<Flights.Itinerary.Builder> itineraryBuilder = new NullableLazyInitializer<Flights.Itinerary.Builder>() {
            @Override
            protected Flights.Itinerary.Builder initialize() {
                return Flights.Itinerary.newBuilder();
            }
        };

        // Without a flight search on the event builder the itinerary carries no kind or passenger
        // counts, only whatever legs are found.
        if (appsEventBuilder.getFinal() != null && appsEventBuilder.getFinal().hasFlightSearch()) {

            // Kind is copied from the search, so it is RETURN or ONE_WAY depending on which search
            // legs had travel dates.
            itineraryBuilder.get().setKind(appsEventBuilder.getFinal().getFlightSearch().getKind());

            itineraryBuilder.get().setPassengersAdult(appsEventBuilder.getFinal().getFlightSearch().getPassengersAdult());
            itineraryBuilder.get().setPassengersChild(appsEventBuilder.getFinal().getFlightSearch().getPassengersChild());
            itineraryBuilder.get().setPassengersInfant(appsEventBuilder.getFinal().getFlightSearch().getPassengersInfant());
        }

        // Outbound leg values use the "OutboundLeg" prefix and their segments come from the raw
        // "OutboundSegments" list.
        Flights.ItineraryLeg.Builder outboundItineraryLegBuilder = getItineraryFlightLeg(analyticsContext,
                "OutboundLeg",
                "OutboundSegments");
        if (outboundItineraryLegBuilder != null) {
            itineraryBuilder.get().addLeg(outboundItineraryLegBuilder);
        }

        // Inbound values use "InboundLeg" and "InboundSegments"; legs are added in order, so the
        // outbound leg always comes first when both exist.
        Flights.ItineraryLeg.Builder inboundItineraryLegBuilder = getItineraryFlightLeg(analyticsContext,
                "InboundLeg",
                "InboundSegments");
        if (inboundItineraryLegBuilder != null) {
            itineraryBuilder.get().addLeg(inboundItineraryLegBuilder);
        }

        // The itinerary is attached only when a search kind was copied or at least one leg was
        // found.
        Flights.Itinerary.Builder finalItinerary = itineraryBuilder.getFinal();
        if (finalItinerary != null) {
            appsEventBuilder.get().setItinerary(finalItinerary);
        }
    }

    /**
     * Builds one itinerary leg; its from and to, departure and arrival dates and segments are each
     * optional, and the leg is null when none of them is present.
     */
    private Flights.ItineraryLeg.Builder getItineraryFlightLeg(Map<String, Object> context, String prefix, String segmentKey) {
        NullableLazyInitializer<Flights.ItineraryLeg.Builder> legBuilder = new NullableLazyInitializer<Flights.ItineraryLeg.Builder>() {
            @Override
            protected Flights.ItineraryLeg.Builder initialize() {
                return Flights.ItineraryLeg.newBuilder();
            }
        };

        // getPropertyName with prefix "OutboundLeg" and "From" gives the prefix passed to the
        // location helper, which then appends PlaceId and PlaceName.
        Commons.Location.Builder fromLocation = getLocationBuilderWithIdAndName(context, contextHelper.getPropertyName(prefix, "From"));
        if (fromLocation != null) {
            legBuilder.get().setFrom(fromLocation);
        }

        Commons.Location.Builder toLocation = getLocationBuilderWithIdAndName(context, contextHelper.getPropertyName(prefix, "To"));
        if (toLocation != null) {
            legBuilder.get().setTo(toLocation);
        }

        // The departure and arrival dates take the raw Date and Precision lookups of
        // getDateTimeBuilder, under the leg prefix joined with "Departure" or "Arrival".
        Commons.DateTime.Builder departureDate = getDateTimeBuilder(context, contextHelper.getPropertyName(prefix, "Departure"));
        if (departureDate != null) {
            legBuilder.get().setDepartureOn(departureDate);
        }

        Commons.DateTime.Builder arrivalDate = getDateTimeBuilder(context, contextHelper.getPropertyName(prefix, "Arrival"));
        if (arrivalDate != null) {
            legBuilder.get().setArrivalOn(arrivalDate);
        }


        // The segment list is read from the raw-prefixed key, so fillCustomMap never copies it
        // into the custom parameters.
        List<Flight> segments = contextHelper.getParameter(context, contextHelper.getPropertyName(net.brasaro.shell.coreanalytics.logging.AnalyticsProperties.Raw, segmentKey), List.class);
        if (segments != null) {
            addSegment(context, legBuilder, segments);
        }

        // Null when no location, date or segment produced content, so setItinerary adds nothing
        // for that leg.
        return legBuilder.getFinal();
    }

    /**
     * Turns each Flight in the leg's segment list into an itinerary segment and appends it to the
     * leg in list order.
     */
    private void addSegment(Map<String, Object> context, NullableLazyInitializer<Flights.ItineraryLeg.Builder> legBuilder, List<Flight> segments) {
        for (Flight flight : segments) {
            // Null entries are skipped without stopping the loop, so a list holding [flightA,
            // null, flightB] yields two segments.
            if (flight == null) {
                continue;
            }
            NullableLazyInitializer<Flights.ItinerarySegment.Builder> segmentBuilder = new NullableLazyInitializer<Flights.ItinerarySegment.Builder>() {
                @Override
                protected Flights.ItinerarySegment.Builder initialize() {
                    return Flights.ItinerarySegment.newBuilder();
                }
            };

            // The airline id is set only when both the carrier and its id are present.
            if (flight.getCarrier() != null && flight.getCarrier().getId() != null) {
                segmentBuilder.get().setAirlineId(flight.getCarrier().getId());
            }

            // The cabin class comes from the top-level CabinClass key, not from the flight, so
            // every segment of every leg gets the same class.
            Flights.CabinClass cabinClass = getCabinClassBuilder(contextHelper.getString(context, "CabinClass"));
            if (cabinClass != null) {
                segmentBuilder.get().setCabinClass(cabinClass);
            }

            // Segment dates are always sent with MILLI precision through getSchemaDate.
            if (flight.getArrivalDate() != null) {
                segmentBuilder.get().setArrivalOn(getSchemaDate(flight.getArrivalDate()));
            }
            if (flight.getDepartureDate() != null) {
                segmentBuilder.get().setDepartureOn(getSchemaDate(flight.getDepartureDate()));
            }
            // A location is set only when id and name are both present; a destination with only an
            // id is left out of the segment entirely.
            if (flight.getDestination() != null && flight.getDestination().getId() != null && flight.getDestination().getName() != null) {
                segmentBuilder.get().setTo(Commons.Location.newBuilder().setLocationAttribute(
                        Commons.LocationAttribute.newBuilder()
                                .setLocationId(flight.getDestination().getId())
                                .setLocationName(flight.getDestination().getName())
                                .setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO2_ID)
                ));
            }
            if (flight.getOrigin() != null && flight.getOrigin().getId() != null && flight.getOrigin().getName() != null) {
                segmentBuilder.get().setFrom(Commons.Location.newBuilder().setLocationAttribute(
                        Commons.LocationAttribute.newBuilder()
                                .setLocationId(flight.getOrigin().getId())
                                .setLocationName(flight.getOrigin().getName())
                                .setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO2_ID)
                ));
            }

            // A flight with no usable carrier, cabin class, date or place produces no segment.
            Flights.ItinerarySegment.Builder finalSegment = segmentBuilder.getFinal();
            if (finalSegment != null) {
                legBuilder.get().addSegment(finalSegment);
            }
        }
    }

    /**
     * Wraps a Date as a millisecond-precision DateTime; returns null for a null date, although
     * both callers check for null before calling.
     */
    private Commons.DateTime.Builder getSchemaDate(Date date) {
        if (date == null) {
            return null;
        }
        return Commons.DateTime.newBuilder().setDateTimeKind(Commons.DateTime.Precision.MILLI)
                .setUnixTimeMillis(date.getTime());
    }

    /**
     * Builds the flight search from passenger counts, cabin class and up to two legs, and sets its
     * kind from how many legs had a travel date.
     */
    private void setFlightsSearch(Map<String, Object> analyticsContext, NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder) {
        NullableLazyInitializer<Flights.Search.Builder> flightsSearchBuilder = new NullableLazyInitializer<Flights.Search.Builder>() {
            @Override
            protected Flights.Search.Builder initialize() {
                return Flights.Search.newBuilder();
            }
        };

        // Each passenger count is set only when present, so a missing count is left unset rather
        // than written as zero.
        Integer adults = contextHelper.getInteger(analyticsContext, "NumberOfAdults");
        if (adults != null) {
            flightsSearchBuilder.get().setPassengersAdult(adults);
        }

        Integer infants = contextHelper.getInteger(analyticsContext, "NumberOfInfants");
        if (infants != null) {
            flightsSearchBuilder.get().setPassengersInfant(infants);
        }

        Integer children = contextHelper.getInteger(analyticsContext, "NumberOfChildren");
        if (children != null) {
            flightsSearchBuilder.get().setPassengersChild(children);
        }

        // Parsed once and shared by both legs; an unrecognised value gives null and leaves each
        // leg without a cabin class.
        Flights.CabinClass cabinClass = getCabinClassBuilder(contextHelper.getString(analyticsContext, "CabinClass"));


        // The outbound leg reads FromPlace, ToPlace and the Departure date.
        final boolean outboundAdded = addFlightLeg(analyticsContext, flightsSearchBuilder, cabinClass,
                "From", "To", "Departure");
        // The inbound leg is tried only after an outbound leg was added, so a return date with no
        // departure date is ignored and the search gets no kind.
        if (outboundAdded) {
            // The inbound leg swaps the prefixes, going from the To place back to the From place,
            // and reads the Return date.
            final boolean inboundAdded = addFlightLeg(analyticsContext, flightsSearchBuilder, cabinClass,
                    "To", "From", "Return");
            // With both dates present the search is RETURN with two legs; with only a departure
            // date it is ONE_WAY with one leg.
            if (inboundAdded) {
                flightsSearchBuilder.get().setKind(Flights.Itinerary.Kind.RETURN);
            } else {
                flightsSearchBuilder.get().setKind(Flights.Itinerary.Kind.ONE_WAY);
            }
        }

        // Attached whenever any passenger count, either leg or the kind was set; a cabin class
        // alone does not attach a search.
        Flights.Search.Builder finalSearch = flightsSearchBuilder.getFinal();
        if (finalSearch != null) {
            appsEventBuilder.get().setFlightSearch(finalSearch);
        }
    }

    /**
     * Adds a SearchLeg to the NullableLazyInitializer&lt;Flights.Search.Builder&gt; using the properties
     * coming from the context:
     * - {fromPrefix}PlaceId and {fromPrefix}PlaceName for the Leg.origin
     * - {toPrefix}PlaceId and {toPrefix}PlaceName for the Leg.destination
     * - the Date and Precision properties of {departurePrefix} for the Leg.travelOn value
     * Returns true only if a travel date was found and the leg was added.
     */
    private boolean addFlightLeg(Map<String, Object> analyticsContext,
                                 NullableLazyInitializer<Flights.Search.Builder> flightsSearchBuilder,
                                 Flights.CabinClass cabinClassBuilder, String fromPrefix, String toPrefix, String departurePrefix) {
        // Cabin class and places are filled in before the date is known, but the leg is only added
        // to the search when a travel date builder exists.
        NullableLazyInitializer<Flights.SearchLeg.Builder> legBuilder = new NullableLazyInitializer<Flights.SearchLeg.Builder>() {
            @Override
            protected Flights.SearchLeg.Builder initialize() {
                return Flights.SearchLeg.newBuilder();
            }
        };

        if (cabinClassBuilder != null) {
            legBuilder.get().setCabinClass(cabinClassBuilder);
        }

        Commons.Location.Builder fromLocation = getLocationBuilderWithIdAndName(analyticsContext, fromPrefix);
        if (fromLocation != null) {
            legBuilder.get().setOrigin(fromLocation);
        }

        Commons.Location.Builder toLocation = getLocationBuilderWithIdAndName(analyticsContext, toPrefix);
        if (toLocation != null) {
            legBuilder.get().setDestination(toLocation);
        }

        // A precision with no timestamp still counts as a travel date here, because
        // getDateTimeBuilder then returns a non-null builder.
        Commons.DateTime.Builder departureDate = getDateTimeBuilder(analyticsContext, departurePrefix);
        if (departureDate != null) {
            legBuilder.get().setTravelOn(departureDate);
            // The builder was just created by setTravelOn, so this non-null check always succeeds
            // at this point.
            Flights.SearchLeg.Builder finalLeg = legBuilder.getFinal();
            if (finalLeg != null) {
                flightsSearchBuilder.get().addLeg(finalLeg);
                return true;
            }
        }

        return false;
    }

    /**
     * Builds a Location out of the Id and the Name of a place. If both properties are missing, null is returned.
     * The properties are accessed using the following pattern:
     * - {prefix}PlaceId for the location id
     * - {prefix}PlaceName for the location name
     */
    private Commons.Location.Builder getLocationBuilderWithIdAndName(Map<String, Object> analyticsContext, String prefix) {
        // The attribute and the location are created separately so that an empty attribute is
        // never wrapped in a location.
        NullableLazyInitializer<Commons.LocationAttribute.Builder> placeAttribute = new NullableLazyInitializer<Commons.LocationAttribute.Builder>() {
            @Override
            protected Commons.LocationAttribute.Builder initialize() {
                return Commons.LocationAttribute.newBuilder();
            }
        };
        NullableLazyInitializer<Commons.Location.Builder> location = new NullableLazyInitializer<Commons.Location.Builder>() {
            @Override
            protected Commons.Location.Builder initialize() {
                return Commons.Location.newBuilder();
            }
        };

        // A name alone gives a location attribute with a name but no id and no encoding.
        String placeName = contextHelper.getString(analyticsContext, contextHelper.getPropertyName(prefix, "PlaceName"));
        if (placeName != null) {
            placeAttribute.get().setLocationName(placeName);
        }

        // The encoding is set together with the id because it describes the id's format; a
        // name-only place never gets an encoding.
        String placeId = contextHelper.getString(analyticsContext, contextHelper.getPropertyName(prefix, "PlaceId"));
        if (placeId != null) {
            placeAttribute.get()
                    .setLocationId(placeId)
                    .setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO2_ID);
        }

        // With neither PlaceName nor PlaceId in the context the attribute stays null and the
        // method returns null.
        Commons.LocationAttribute.Builder finalPlaceAttribute = placeAttribute.getFinal();
        if (finalPlaceAttribute != null) {
            location.get().setLocationAttribute(finalPlaceAttribute);
        }
        return location.getFinal();
    }

    /**
     * Maps a cabin class string to the schema enum by comparing it with the formatted SDK enum
     * names; matching is exact and case-sensitive.
     */
    private Flights.CabinClass getCabinClassBuilder(String cabinClassString) {
        if (cabinClassString == null) {
            return null;
        }
        // The expected text is whatever formatEnumName produces for the SDK name, so the producer
        // of the context must have used the same formatting.
        if (cabinClassString.equals(contextHelper.formatEnumName(CabinClass.BUSINESS.toString()))) {
            return Flights.CabinClass.BUSINESS;
        }
        if (cabinClassString.equals(contextHelper.formatEnumName(CabinClass.ECONOMY.toString()))) {
            return Flights.CabinClass.ECONOMY;
        }
        if (cabinClassString.equals(contextHelper.formatEnumName(CabinClass.PREMIUMECONOMY.toString()))) {
            return Flights.CabinClass.PREMIUMECONOMY;
        }
        if (cabinClassString.equals(contextHelper.formatEnumName(CabinClass.FIRST.toString()))) {
            return Flights.CabinClass.FIRST;
        }
        // Null and unmatched input both return null, which every caller treats as no cabin class.
        return null;
    }

    /**
     * Builds the event header from ids, version, creation time, identity, culture, client details,
     * experiments and campaign values, each optional.
     */
    private void setEventHeader(Map<String, Object> analyticsContext,
                                final NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder) {
        NullableLazyInitializer<Commons.EventHeader.Builder> eventHeaderBuilder = new NullableLazyInitializer<Commons.EventHeader.Builder>() {
            @Override
            protected Commons.EventHeader.Builder initialize() {
                return Commons.EventHeader.newBuilder();
            }
        };

        String eventID = contextHelper.getString(analyticsContext, "EventId");
        if (eventID != null) {
            eventHeaderBuilder.get().setGuid(eventID);
        }

        // The producer is set unconditionally, so the header is built on every send even when the
        // context is empty.
        eventHeaderBuilder.get().setProducedBy(Commons.EventHeader.Producer.SKYSCANNER_APP);

        String buildVersion = contextHelper.getString(analyticsContext, "BuildVersion");
        if (buildVersion != null) {
            eventHeaderBuilder.get().setProducerVersion(buildVersion);
        }

        // Creation time comes from the raw current-date value, together with the time zone and
        // daylight saving offsets.
        Commons.DateTime.Builder dateTime = getCreatedOn(analyticsContext);
        if (dateTime != null) {
            eventHeaderBuilder.get().setCreatedOn(dateTime);
        }

        Commons.TravellerIdentity.Builder travellerIdentity = getTravellerIdentity(analyticsContext);
        if (travellerIdentity != null) {
            eventHeaderBuilder.get().setTravellerIdentity(travellerIdentity);
        }

        Commons.CultureSettings.Builder travellerCultureSettings = getCultureSettings(analyticsContext);
        if (travellerCultureSettings != null) {
            eventHeaderBuilder.get().setTravellerCultureSettings(travellerCultureSettings);
        }

        Commons.ClientDetails.Builder clientDetails = getClientDetails(analyticsContext);
        if (clientDetails != null) {
            eventHeaderBuilder.get().setClientDetails(clientDetails);
        }

        // Experiment assignments come as a string-to-string map under a raw key, so fillCustomMap
        // does not copy them as well.
        Map<String, String> abTests = contextHelper.getMap(analyticsContext, AnalyticsProperties.RawCalculatedExperimentAnalyticsVersionLess);
        if (abTests != null) {
            eventHeaderBuilder.get().putAllAbTests(abTests);
        }

        String utmCampaign = contextHelper.getString(analyticsContext, "UtmCampaign");
        if (utmCampaign != null) {
            eventHeaderBuilder.get().setUtmCampaign(utmCampaign);
        }

        String utmMedium = contextHelper.getString(analyticsContext, "UtmMedium");
        if (utmMedium != null) {
            eventHeaderBuilder.get().setUtmMedium(utmMedium);
        }

        String utmSource = contextHelper.getString(analyticsContext, "UtmSource");
        if (utmSource != null) {
            eventHeaderBuilder.get().setUtmSource(utmSource);
        }

        // Always non-null here because of the unconditional producer, so the header is always
        // attached.
        Commons.EventHeader.Builder finalEventHeaderBuilder = eventHeaderBuilder.getFinal();
        if (finalEventHeaderBuilder != null) {
            appsEventBuilder.get().setEventHeader(finalEventHeaderBuilder);
        }
    }

    /**
     * Builds client details from OS, location, device type, model names, display size and density
     * read from the context.
     */
    private Commons.ClientDetails.Builder getClientDetails(Map<String, Object> analyticsContext) {
        NullableLazyInitializer<Commons.ClientDetails.Builder> clientDetailsBuilder = new NullableLazyInitializer<Commons.ClientDetails.Builder>() {
            @Override
            protected Commons.ClientDetails.Builder initialize() {
                return Commons.ClientDetails.newBuilder();
            }
        };

        String osName = contextHelper.getString(analyticsContext, "OsName");
        if (osName != null) {
            clientDetailsBuilder.get().setOsName(osName);
        }

        // The location is used only when both Latitude and Longitude keys are present in the
        // nested map.
        Map<String, Object> lastLocation = contextHelper.getMap(analyticsContext, "LastLocation");
        if (lastLocation != null && lastLocation.containsKey("Latitude")
                && lastLocation.containsKey("Longitude")) {
            Double latitude = contextHelper.getDouble(lastLocation, "Latitude");
            Double longitude = contextHelper.getDouble(lastLocation, "Longitude");
            Commons.Location.Builder lastLocationBuilder = getLocationFromCoordinates(latitude, longitude);
            clientDetailsBuilder.get().setUserLocation(lastLocationBuilder);
        }

        String osVersion = contextHelper.getString(analyticsContext, "OsVersion");
        if (osVersion != null) {
            clientDetailsBuilder.get().setOsVersion(osVersion);
        }

        // If both the phone and tablet flags are true, both booleans are set and the tablet branch
        // runs last, so the hardware type ends up "tablet".
        Boolean isMobilePhone = contextHelper.getBoolean(analyticsContext, "DeviceModePhone");
        if (isMobilePhone != null && isMobilePhone) {
            clientDetailsBuilder.get().setIsMobilephone(true);
            clientDetailsBuilder.get().setPrimaryHardwareType("smartphone");
        }

        Boolean isTablet = contextHelper.getBoolean(analyticsContext, "DeviceModeTablet");
        if (isTablet != null && isTablet) {
            clientDetailsBuilder.get().setIsTablet(true);
            clientDetailsBuilder.get().setPrimaryHardwareType("tablet");
        }

        String deviceModelName = contextHelper.getString(analyticsContext, "DeviceModelName");
        if (deviceModelName != null) {
            clientDetailsBuilder.get().setModelName(deviceModelName);
        }

        String deviceVendorName = contextHelper.getString(analyticsContext, "DeviceVendorName");
        if (deviceVendorName != null) {
            clientDetailsBuilder.get().setVendorName(deviceVendorName);
        }

        String deviceMarketingName = contextHelper.getString(analyticsContext, "DeviceMarketingName");
        if (deviceMarketingName != null) {
            clientDetailsBuilder.get().setMarketingName(deviceMarketingName);
        }

        Integer windowHeight = contextHelper.getInteger(analyticsContext, "WindowHeight");
        if (windowHeight != null) {
            clientDetailsBuilder.get().setDisplayHeight(windowHeight);
        }

        String browserName = contextHelper.getString(analyticsContext, "BrowserName");
        if (browserName != null) {
            clientDetailsBuilder.get().setBrowserName(browserName);
        }

        Integer windowWidth = contextHelper.getInteger(analyticsContext, "WindowWidth");
        if (windowWidth != null) {
            clientDetailsBuilder.get().setDisplayWidth(windowWidth);
        }

        Integer displayDpi = contextHelper.getInteger(analyticsContext, "DisplayDpi");
        if (displayDpi != null) {
            clientDetailsBuilder.get().setDisplayPpi(displayDpi);
        }

        // The ratio is sent as a scaled integer with a digit count: 2.625 gives 3 fraction digits
        // and an amount of 2625 at precision 3.
        Float devicePixelRatio = contextHelper.getFloat(analyticsContext, "DevicePixelRatio");
        if (devicePixelRatio != null) {
            int pixelRatioDigits = getNumberOfFractionDigits(devicePixelRatio);
            // The cast truncates toward zero instead of rounding, unlike getMeasurement, which
            // uses Math.round.
            clientDetailsBuilder.get().setDevicePixelRatioInt(
                    Commons.DisplayMeasurement.newBuilder()
                            .setAmount((int) (devicePixelRatio * Math.pow(10, pixelRatioDigits)))
                            .setPrecision(pixelRatioDigits));
        }

        // Scaled the same way as the pixel ratio: a 5.5 inch diagonal gives amount 55 at precision
        // 1.
        Float diagonalScreenSize = contextHelper.getFloat(analyticsContext, "DiagonalScreenSize");
        if (diagonalScreenSize != null) {
            int diagonalScreenSizeDigits = getNumberOfFractionDigits(diagonalScreenSize);
            clientDetailsBuilder.get().setDiagonalScreenSizeInt(
                    Commons.DisplayMeasurement.newBuilder()
                            .setAmount((int) (diagonalScreenSize * Math.pow(10, diagonalScreenSizeDigits)))
                            .setPrecision(diagonalScreenSizeDigits));
        }

        // Null when none of the device keys were present, so setEventHeader leaves client details
        // out.
        return clientDetailsBuilder.getFinal();

    }

    /**
     * Both coordinates go through getMeasurement, so each keeps its own number of fraction digits.
     */
    private Commons.Location.Builder getLocationFromCoordinates(double latitude, double longitude) {
        return Commons.Location.newBuilder()
                .setGeo(Commons.Geo.newBuilder()
                                .setLatitudeInt(getMeasurement(latitude))
                                .setLongitudeInt(getMeasurement(longitude))
                );
    }

    /**
     * A latitude of 55.9533 has 4 fraction digits and becomes amount 559533 at precision 4;
     * -3.1884 becomes -31884 at precision 4.
     */
    private Commons.GeoMeasurement.Builder getMeasurement(double value) {
        int numberOfFractionDigits = getNumberOfFractionDigits(value);
        // Math.round absorbs floating-point error in the product, which can fall just below the
        // exact scaled value.
        return Commons.GeoMeasurement.newBuilder()
                .setAmount(Math.round(value * Math.pow(10, numberOfFractionDigits)))
                .setPrecision(numberOfFractionDigits);
    }

    /**
     * Counts how many fraction digits to keep so that the integer and fraction digits together
     * stay within nine, returning zero for whole numbers.
     */
    public static int getNumberOfFractionDigits(double value) {
        // Whole values such as 3.0 return 0 straight away, with no BigDecimal work.
        if (Math.abs(value - (int) value) < 10e-9) {
            return 0;
        }

        if (Double.compare(value, 0) == 0) {
            return 0;
        }

        //max number of significant digits in total
        final int maxAccepted = 9;
        final int defaultMaxNumberOfFractionDigits = 0;

        // Going through Double.toString gives the shortest decimal text for the double, so 2.625
        // parses as 2.625 and not as its full binary expansion, and stripping zeros drops trailing
        // ones.
        BigDecimal converted = new BigDecimal(Double.valueOf(value).toString()).stripTrailingZeros();

        // Scale is the count of fraction digits: 2.625 has scale 3 and precision 4, so its integer
        // part has one digit.
        int numberOfFractionalDigit = converted.scale();
        // For 1234567890.5 the text is 1.2345678905E9, with precision 11 and scale 1, so the
        // integer part has 10 digits.
        int numberOfIntegerDigit = converted.precision() - converted.scale();

        //if the number of digit for the integer part is greater than the max ever accepted then the max accepted is 0 otherwise remove the integer digits from the max accepted
        int maxNumberOfFractionDigits = (numberOfIntegerDigit > maxAccepted) ?
                defaultMaxNumberOfFractionDigits : maxAccepted - (numberOfIntegerDigit);

        // 2.625 gives min(3, 8), which is 3; 1234567890.5 has more than nine integer digits, so
        // its limit is 0 and the result is 0.
        int effectiveNumberOfDigits = Math.max(Math.min(numberOfFractionalDigit, maxNumberOfFractionDigits),
                defaultMaxNumberOfFractionDigits);

        return effectiveNumberOfDigits;
    }

    /**
     * Country, currency and locale are each set only when present; null when none of them were in
     * the context.
     */
    private Commons.CultureSettings.Builder getCultureSettings(Map<String, Object> analyticsContext) {
        NullableLazyInitializer<Commons.CultureSettings.Builder> cultureSettingsBuilder = new NullableLazyInitializer<Commons.CultureSettings.Builder>() {
            @Override
            protected Commons.CultureSettings.Builder initialize() {
                return Commons.CultureSettings.newBuilder();
            }
        };

        String market = contextHelper.getString(analyticsContext, "UserMarket");
        if (market != null) {
            cultureSettingsBuilder.get().setCountry(market);
        }

        String currency = contextHelper.getString(analyticsContext, "UserCurrency");
        if (currency != null) {
            cultureSettingsBuilder.get().setCurrency(currency);
        }

        String locale = contextHelper.getString(analyticsContext, "UserLocale");
        if (locale != null) {
            cultureSettingsBuilder.get().setLocale(locale);
        }

        return cultureSettingsBuilder.getFinal();
    }

    /**
     * Null when there is no raw current date; a missing time zone or daylight saving offset
     * defaults to zero and never stops the date from being built.
     */
    private Commons.DateTime.Builder getCreatedOn(Map<String, Object> analayticsContext) {
        Long dateTime = contextHelper.getLong(analayticsContext, contextHelper.getPropertyName(net.brasaro.shell.coreanalytics.logging.AnalyticsProperties.Raw, "Current", "Date"));
        if (dateTime != null) {
            Integer timeZoneOffset = contextHelper.getInteger(analayticsContext, "TimeZoneOffset");
            Integer daylightSavingOffset = contextHelper.getInteger(analayticsContext, "DaylightSavingOffset");
            int timeZoneOffsetInt = (timeZoneOffset == null) ? 0 : timeZoneOffset;
            int daylightSavingOffsetInt = (daylightSavingOffset == null) ? 0 : daylightSavingOffset;

            return getDateTime(dateTime, timeZoneOffsetInt, daylightSavingOffsetInt);
        }

        return null;
    }

    /**
     * Builds the traveller identity from the user id, authentication flag and a raw analytics id.
     */
    private Commons.TravellerIdentity.Builder getTravellerIdentity(Map<String, Object> analyticsContext) {
        NullableLazyInitializer<Commons.TravellerIdentity.Builder> travellerIdentityBuilder = new NullableLazyInitializer<Commons.TravellerIdentity.Builder>() {
            @Override
            protected Commons.TravellerIdentity.Builder initialize() {
                return Commons.TravellerIdentity.newBuilder();
            }
        };

        String travellerId = contextHelper.getString(analyticsContext, "TravellerUserId");
        if (travellerId != null) {
            // Hyphens are removed from the id, so a UUID-style id is sent as 32 plain hex
            // characters.
            travellerIdentityBuilder.get().setUtid(travellerId.replace("-", ""));
        }

        // The status is always set, so a missing or false flag yields UNAUTHENTICATED, and this
        // builder is never null.
        Boolean isAuthenticated = contextHelper.getBoolean(analyticsContext, "IsAuthenticated");
        if (isAuthenticated != null && isAuthenticated) {
            travellerIdentityBuilder.get().setAuthenticationStatus(Commons.TravellerIdentity.AuthenticationStatus.AUTHENTICATED);
        } else {
            travellerIdentityBuilder.get().setAuthenticationStatus(Commons.TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED);
        }

        // Read from a raw-prefixed key, which keeps it out of the custom parameters.
        String mixpanelId = contextHelper.getString(analyticsContext, AnalyticsProperties.RawMixpanelId);
        if (mixpanelId != null) {
            travellerIdentityBuilder.get().setMixpanelId(mixpanelId);
        }

        return travellerIdentityBuilder.getFinal();
    }

    /**
     * Always uses MILLI precision; the offsets are passed through as given, in minutes as the
     * setter names say.
     */
    private Commons.DateTime.Builder getDateTime(long dateTimeMillis, int timeZoneOffset, int daylightSavingOffset) {
        Commons.DateTime.Builder dateTime = Commons.DateTime.newBuilder();
        dateTime.setDateTimeKind(Commons.DateTime.Precision.MILLI)
                .setUnixTimeMillis(dateTimeMillis)
                .setTimezoneOffsetMins(timeZoneOffset)
                .setDaylightSavingsOffsetMins(daylightSavingOffset);

        return dateTime;
    }

    /**
     * Copies navigation, device-state, login and screen values onto the event builder; it runs
     * before the header and flight sections.
     */
    private void fillNamedProperties(Map<String, Object> analyticsContext, NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder) {
        ArrayList<String> names = contextHelper.getNames(analyticsContext);

        // The event name decides below whether the last entry of the name path is left out of the
        // action path.
        String eventName = contextHelper.getEvent(analyticsContext);
        // Index 0 is always skipped, so a path with one entry or none adds nothing.
        if (names != null && names.size() > 1) {
            for (int i = 1; i < names.size(); i++) {
                String eventNameToAdd = names.get(i);
                // For the generic EVENT type the last name is the event's own name, which
                // setEventKind reads; with names [a, b, c] this adds only b, and for other event
                // types it adds b and c.
                if (eventNameToAdd == null
                        || (CoreAnalyticsEvent.EVENT.getEventName().equals(eventName) && (i == names.size() - 1))) {
                    continue;
                }
                appsEventBuilder.get().addActionPath(eventNameToAdd);
            }
        }

        // Location and push flags are set only when present, so a missing flag stays unset instead
        // of being sent as false.
        Boolean currentLocationOn = contextHelper.getBoolean(analyticsContext, "IsCurrentLocationOn");
        if (currentLocationOn != null) {
            appsEventBuilder.get().setLocationEnabled(currentLocationOn);
        }

        Boolean pushNotificationEnabled = contextHelper.getBoolean(analyticsContext, "IsPushNotificationEnabled");
        if (pushNotificationEnabled != null) {
            appsEventBuilder.get().setPushNotificationEnabled(pushNotificationEnabled);
        }

        String advertisementId = contextHelper.getString(analyticsContext, "AdvertisementId");
        if (advertisementId != null) {
            appsEventBuilder.get().setAdvertisingId(advertisementId);
        }

        String appBuildKind = contextHelper.getString(analyticsContext, "AppBuildKind");
        if (appBuildKind != null) {
            appsEventBuilder.get().setAppsBuildKind(appBuildKind);
        }

        // The next screen's type is resolved by comparing its name against the localised screen
        // names.
        String toEventName = contextHelper.getString(analyticsContext, "ToPage");
        if (toEventName != null) {
            appsEventBuilder.get().setNextScreenName(toEventName);
            Apps.Event.ScreenType nextScreenType = getScreenType(toEventName);
            appsEventBuilder.get().setNextScreenType(nextScreenType);
        }

        // Unlike the flags above, these two are always set, and a missing key counts as false.
        appsEventBuilder.get().setIsFirstStart(contextHelper.isTrue(analyticsContext, "IsFirstStart"));

        appsEventBuilder.get().setIsColdStart(contextHelper.isTrue(analyticsContext, "IsColdStart"));

        // Three known login names map to enum values.
        String loginTypeName = contextHelper.getString(analyticsContext, "TravellerLoginType");
        if ("Skyscanner".equals(loginTypeName)) {
            appsEventBuilder.get().setLoginType(Apps.Event.LoginType.SKYSCANNER);

        } else if ("Google".equals(loginTypeName)) {
            appsEventBuilder.get().setLoginType(Apps.Event.LoginType.GOOGLE);

        } else if ("Facebook".equals(loginTypeName)) {
            appsEventBuilder.get().setLoginType(Apps.Event.LoginType.FACEBOOK);

        } else if (loginTypeName != null) {
            // Any other non-null login name is kept as a custom parameter; fillCustomMap will not
            // overwrite it because TravellerLoginType is whitelisted.
            appsEventBuilder.get().getMutableCustomParameters()
                    .put("TravellerLoginType", loginTypeName);
        }

        // FromPage takes priority; CurrentPage is used for the current screen only when no
        // FromPage is present.
        String fromEventName = contextHelper.getString(analyticsContext, "FromPage");
        if (fromEventName != null) {
            appsEventBuilder.get().setCurrentScreenName(fromEventName);
            Apps.Event.ScreenType currentScreenType = getScreenType(fromEventName);
            appsEventBuilder.get().setCurrentScreenType(currentScreenType);
        } else {
            String currentEventName = contextHelper.getString(analyticsContext, "CurrentPage");
            if (currentEventName != null) {
                appsEventBuilder.get().setCurrentScreenName(currentEventName);
                Apps.Event.ScreenType currentScreenType = getScreenType(currentEventName);
                appsEventBuilder.get().setCurrentScreenType(currentScreenType);
            }
        }

        // Duration is not whitelisted, so unless its key carries the raw prefix it is also copied
        // as a custom parameter by fillCustomMap.
        Integer duration = contextHelper.getInteger(analyticsContext, "Duration");
        if (duration != null) {
            appsEventBuilder.get().setDuration(duration);
        }
    }

    /**
     * Matches a screen name against localised string resources in a fixed order and returns the
     * first match.
     */
    private Apps.Event.ScreenType getScreenType(String eventName) {
        if (stringResources.getString(R.string.analytics_name_screen_home).equals(eventName)) {
            return Apps.Event.ScreenType.HOME;
        } else if (stringResources.getString(R.string.analytics_name_screen_recent_searches).equals(eventName)) {
            return Apps.Event.ScreenType.RECENT_SEARCHES;
        } else if (stringResources.getString(R.string.analytics_name_screen_watched_flights).equals(eventName)) {
            return Apps.Event.ScreenType.WATCHED_FLIGHTS;
        } else if (stringResources.getString(R.string.analytics_name_screen_account).equals(eventName)) {
            return Apps.Event.ScreenType.ACCOUNT;
        } else if (stringResources.getString(R.string.analytics_name_screen_registration).equals(eventName)) {
            return Apps.Event.ScreenType.REGISTER;
        } else if (stringResources.getString(R.string.analytics_name_screen_native_login).equals(eventName)) {
            return Apps.Event.ScreenType.LOGIN;
        } else if (stringResources.getString(R.string.analytics_name_screen_autosuggest).equals(eventName)) {
            return Apps.Event.ScreenType.AUTOSUGGEST;
        } else if (stringResources.getString(R.string.analytics_settings_screen_main).equals(eventName)) {
            return Apps.Event.ScreenType.SETTINGS;
        } else if (stringResources.getString(R.string.analytics_calendar_screen).equals(eventName)) {
            return Apps.Event.ScreenType.CALENDAR;
        } else if (stringResources.getString(R.string.analytics_name_screen_dayview).equals(eventName)) {
            return Apps.Event.ScreenType.DAYVIEW;
        } else if (stringResources.getString(R.string.analytics_name_screen_booking_details).equals(eventName)) {
            return Apps.Event.ScreenType.BOOKING;
        } else if (stringResources.getString(R.string.analytics_name_screen_multi_ticket).equals(eventName)) {
            return Apps.Event.ScreenType.MULTIBOOK;
        } else if (stringResources.getString(R.string.analytics_name_screen_onboarding).equals(eventName)) {
            return Apps.Event.ScreenType.ONBOARDING;
        } else {
            // Any name that matches no known screen, including null, maps to CUSTOM_SCREEN.
            return Apps.Event.ScreenType.CUSTOM_SCREEN;
        }
    }

    /**
     * Chooses the event kind from the event type, and for generic or unknown events may also set a
     * custom data event name.
     */
    private void setEventKind(Map<String, Object> analyticsContext,
                              NullableLazyInitializer<Apps.Event.Builder> appsEventBuilder) {
        Apps.Event.AppsEventKind eventKind;
        String event = contextHelper.getEvent(analyticsContext);
        // Without an event type nothing is set, so the event keeps its default kind and no custom
        // data event name.
        if (event == null) {
            return;
        }
        if (event.equals(CoreAnalyticsEvent.TAPPED.getEventName())) {
            eventKind = Apps.Event.AppsEventKind.TAPPED;
        } else if (event.equals(AppEvent.APP_START.getEventName())) {
            eventKind = Apps.Event.AppsEventKind.APP_START;
        } else if (event.equals(AppEvent.APP_CLOSE.getEventName())) {
            eventKind = Apps.Event.AppsEventKind.APP_CLOSE;
        } else if (event.equals(CoreAnalyticsEvent.SELECTED.getEventName())) {
            eventKind = Apps.Event.AppsEventKind.SELECTED;
        } else if (event.equals(CoreAnalyticsEvent.VALUE_CHANGED.getEventName())) {
            eventKind = Apps.Event.AppsEventKind.VALUE_CHANGED;
        } else if (event.equals(CoreAnalyticsEvent.NAVIGATED.getEventName())) {
            // Navigation is split four ways: back and modal gives CLOSE_MODAL, back only gives
            // NAVIGATION_BACK, modal only gives OPEN_MODAL, and neither gives NAVIGATION_FORWARD.
            if (contextHelper.isTrue(analyticsContext, "IsBack")) {
                if (contextHelper.isTrue(analyticsContext, "IsModal")) {
                    eventKind = Apps.Event.AppsEventKind.CLOSE_MODAL;
                } else {
                    eventKind = Apps.Event.AppsEventKind.NAVIGATION_BACK;
                }
            } else {
                if (contextHelper.isTrue(analyticsContext, "IsModal")) {
                    eventKind = Apps.Event.AppsEventKind.OPEN_MODAL;
                } else {
                    eventKind = Apps.Event.AppsEventKind.NAVIGATION_FORWARD;
                }
            }
        } else if (event.equals(CoreAnalyticsEvent.INSTALL.getEventName())) {
            eventKind = Apps.Event.AppsEventKind.INSTALL;
        } else if (event.equals(CoreAnalyticsEvent.OPEN_DEEPLINK.getEventName())) {
            eventKind = Apps.Event.AppsEventKind.OPEN_DEEPLINK;
        } else {
            // Any event type not matched above becomes CUSTOM_EVENT and is refined below.
            eventKind = Apps.Event.AppsEventKind.CUSTOM_EVENT;
        }

        // Only custom events are refined; every other kind is final at this point.
        if (eventKind.equals(Apps.Event.AppsEventKind.CUSTOM_EVENT)) {
            if (event.equals(CoreAnalyticsEvent.EVENT.getEventName())) {
                // For the generic EVENT type the real name is the last entry of the name path,
                // which fillNamedProperties leaves out of the action path.
                String eventName = contextHelper.getLastName(analyticsContext);
                if (stringResources.getString(R.string.analytics_name_event_crash).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.CRASH;
                } else if (stringResources.getString(R.string.analytics_name_event_crash_undetailed).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.CRASH_UNDETAILED;
                } else if (stringResources.getString(R.string.analytics_name_event_f1).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.F1;
                } else if (stringResources.getString(R.string.analytics_name_event_h1).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.H1;
                } else if (stringResources.getString(R.string.analytics_name_group_selected_deal_event).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.C1;
                } else if (stringResources.getString(R.string.analytics_name_event_identity_register).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.TID_REGISTER;
                } else if (stringResources.getString(R.string.analytics_name_event_identity_login).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.TID_LOGIN;
                } else if (stringResources.getString(R.string.analytics_name_event_identity_logout).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.TID_LOGOUT;
                } else if (stringResources.getString(R.string.analytics_name_event_create_price_alert).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.CREATE_PRICE_ALERT;
                } else if (stringResources.getString(R.string.analytics_name_event_disable_price_alert).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.DISABLE_PRICE_ALERT;
                } else if ("Error".equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.ERROR;
                } else if (stringResources.getString(R.string.analytics_name_event_flights_search).equals(eventName)
                        || stringResources.getString(R.string.analytics_name_event_hotels_search).equals(eventName)
                        || stringResources.getString(R.string.analytics_name_event_carhire_search).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.SEARCH;
                } else if (stringResources.getString(R.string.analytics_name_event_pqs_submitted).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.PQS_SURVEY_COMPLETED;
                } else if (stringResources.getString(R.string.analytics_name_event_pqs_negative_submitted).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.PQS_NEGATIVE_SURVEY_COMPLETED;
                } else if (stringResources.getString(R.string.analytics_name_event_app_initialized).equals(eventName)) {
                    eventKind = Apps.Event.AppsEventKind.APP_INITIALIZED;
                } else if (eventName != null) {
                    appsEventBuilder.get().setCustomDataEventName(eventName);
                }
            } else {
                // For an unknown event type the type string itself becomes the custom data event
                // name.
                appsEventBuilder.get().setCustomDataEventName(event);
            }
        }

        // Runs for every non-null event type, so the event always has a kind once the early return
        // is passed.
        appsEventBuilder.get().setAppsEventKind(eventKind);
    }

}
