/*
 * Turns a flat analytics context map (string keys to loosely typed values) into one Apps.Event
 * protobuf and hands it to the Grappler client. send drives a fixed pipeline. It decides the event
 * kind and drops the event if the whitelist filters it, then fills the named properties, the event
 * header, the flight search and the itinerary, runs an optional listener, and copies any leftover
 * context keys into custom parameters. Every sub-message is built through a
 * NullableLazyInitializer whose get() is called only when a value exists, and each getFinal()
 * result is null-checked before it is attached. The set of keys already used by a dedicated field
 * is built once in the constructor and read on every send, so fillCustomMap can skip those keys.
 */
package net.brasaro.shell.coreanalytics.grappler;

import android.annotation.SuppressLint;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.R;
import net.brasaro.schemas.Apps;
import net.brasaro.schemas.Commons;
import net.brasaro.schemas.Flights;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.CoreAnalyticsFlightSegment;
import net.brasaro.shell.coreanalytics.enums.AppEvent;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerClient;
import net.brasaro.shell.crashes.CrashlyticsProvider;
import net.brasaro.shell.util.NullableLazyInitializer;
import net.brasaro.shell.util.log.LogUtils;

/**
 * Maps analytics contexts to Grappler Apps.Event messages; the lint suppressions cover the
 * java.util.Date use in getSchemaDate and the Date-based segment fields.
 */
@Deprecated
@SuppressLint({
        "NoDateUsage",
        "NoCalendarUsage",
        "NoSimpleDateFormatUsage"
})
public class GrapplerAnalyticsHelperImpl implements GrapplerAnalyticsHelper {

    // Log tag used only when a custom-parameter value cannot be serialised to JSON.
    private static final String TAG = "GrapplerAnalyticsHandler";

    // Sink for finished events; send calls log on it once per event that passes the whitelist and
    // produces a builder.
    private final GrapplerClient grapplerClient;
    // Serialises context values that are not strings or boxed primitives into JSON text for the
    // custom-parameter map.
    private final ObjectMapper objectMapper;
    private final AppBuildInfo appBuildInfo;
    // Used only on the OutOfMemoryError path in send, to record which event kind was being
    // stringified before the error is rethrown.
    private final CrashlyticsProvider crashlyticsProvider;

    // Context keys that already feed a dedicated protobuf field; fillCustomMap skips them so they
    // are not duplicated as custom parameters. It is filled once by the constructor and only read
    // afterwards, so send must not run before construction completes.
    private Set<String> mappedProperties = new HashSet<>();

    // Every context lookup in this class goes through this accessor, so it is the single point
    // where the ContextHelper is reached.
    @Override
    public ContextHelper getContextHelper() {
        return contextHelper;
    }

    // Reads typed values and key names out of the context map; the public constructor supplies the
    // shared ContextHelper instance, while the package-private constructor accepts one.
    private final ContextHelper contextHelper;
    // Decides after the event kind is set whether an event is dropped; a true result from
    // filterMessage makes send return null without logging anything.
    private final AppsTopicWhitelist appsTopicWhitelist;
    // Source of the localised analytics names that event names and screen names are compared
    // against in setEventKind and getScreenType.
    private StringResources stringResources;

    // Delegates to the package-private constructor, passing the ContextHelper singleton, so the
    // mapped-property set is also filled on this path.
    public GrapplerAnalyticsHelperImpl(
            StringResources stringResources,
            ObjectMapper objectMapper,
            AppBuildInfo appBuildInfo,
            AppsTopicWhitelist appsTopicWhitelist,
            GrapplerClient grapplerClient,
            CrashlyticsProvider crashlyticsProvider) {
        this(stringResources,
                objectMapper,
                appBuildInfo,
                appsTopicWhitelist,
                ContextHelper.getInstance(),
                grapplerClient,
                crashlyticsProvider);
    }


    // Builds a DateTime from two raw context entries: an epoch-millisecond value and a precision
    // word, both found under keys that getPropertyName derives from the Raw__ prefix and the given
    // prefix. Each entry is applied only when present, so the result is null when neither lookup
    // finds anything. addFlightLeg and getItineraryFlightLeg rely on that null to skip a missing
    // date.
    @Override
    public Commons.DateTime.Builder getDateTimeBuilder(Map<String, Object> context, String prefix) {
        NullableLazyInitializer<Commons.DateTime.Builder> dateTimeBuilder = new NullableLazyInitializer<Commons.DateTime.Builder>() {
            @Override
            protected Commons.DateTime.Builder initialize() {
                return Commons.DateTime.newBuilder();
            }
        };

        // The timestamp is read as a Long; when the key is missing no builder is requested here.
        Long dateValue = getContextHelper().getLong(context, getContextHelper()
                .getPropertyName("Raw__", prefix, "Date"));
        if (dateValue != null) {
            dateTimeBuilder.get().setUnixTimeMillis(dateValue);
        }

        String datePrecision = getContextHelper().getString(context, getContextHelper()
                .getPropertyName("Raw__", prefix, "Precision"));
        // Precision matching is exact and case-sensitive; an unknown word such as "day" or "WEEK"
        // leaves the kind unset, and if a date was found the builder is still returned.
        if ("ANYTIME".equals(datePrecision)) {
            dateTimeBuilder.get().setDateTimeKind(Commons.DateTime.Precision.ANYTIME);
        } else if ("YEAR".equals(datePrecision)) {
            dateTimeBuilder.get().setDateTimeKind(Commons.DateTime.Precision.YEAR);
        } else if ("DAY".equals(datePrecision)) {
            dateTimeBuilder.get().setDateTimeKind(Commons.DateTime.Precision.DAY);
        } else if ("MONTH".equals(datePrecision)) {
            dateTimeBuilder.get().setDateTimeKind(Commons.DateTime.Precision.MONTH);
        } else if ("SECOND".equals(datePrecision)) {
            dateTimeBuilder.get().setDateTimeKind(Commons.DateTime.Precision.SECOND);
        } else if ("MILLI".equals(datePrecision)) {
            dateTimeBuilder.get().setDateTimeKind(Commons.DateTime.Precision.MILLI);
        }

        // Returns the lazily created builder, or null when neither the date nor a recognised
        // precision was present.
        return dateTimeBuilder.getFinal();
    }

    // Returns the event's toString text after logging it, or null when the whitelist drops the
    // event or no event builder exists. The order of the steps matters. The kind is set first
    // because the whitelist inspects it. setItinerary reads the flight search that
    // setFlightsSearch has just attached. fillCustomMap runs after the listener, so a custom
    // parameter the listener writes under a context key can be overwritten.
    @Override
    public String send(Map<String, Object> context,
                       final NullableLazyInitializer<Apps.Event.Builder> eventInitializer,
                       Consumer<NullableLazyInitializer<Apps.Event.Builder>> advancedAnalyticsListener) {

        // Must run before the whitelist check; filterMessage is given the builder with the kind
        // (and any custom event name) already set.
        setEventKind(context, eventInitializer);

        // Calling get() here creates the event builder if setEventKind did not, so the filter
        // always receives a builder.
        if (appsTopicWhitelist.filterMessage(eventInitializer.get())) {
            return null;
        }

        fillNamedProperties(context, eventInitializer);
        setEventHeader(context, eventInitializer);
        setFlightsSearch(context, eventInitializer);
        // Depends on setFlightsSearch having run first: it copies the trip kind and passenger
        // counts from the flight search already on the event builder.
        setItinerary(context, eventInitializer);

        // The listener gets the same initializer and may add fields of its own. Any exception it
        // throws is printed and swallowed, so a faulty listener cannot stop the event from being
        // sent.
        if (advancedAnalyticsListener != null) {
            try {
                advancedAnalyticsListener.accept(eventInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Leftover context keys are copied only after every dedicated field and the listener have
        // run.
        fillCustomMap(context, eventInitializer);

        // Runs last, and unconditionally, so every logged event carries the internal-user flag.
        setInternalUser(eventInitializer);

        Apps.Event.Builder apps = eventInitializer.getFinal();

        // A null builder means nothing was requested from the initializer; nothing is logged.
        if (apps == null) {
            return null;
        }

        // The event is logged before it is converted to a string, so an error in the conversion
        // below does not prevent delivery.
        grapplerClient.log(apps.build());

        // The returned string is the builder's text dump and can be very large. On
        // OutOfMemoryError the event kind name is stored as a crash-report custom key so the
        // report shows which event caused it, and then the error is rethrown.
        try {
            return apps.toString();
        }catch(OutOfMemoryError error){
            crashlyticsProvider.setCustomKey("event_kind", apps.getAppsEventKind().name());
            throw error;
        }
    }

    /**
     * fill properties from context which have keys that hasn't been used
     *
     * @param context map containing all analytics properties
     */
    private void fillCustomMap(Map<String, Object> context,
                               final NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {
        // Iterates over the live key set of the caller's map; null keys and null values are
        // skipped.
        Set<String> keys = context.keySet();
        for (String key : keys) {
            if (key != null) {
                // Keys under the Raw__ prefix carry internal values (timestamps, segment lists,
                // experiment maps) and are never copied. Keys such as AppBuildKind, Duration and
                // TripType are absent from mappedProperties, so they end up both in their
                // dedicated fields and here.
                if (!mappedProperties.contains(key) && !key.startsWith("Raw__")) {
                    Object property = context.get(key);
                    if (property != null) {
                        // Strings, boxed primitives and Character go in as their toString text,
                        // for example Integer 3 becomes "3" and Boolean true becomes "true".
                        if (property instanceof String
                                || property instanceof Integer
                                || property instanceof Boolean
                                || property instanceof Float
                                || property instanceof Double
                                || property instanceof Long
                                || property instanceof Byte
                                || property instanceof Short
                                || property instanceof Character) {
                            eventInitializer.get().getMutableCustomParameters().put(key, property.toString());
                        } else {
                            try {
                                // Any other type (lists, maps, beans) is written as JSON through
                                // Jackson, for example a list of two strings becomes a JSON array
                                // string.
                                eventInitializer.get().getMutableCustomParameters().put(key, objectMapper.writeValueAsString(property));
                            } catch (JsonProcessingException e) {
                                // When serialisation fails, the key is left out and only an error
                                // is logged; the event is still sent.
                                LogUtils.error(TAG, "Could not create json string");
                            }
                        }
                    }
                }
            }
        }
    }

    // Registers every context key that some setter in this class consumes, grouped by the protobuf
    // section it feeds. A key added to a mapping method must also be added here, or its value is
    // sent twice: once in its field and again as a custom parameter.
    private void fillMappedProperties() {
        // Flights.Search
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

        // Commons.EventHeader
        mappedProperties.add("EventId");
        mappedProperties.add("BuildVersion");
        mappedProperties.add("UtmCampaign");
        mappedProperties.add("UtmMedium");
        mappedProperties.add("UtmSource");

        // Commons.ClientDetails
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

        // Commons.CultureSettings
        mappedProperties.add("UserMarket");
        mappedProperties.add("UserCurrency");
        mappedProperties.add("UserLocale");

        // Commons.TravellerIdentity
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

        mappedProperties.add("ProviderNames");
        mappedProperties.add("DrJekyllExperimentVariants");

        mappedProperties.add("EventType");
        mappedProperties.add("BrowserName");
    }

    private void fillNamedProperties(Map<String, Object> context,
                                     final NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {
        // The names list is read from the context; its first entry is never added to the action
        // path, because the loop starts at index 1.
        ArrayList<String> names = getContextHelper().getNames(context);
        String event = getContextHelper().getEvent(context);

        if (names != null && names.size() > 1) {
            // Example: names ["A","B","C"] give the action path ["B","C"], but for the generic
            // EVENT event the last name is dropped too, giving ["B"], since setEventKind treats
            // that last name as the event's own name.
            for (int i = 1; i < names.size(); i++) {
                String name = names.get(i);

                //In order to avoid having the short screen name of the current screen in the action path, when the event is an EVENT.
                if (name != null && !(CoreAnalyticsEvent.EVENT.getEventName().equals(event) && i == names.size() - 1)) {
                    eventInitializer.get().addActionPath(name);
                }
            }
        }

        // Boolean flags are written only when present, so a missing key leaves the protobuf
        // default rather than forcing false.
        Boolean isCurrentLocationOn = getContextHelper().getBoolean(context, "IsCurrentLocationOn");
        if (isCurrentLocationOn != null) {
            eventInitializer.get().setLocationEnabled(isCurrentLocationOn);
        }

        Boolean isPushNotificationEnabled = getContextHelper().getBoolean(context, "IsPushNotificationEnabled");
        if (isPushNotificationEnabled != null) {
            eventInitializer.get().setPushNotificationEnabled(isPushNotificationEnabled);
        }

        String advertisementId = getContextHelper().getString(context, "AdvertisementId");
        if (advertisementId != null) {
            eventInitializer.get().setAdvertisingId(advertisementId);
        }

        // AppBuildKind is not in mappedProperties, so fillCustomMap also copies it into the custom
        // parameters.
        String appsBuildKind = getContextHelper().getString(context, "AppBuildKind");
        if (appsBuildKind != null) {
            eventInitializer.get().setAppsBuildKind(appsBuildKind);
        }

        // The next screen's type is derived from its name by getScreenType, so a name that matches
        // none of the localised screen names becomes CUSTOM_SCREEN.
        String toPage = getContextHelper().getString(context, "ToPage");
        if (toPage != null) {
            eventInitializer.get().setNextScreenName(toPage);
            eventInitializer.get().setNextScreenType(getScreenType(toPage));
        }

        // Unlike the other flags, these two are set on every event; isTrue is evaluated even when
        // the key is missing.
        eventInitializer.get().setIsFirstStart(getContextHelper().isTrue(context, "IsFirstStart"));
        eventInitializer.get().setIsColdStart(getContextHelper().isTrue(context, "IsColdStart"));

        String loginType = getContextHelper().getString(context, "TravellerLoginType");

        // Only three exact, case-sensitive login-type strings map to enum values.
        if("Skyscanner".equals(loginType)) {
            eventInitializer.get().setLoginType(Apps.Event.LoginType.SKYSCANNER);
        } else if("Google".equals(loginType)) {
            eventInitializer.get().setLoginType(Apps.Event.LoginType.GOOGLE);
        } else if("Facebook".equals(loginType)) {
            eventInitializer.get().setLoginType(Apps.Event.LoginType.FACEBOOK);
        } else if(loginType != null) {
            eventInitializer.get().getMutableCustomParameters().put("TravellerLoginType", loginType);
        }

        // FromPage takes priority; CurrentPage is used only when FromPage is absent, and when both
        // are missing no current screen is set.
        String screenName = getContextHelper().getString(context, "FromPage");
        if (screenName != null) {
            eventInitializer.get().setCurrentScreenName(screenName);
            eventInitializer.get().setCurrentScreenType(getScreenType(screenName));
        } else {
            screenName = getContextHelper().getString(context, "CurrentPage");
            if (screenName != null) {
                eventInitializer.get().setCurrentScreenName(screenName);
                eventInitializer.get().setCurrentScreenType(getScreenType(screenName));
            }
        }

        // Duration is copied only when getInteger yields a value; the key is not in
        // mappedProperties, so it also appears as a custom parameter.
        Integer duration =  getContextHelper().getInteger(context, "Duration");

        if (duration != null) {
            eventInitializer.get().setDuration(duration);
        }
    }


    // Maps the context's event name to an AppsEventKind. Known names map directly. NAVIGATED
    // splits four ways on IsBack and IsModal. Every other name becomes CUSTOM_EVENT, which is then
    // refined. For the generic EVENT name, the last entry of the names list is compared against
    // localised resource strings; for any other unknown name, the name itself becomes the custom
    // data event name.
    private void setEventKind(Map<String, Object> context,
                              final NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {

        String event = getContextHelper().getEvent(context);

        // With no event name the method returns before touching the builder, so no kind is set;
        // the whitelist call in send then requests the builder itself.
        if (event == null) {
            return;
        }

        Apps.Event.AppsEventKind eventKind;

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
            // IsBack and IsModal give four kinds: back and modal is CLOSE_MODAL, back only is
            // NAVIGATION_BACK, modal only is OPEN_MODAL, and neither is NAVIGATION_FORWARD. A
            // missing flag counts as false.
            if (getContextHelper().isTrue(context, "IsBack")) {
                if (getContextHelper().isTrue(context, "IsModal")) {
                    eventKind = Apps.Event.AppsEventKind.CLOSE_MODAL;
                } else {
                    eventKind = Apps.Event.AppsEventKind.NAVIGATION_BACK;
                }
            } else {
                if (getContextHelper().isTrue(context, "IsModal")) {
                    eventKind = Apps.Event.AppsEventKind.OPEN_MODAL;
                } else {
                    eventKind = Apps.Event.AppsEventKind.NAVIGATION_FORWARD;
                }
            }
        } else if (event.equals(CoreAnalyticsEvent.INSTALL.getEventName())) {
            eventKind = Apps.Event.AppsEventKind.INSTALL;
        } else if (event.equals(CoreAnalyticsEvent.OPEN_DEEPLINK.getEventName())){
            eventKind = Apps.Event.AppsEventKind.OPEN_DEEPLINK;
        } else {
            eventKind = Apps.Event.AppsEventKind.CUSTOM_EVENT;
        }

        // Refinement runs only for CUSTOM_EVENT, so a recognised built-in event never gets a
        // custom data event name.
        if (eventKind.equals(Apps.Event.AppsEventKind.CUSTOM_EVENT)) {
            if (event.equals(CoreAnalyticsEvent.EVENT.getEventName())) {
                // The last entry of the names list identifies the specific event; each comparison
                // calls equals on the resource string, so a null lastName simply fails every
                // comparison.
                String lastName = getContextHelper().getLastName(context);
                if (stringResources.getString(R.string.analytics_name_event_crash).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.CRASH;
                } else if (stringResources.getString(R.string.analytics_name_event_crash_undetailed).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.CRASH_UNDETAILED;
                } else if (stringResources.getString(R.string.analytics_name_event_f1).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.F1;
                } else if (stringResources.getString(R.string.analytics_name_event_h1).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.H1;
                } else if (stringResources.getString(R.string.analytics_name_event_c1).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.C1;
                } else if (stringResources.getString(R.string.analytics_name_event_identity_register).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.TID_REGISTER;
                } else if (stringResources.getString(R.string.analytics_name_event_identity_login).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.TID_LOGIN;
                } else if (stringResources.getString(R.string.analytics_name_event_identity_logout).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.TID_LOGOUT;
                } else if (stringResources.getString(R.string.analytics_name_event_create_price_alert).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.CREATE_PRICE_ALERT;
                } else if (stringResources.getString(R.string.analytics_name_event_disable_price_alert).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.DISABLE_PRICE_ALERT;
                } else if ("Error".equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.ERROR;
                } else if (stringResources.getString(R.string.analytics_name_event_flights_search).equals(lastName) ||
                        stringResources.getString(R.string.analytics_name_event_hotels_search).equals(lastName) ||
                        stringResources.getString(R.string.analytics_name_event_carhire_search).equals(lastName) ||
                        stringResources.getString(R.string.analytics_name_event_search).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.SEARCH;
                } else if (stringResources.getString(R.string.analytics_name_event_pqs_submitted).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.PQS_SURVEY_COMPLETED;
                } else if (stringResources.getString(R.string.analytics_name_event_pqs_negative_submitted).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.PQS_NEGATIVE_SURVEY_COMPLETED;
                } else if (stringResources.getString(R.string.analytics_name_event_app_initialized).equals(lastName)) {
                    eventKind = Apps.Event.AppsEventKind.APP_INITIALIZED;
                } else if (lastName != null) {
                    eventInitializer.get().setCustomDataEventName(lastName);
                }
            } else {
                // For an unknown event name other than EVENT, the raw event name itself becomes
                // the custom data event name.
                eventInitializer.get().setCustomDataEventName(event);
            }
        }

        // Reached for every non-null event name, so the kind is always written once the early
        // return is passed.
        eventInitializer.get().setAppsEventKind(eventKind);
    }

    // Builds the flight search from passenger counts, cabin class and up to two legs, then lets an
    // explicit TripType override the kind inferred from the legs. Nothing is attached when none of
    // these inputs is present.
    private void setFlightsSearch(final Map<String, Object> context,
                                  final NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {
        NullableLazyInitializer<Flights.Search.Builder> search = new NullableLazyInitializer<Flights.Search.Builder>() {
            @Override
            protected Flights.Search.Builder initialize() {
                return Flights.Search.newBuilder();
            }
        };

        Integer numberAdults = getContextHelper().getInteger(context, "NumberOfAdults");
        if (numberAdults != null) {
            search.get().setPassengersAdult(numberAdults);
        }

        Integer numberInfants = getContextHelper().getInteger(context, "NumberOfInfants");
        if (numberInfants != null) {
            search.get().setPassengersInfant(numberInfants);
        }

        Integer numberChildren = getContextHelper().getInteger(context, "NumberOfChildren");
        if (numberChildren != null) {
            search.get().setPassengersChild(numberChildren);
        }

        // Cabin class is parsed once and shared by both legs; an unrecognised or missing value
        // gives null, and the legs are then built without it.
        Flights.CabinClass cabinClassBuilder = getCabinClassBuilder(getContextHelper().getString(context, "CabinClass"));
        // The outbound leg reads the From and To place keys and the Departure date. The return leg
        // is tried only if the outbound leg was added.
        if (addFlightLeg(context, search, cabinClassBuilder, "From", "To", "Departure")) {

                // The return leg swaps the keys, using To as origin and From as destination with
                // the Return date. Success marks the search RETURN, and failure marks it ONE_WAY.
                if (addFlightLeg(context, search, cabinClassBuilder, "To", "From", "Return")) {
                    search.get().setKind(Flights.Itinerary.Kind.RETURN);
                } else {
                    search.get().setKind(Flights.Itinerary.Kind.ONE_WAY);
                }

        }

        // An explicit trip type wins over the kind inferred from the legs. For example
        // "Multi-City" gives MULTI_CITY even when both legs were found, while an unrecognised
        // string keeps the inferred kind.
        String tripType = getContextHelper().getString(context, "TripType");
        if (tripType != null) {
            Flights.Itinerary.Kind resultTripType = getTripTypeForString(tripType);
            if (resultTripType != Flights.Itinerary.Kind.UNRECOGNIZED) {
                search.get().setKind(resultTripType);
            }
        }

        // The search is attached only if some field above requested its builder.
        Flights.Search.Builder searchBuilder = search.getFinal();
        if (searchBuilder != null) {
            eventInitializer.get().setFlightSearch(searchBuilder);
        }
    }

    // Adds one search leg and returns whether it did. A leg needs a date: without a date builder
    // from getDateTimeBuilder, the origin, destination and cabin class gathered so far are
    // discarded and false is returned.
    private boolean addFlightLeg(Map<String, Object> context, NullableLazyInitializer<Flights.Search.Builder> search,
                                 Flights.CabinClass cabinClassBuilder,
                                 String fromKey, String toKey, String departureKey) {
        NullableLazyInitializer<Flights.SearchLeg.Builder> leg = new NullableLazyInitializer<Flights.SearchLeg.Builder>() {
            @Override
            protected Flights.SearchLeg.Builder initialize() {
                return Flights.SearchLeg.newBuilder();
            }
        };

            if (cabinClassBuilder != null) {
                leg.get().setCabinClass(cabinClassBuilder);
            }

            Commons.Location.Builder from = getLocationBuilderWithIdAndName(context, fromKey);
            if (from != null) {
                leg.get().setOrigin(from);
            }

            Commons.Location.Builder to = getLocationBuilderWithIdAndName(context, toKey);
            if (to != null) {
                leg.get().setDestination(to);
            }

            // The date is looked up under departureKey, so the same method serves both the
            // Departure and the Return dates.
            Commons.DateTime.Builder departureDate = getDateTimeBuilder(context, departureKey);
            if (departureDate != null) {
                leg.get().setTravelOn(departureDate);

                // Requesting the search builder here is what brings the flight search into
                // existence once at least one leg has a date.
                Flights.SearchLeg.Builder legBuilder = leg.getFinal();
                if (legBuilder != null) {
                    search.get().addLeg(legBuilder);
                    return true;
                }
            }
        // Returning false for the outbound leg means no ONE_WAY or RETURN kind is set by the leg
        // logic.
        return false;
    }

    // Converts the context's cabin-class word to the enum. Matching is exact and case-sensitive:
    // "Economy" maps but "economy" does not, and "Premiumeconomy" must have a lowercase e.
    // Anything else, including null, gives null.
    private Flights.CabinClass getCabinClassBuilder(String cabinClass) {
        if (cabinClass == null) {
            return null;
        }
        Flights.CabinClass cabinClassBuilder = null;

        switch (cabinClass) {
            case "Economy":
                cabinClassBuilder = Flights.CabinClass.ECONOMY;
                break;
            case "Premiumeconomy":
                cabinClassBuilder = Flights.CabinClass.PREMIUMECONOMY;
                break;
            case "Business":
                cabinClassBuilder = Flights.CabinClass.BUSINESS;
                break;
            case "First":
                cabinClassBuilder = Flights.CabinClass.FIRST;
                break;
        }
        return cabinClassBuilder;
    }

    // Builds the itinerary from the flight search already on the event plus up to two itinerary
    // legs (outbound, then inbound). The legs are added in that order, so index 0 is the outbound
    // leg whenever it exists.
    private void setItinerary(final Map<String, Object> context,
                              final NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {
        NullableLazyInitializer<Flights.Itinerary.Builder> itinerary = new NullableLazyInitializer<Flights.Itinerary.Builder>() {
            @Override
            protected Flights.Itinerary.Builder initialize() {
                return Flights.Itinerary.newBuilder();
            }
        };

        // Kind and passenger counts are copied only if setFlightsSearch attached a flight search;
        // a search without them copies protobuf defaults.
        if (eventInitializer.getFinal() != null && eventInitializer.getFinal().hasFlightSearch()) {
            itinerary.get().setKind(eventInitializer.getFinal().getFlightSearch().getKind());
            itinerary.get().setPassengersAdult(eventInitializer.getFinal().getFlightSearch().getPassengersAdult());
            itinerary.get().setPassengersChild(eventInitializer.getFinal().getFlightSearch().getPassengersChild());
            itinerary.get().setPassengersInfant(eventInitializer.getFinal().getFlightSearch().getPassengersInfant());
        }

        // The prefixes pick the key family: OutboundLeg and InboundLeg for places and dates,
        // OutboundSegments and InboundSegments for the raw segment lists.
        Flights.ItineraryLeg.Builder itineraryLeg = getItineraryFlightLeg(context, "OutboundLeg", "OutboundSegments");
        if (itineraryLeg != null) {
            itinerary.get().addLeg(itineraryLeg);
        }

        Flights.ItineraryLeg.Builder itineraryInboundLeg = getItineraryFlightLeg(context, "InboundLeg", "InboundSegments");
        if (itineraryInboundLeg != null) {
            itinerary.get().addLeg(itineraryInboundLeg);
        }

        // The itinerary is attached only when a search was present or at least one leg produced a
        // builder.
        Flights.Itinerary.Builder itineraryBuilder = itinerary.getFinal();
        if (itineraryBuilder != null) {
            eventInitializer.get().setItinerary(itineraryBuilder);
        }
    }

    // Builds one itinerary leg from From/To places, Departure/Arrival dates and the raw segment
    // list, with all keys derived by getPropertyName from propertyPrefix. Returns null when none
    // of these is found.
    private Flights.ItineraryLeg.Builder getItineraryFlightLeg(final Map<String, Object> context,
                                                               final String propertyPrefix,
                                                               final String segmentPrefix) {
        final NullableLazyInitializer<Flights.ItineraryLeg.Builder> itineraryLeg = new NullableLazyInitializer<Flights.ItineraryLeg.Builder>() {
            @Override
            protected Flights.ItineraryLeg.Builder initialize() {
                return Flights.ItineraryLeg.newBuilder();
            }
        };

        Commons.Location.Builder from = getLocationBuilderWithIdAndName(context, getContextHelper().getPropertyName(propertyPrefix, "From"));
        if (from != null) {
            itineraryLeg.get().setFrom(from);
        }

        Commons.Location.Builder to = getLocationBuilderWithIdAndName(context, getContextHelper().getPropertyName(propertyPrefix, "To"));
        if (to != null) {
            itineraryLeg.get().setTo(to);
        }

        Commons.DateTime.Builder departure = getDateTimeBuilder(context, getContextHelper().getPropertyName(propertyPrefix, "Departure"));
        if (departure != null) {
            itineraryLeg.get().setDepartureOn(departure);
        }

        Commons.DateTime.Builder arrival = getDateTimeBuilder(context, getContextHelper().getPropertyName(propertyPrefix, "Arrival"));
        if (arrival != null) {
            itineraryLeg.get().setArrivalOn(arrival);
        }

        // The segment list is fetched as a raw List and assumed to hold CoreAnalyticsFlightSegment
        // objects; its key is derived from the Raw__ prefix, so fillCustomMap never copies it.
        List<CoreAnalyticsFlightSegment> segments = getContextHelper().getParameter(context, getContextHelper().getPropertyName("Raw__", segmentPrefix), List.class);

        if (segments != null) {
            addSegment(context, itineraryLeg, segments);
        }

        return itineraryLeg.getFinal();
    }

    // Converts each non-null segment into an ItinerarySegment and appends it to the leg in list
    // order. Segments with no usable fields and no cabin class produce no builder and are skipped.
    @SuppressWarnings("unchecked")
    private void addSegment(Map<String, Object> context,
                            NullableLazyInitializer<Flights.ItineraryLeg.Builder> itineraryLeg,
                            List<CoreAnalyticsFlightSegment> segments) {
        for (CoreAnalyticsFlightSegment segment : segments) {

            if (segment == null) {
                continue;
            }

            NullableLazyInitializer<Flights.ItinerarySegment.Builder> itinerarySegment = new NullableLazyInitializer<Flights.ItinerarySegment.Builder>() {
                @Override
                protected Flights.ItinerarySegment.Builder initialize() {
                    return Flights.ItinerarySegment.newBuilder();
                }
            };

            if (segment.getCarrierId() != null) {
                itinerarySegment.get().setAirlineId(segment.getCarrierId());
            }

            // The cabin class is read from the context, not from the segment, so every segment of
            // every leg gets the same class.
            Flights.CabinClass cabinClass = getCabinClassBuilder(getContextHelper().getString(context, "CabinClass"));
            if (cabinClass != null) {
                itinerarySegment.get().setCabinClass(cabinClass);
            }

            // Segment dates are java.util.Date values, converted by getSchemaDate to
            // millisecond-precision DateTimes with no timezone offsets.
            if (segment.getArrivalDate() != null) {
                itinerarySegment.get().setArrivalOn(getSchemaDate(segment.getArrivalDate()));
            }

            if (segment.getDepartureDate() != null) {
                itinerarySegment.get().setDepartureOn(getSchemaDate(segment.getDepartureDate()));
            }

            // A destination is written only when its id and its name are both present; a partial
            // location is dropped rather than sent half-filled.
            if (segment.getDestination() != null && segment.getDestination().getId() != null && segment.getDestination().getName() != null) {
                itinerarySegment.get().setTo(
                        Commons.Location.newBuilder().setLocationAttribute(
                                Commons.LocationAttribute.newBuilder()
                                        .setLocationId(segment.getDestination().getId())
                                        .setLocationName(segment.getDestination().getName())
                                        .setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO2_ID)

                        ));
            }

            if (segment.getOrigin() != null && segment.getOrigin().getId() != null && segment.getOrigin().getName() != null) {
                itinerarySegment.get().setFrom(
                        Commons.Location.newBuilder().setLocationAttribute(
                                Commons.LocationAttribute.newBuilder()
                                        .setLocationId(segment.getOrigin().getId())
                                        .setLocationName(segment.getOrigin().getName())
                                        .setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO2_ID)

                        ));
            }

            // The segment is appended only if at least one field above requested its builder.
            Flights.ItinerarySegment.Builder segmentBuilder = itinerarySegment.getFinal();
            if (segmentBuilder != null) {
                itineraryLeg.get().addSegment(segmentBuilder);
            }
        }
    }

    // Matches a trip type after lower-casing it with Locale.ROOT, so "Return" and "RETURN" both
    // give RETURN regardless of device locale. The input must not be null; unknown strings give
    // UNRECOGNIZED, which setFlightsSearch treats as "no override".
    private Flights.Itinerary.Kind getTripTypeForString(String tripTypeString) {
        Flights.Itinerary.Kind result;

        if ("multi-city".equals(tripTypeString.toLowerCase(Locale.ROOT))) {
            result = Flights.Itinerary.Kind.MULTI_CITY;
        } else if ("return".equals(tripTypeString.toLowerCase(Locale.ROOT))) {
            result = Flights.Itinerary.Kind.RETURN;
        } else if ("one-way".equals(tripTypeString.toLowerCase(Locale.ROOT))) {
            result = Flights.Itinerary.Kind.ONE_WAY;
        } else {
            result = Flights.Itinerary.Kind.UNRECOGNIZED;
        }

        return result;
    }

    // Assembles the common event header: id, producer, version, creation time, traveller identity,
    // culture settings, client details, A/B tests and UTM fields. Each sub-builder is attached
    // only when it returns non-null.
    private void setEventHeader(final Map<String, Object> context,
                                final NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {
        NullableLazyInitializer<Commons.EventHeader.Builder> eventHeader = new NullableLazyInitializer<Commons.EventHeader.Builder>() {
            @Override
            protected Commons.EventHeader.Builder initialize() {
                return Commons.EventHeader.newBuilder();
            }
        };

        String eventId = getContextHelper().getString(context, "EventId");
        if (eventId != null) {
            eventHeader.get().setGuid(eventId);
        }

        // The producer is set unconditionally, so the header builder is requested on every call,
        // even when the context has none of the header keys.
        eventHeader.get().setProducedBy(Commons.EventHeader.Producer.SKYSCANNER_APP);

        String buildVersion = getContextHelper().getString(context, "BuildVersion");
        if (buildVersion != null) {
            eventHeader.get().setProducerVersion(buildVersion);
        }

        // The creation time comes from the raw current-date entry, not from the clock at send
        // time.
        Commons.DateTime.Builder createdOn = getCreatedOn(context);
        if (createdOn != null) {
            eventHeader.get().setCreatedOn(createdOn);
        }

        Commons.TravellerIdentity.Builder travellerIdentity = getTravellerIdentity(context);
        if (travellerIdentity != null) {
            eventHeader.get().setTravellerIdentity(travellerIdentity);
        }

        Commons.CultureSettings.Builder travellerCultureSettings = getCultureSettings(context);
        if (travellerCultureSettings != null) {
            eventHeader.get().setTravellerCultureSettings(travellerCultureSettings);
        }

        Commons.ClientDetails.Builder clientDetails = getClientDetails(context);
        if (clientDetails != null) {
            eventHeader.get().setClientDetails(clientDetails);
        }

        // Experiment assignments come from a Raw__ key, so they are excluded from custom
        // parameters and appear only in the header's A/B test map.
        Map<String, String> abTests = getContextHelper().getMap(context, "Raw__CalculatedExperimentAnalyticsVersionLess");
        if (abTests != null) {
            eventHeader.get().putAllAbTests(abTests);
        }

        String utmCampaign = getContextHelper().getString(context, "UtmCampaign");
        if (utmCampaign != null) {
            eventHeader.get().setUtmCampaign(utmCampaign);
        }

        String utmMedium = getContextHelper().getString(context, "UtmMedium");
        if (utmMedium != null) {
            eventHeader.get().setUtmMedium(utmMedium);
        }

        String utmSource = getContextHelper().getString(context, "UtmSource");
        if (utmSource != null) {
            eventHeader.get().setUtmSource(utmSource);
        }

        // Attaches the header built above; since the producer was always set, this branch runs for
        // every event.
        Commons.EventHeader.Builder eventHeaderBuilder = eventHeader.getFinal();
        if (eventHeaderBuilder != null) {
            eventInitializer.get().setEventHeader(eventHeaderBuilder);
        }
    }

    // Returns a millisecond-precision DateTime from the raw current date, or null when that entry
    // is missing. Example: a date of 1000 with TimeZoneOffset 60 and no DaylightSavingOffset gives
    // unixTimeMillis 1000, timezone offset 60 and daylight offset 0.
    private Commons.DateTime.Builder getCreatedOn(Map<String, Object> context) {
        Long currentDate = getContextHelper().getLong(context, getContextHelper().getPropertyName("Raw__", "Current", "Date"));

        if (currentDate != null) {
            Integer timeZoneOffset = getContextHelper().getInteger(context, "TimeZoneOffset");
            Integer daylightSavingOffset = getContextHelper().getInteger(context, "DaylightSavingOffset");

            // A missing offset defaults to 0 rather than leaving the field unset.
            int timeZoneOffsetValue = (timeZoneOffset != null) ? timeZoneOffset : 0;
            int daylightSavingValue = (daylightSavingOffset != null) ? daylightSavingOffset : 0;

            return getDateTime(currentDate, timeZoneOffsetValue, daylightSavingValue);
        }
        return null;
    }


    // Builds the traveller identity. Because the authentication status is set on both branches,
    // this never returns null: every header carries an identity.
    private Commons.TravellerIdentity.Builder getTravellerIdentity(Map<String, Object> context) {
        NullableLazyInitializer<Commons.TravellerIdentity.Builder> travellerIdentity = new NullableLazyInitializer<Commons.TravellerIdentity.Builder>() {
            @Override
            protected Commons.TravellerIdentity.Builder initialize() {
                return Commons.TravellerIdentity.newBuilder();
            }
        };

        String travellerUserId = getContextHelper().getString(context, "TravellerUserId");
        if (travellerUserId != null) {
            // All hyphens are removed from the user id, so "ab-12-cd" becomes "ab12cd".
            String newUtid = travellerUserId.replace("-", "");
            travellerIdentity.get().setUtid(newUtid);
        }

        Boolean isAuthenticated = getContextHelper().getBoolean(context, "IsAuthenticated");
        // Only an explicit true counts as authenticated; a missing flag or false both give
        // UNAUTHENTICATED.
        if (isAuthenticated != null && isAuthenticated){
            travellerIdentity.get().setAuthenticationStatus(Commons.TravellerIdentity.AuthenticationStatus.AUTHENTICATED);
        } else {
            travellerIdentity.get().setAuthenticationStatus(Commons.TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED);
        }

        return travellerIdentity.getFinal();
    }

    // Copies the market, currency and locale strings as-is; returns null when all three are
    // missing.
    private Commons.CultureSettings.Builder getCultureSettings(Map<String, Object> context) {
        NullableLazyInitializer<Commons.CultureSettings.Builder> cultureSettings = new NullableLazyInitializer<Commons.CultureSettings.Builder>() {
            @Override
            protected Commons.CultureSettings.Builder initialize() {
                return Commons.CultureSettings.newBuilder();
            }
        };

        String country = getContextHelper().getString(context, "UserMarket");
        if (country != null) {
            cultureSettings.get().setCountry(country);
        }

        String currency = getContextHelper().getString(context, "UserCurrency");
        if (currency != null) {
            cultureSettings.get().setCurrency(currency);
        }

        String locale = getContextHelper().getString(context, "UserLocale");
        if (locale != null) {
            cultureSettings.get().setLocale(locale);
        }

        return cultureSettings.getFinal();
    }

    // Builds the client details from device, OS, display and location context keys. Each field is
    // set only when its value is present, and the result is null if nothing was found.
    private Commons.ClientDetails.Builder getClientDetails(Map<String, Object> context) {

        NullableLazyInitializer<Commons.ClientDetails.Builder> clientDetails = new NullableLazyInitializer<Commons.ClientDetails.Builder>() {
            @Override
            protected Commons.ClientDetails.Builder initialize() {
                return Commons.ClientDetails.newBuilder();
            }
        };

        String osName = getContextHelper().getString(context, "OsName");
        if (osName != null) {
            clientDetails.get().setOsName(osName);
        }

        Map<String,Object> location = getContextHelper().getMap(context, "LastLocation");

        // A user location is built only when the LastLocation map contains both Latitude and
        // Longitude keys.
        if (location!=null && location.containsKey("Latitude") && location.containsKey("Longitude")){
            Double latitude = getContextHelper().getDouble(location, "Latitude");
            Double longitude = getContextHelper().getDouble(location, "Longitude");
            Commons.Location.Builder coordinates = getLocationFromCoordinates(latitude, longitude);
            clientDetails.get().setUserLocation(coordinates);
        }

        String osVersion = getContextHelper().getString(context, "OsVersion");
        if (osVersion != null) {
            clientDetails.get().setOsVersion(osVersion);
        }

        // Only a true flag sets the phone fields. If both phone and tablet are true, the tablet
        // block runs later and leaves the primary hardware type as "tablet".
        Boolean deviceModePhone = getContextHelper().getBoolean(context, "DeviceModePhone");
        if (deviceModePhone != null) {
            if (deviceModePhone) {
                clientDetails.get().setIsMobilephone(true);
                clientDetails.get().setPrimaryHardwareType("smartphone");
            }
        }

        Boolean deviceModeTablet = getContextHelper().getBoolean(context, "DeviceModeTablet");
        if (deviceModeTablet != null) {
            if (deviceModeTablet) {
                clientDetails.get().setIsTablet(true);
                clientDetails.get().setPrimaryHardwareType("tablet");
            }
        }

        String deviceModelName = getContextHelper().getString(context, "DeviceModelName");
        if (deviceModelName != null) {
            clientDetails.get().setModelName(deviceModelName);
        }

        String deviceVendorName = getContextHelper().getString(context, "DeviceVendorName");
        if (deviceVendorName != null) {
            clientDetails.get().setVendorName(deviceVendorName);
        }

        String deviceMarketingName = getContextHelper().getString(context, "DeviceMarketingName");
        if (deviceMarketingName != null) {
            clientDetails.get().setMarketingName(deviceMarketingName);
        }

        Integer windowHeight = getContextHelper().getInteger(context, "WindowHeight");
        if (windowHeight != null) {
            clientDetails.get().setDisplayHeight(windowHeight);
        }

        String browserName = getContextHelper().getString(context, "BrowserName");
        if (browserName != null) {
            clientDetails.get().setBrowserName(browserName);
        }

        Integer windowWidth = getContextHelper().getInteger(context, "WindowWidth");
        if (windowWidth != null) {
            clientDetails.get().setDisplayWidth(windowWidth);
        }

        Integer displayDpi = getContextHelper().getInteger(context, "DisplayDpi");
        if (displayDpi != null) {
            clientDetails.get().setDisplayPpi(displayDpi);
        }

        // Stored as a scaled integer plus a precision. For 2.75 the fraction-digit count is 2, so
        // amount (int)(2.75*100) = 275 and precision 2. The cast truncates toward zero instead of
        // rounding.
        Float devicePixelRatio = getContextHelper().getFloat(context, "DevicePixelRatio");
        if (devicePixelRatio != null) {
            int numberFractionDigits = getNumberOfFractionDigits(devicePixelRatio);
            Commons.DisplayMeasurement.Builder devicePixelRatioIntBuilder = Commons.DisplayMeasurement.newBuilder()
                    .setAmount((int) (devicePixelRatio * (Math.pow(10, numberFractionDigits))))
                    .setPrecision(numberFractionDigits);
            clientDetails.get().setDevicePixelRatioInt(devicePixelRatioIntBuilder);
        }

        // Same scaled-integer encoding as the pixel ratio: 5.5 gives amount 55 with precision 1,
        // and 6.0 gives amount 6 with precision 0.
        Float diagonalScreenSize = getContextHelper().getFloat(context, "DiagonalScreenSize");
        if (diagonalScreenSize != null) {
            int numberFractionDigits = getNumberOfFractionDigits(diagonalScreenSize);
            Commons.DisplayMeasurement.Builder diagonalScreenSizeIntBuilder = Commons.DisplayMeasurement.newBuilder()
                    .setAmount((int) (diagonalScreenSize * (Math.pow(10, numberFractionDigits))))
                    .setPrecision(numberFractionDigits);
            clientDetails.get().setDiagonalScreenSizeInt(diagonalScreenSizeIntBuilder);
        }

        return clientDetails.getFinal();
    }

    // Wraps epoch millis and the two offsets into a DateTime with MILLI precision; the offsets are
    // copied unchanged.
    private Commons.DateTime.Builder getDateTime(long dateTime, int timeZoneOffset, int daylightSavingOffset) {

        Commons.DateTime.Builder dateTimeBuilder = Commons.DateTime.newBuilder();

        dateTimeBuilder.setDateTimeKind(Commons.DateTime.Precision.MILLI)
                .setUnixTimeMillis(dateTime)
                .setTimezoneOffsetMins(timeZoneOffset)
                .setDaylightSavingsOffsetMins(daylightSavingOffset);

        return dateTimeBuilder;
    }

    // Encodes each coordinate as a GeoMeasurement (a scaled integer plus a precision) and returns
    // a Location holding only geo data, with no id or name.
    private Commons.Location.Builder getLocationFromCoordinates(double latitude, double longitude) {
        return Commons.Location.newBuilder().setGeo(Commons.Geo.newBuilder()
                .setLatitudeInt(getMeasurement(latitude))
                .setLongitudeInt(getMeasurement(longitude)));

    }

    // Builds a Location from the PlaceName and PlaceId keys derived from keyPrefix. Returns null
    // when both are missing, because neither lazy builder is then requested.
    private Commons.Location.Builder getLocationBuilderWithIdAndName(Map<String, Object> context, String keyPrefix) {
        final NullableLazyInitializer<Commons.LocationAttribute.Builder> locationAttributeBuilder = new NullableLazyInitializer<Commons.LocationAttribute.Builder>() {
            @Override
            protected Commons.LocationAttribute.Builder initialize() {
                return Commons.LocationAttribute.newBuilder();
            }
        };

        final NullableLazyInitializer<Commons.Location.Builder> locationBuilder = new NullableLazyInitializer<Commons.Location.Builder>() {
            @Override
            protected Commons.Location.Builder initialize() {
                return Commons.Location.newBuilder();
            }
        };

        String name = getContextHelper().getString(context, getContextHelper().getPropertyName(keyPrefix, "PlaceName"));
        if (name != null) {
            locationAttributeBuilder.get().setLocationName(name);
        }

        String id = getContextHelper().getString(context, getContextHelper().getPropertyName(keyPrefix, "PlaceId"));
        if (id != null) {
            // The encoding is set only together with an id, so a location with just a name carries
            // no encoding.
            locationAttributeBuilder.get().setLocationId(id).setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO2_ID);
        }

        Commons.LocationAttribute.Builder locationAttributeFinal = locationAttributeBuilder.getFinal();
        if (locationAttributeFinal != null) {
            locationBuilder.get().setLocationAttribute(locationAttributeFinal);
        }

        return locationBuilder.getFinal();
    }


    // Scales a coordinate by 10^digits and rounds it to a long. Example: 51.507351 has 6 fraction
    // digits, giving amount 51507351 with precision 6; -0.1278 gives -1278 with precision 4.
    private Commons.GeoMeasurement.Builder getMeasurement(double coordinate){
        int numberFractionDigits = getNumberOfFractionDigits(coordinate);
        return Commons.GeoMeasurement.newBuilder().setAmount(Math.round(coordinate * (Math.pow(10, numberFractionDigits)))).setPrecision(numberFractionDigits);
    }

    // Counts the decimal digits to keep for the integer encodings, capped so that integer and
    // fraction digits together do not exceed 9. Values within 1e-8 of their truncated integer
    // count as whole and return 0. Otherwise the shortest decimal text from Double.toString is
    // parsed and trailing zeros are stripped before measuring.
    public static int getNumberOfFractionDigits(double value) {

        // The tolerance treats values such as 3.000000001 as whole, returning 0 fraction digits.
        if (Math.abs(value - (int) value) < 1e-08) {
            return 0;
        } else if (Double.valueOf(value).doubleValue() == 0) {
            return 0;
        } else {
            // Building from the string form avoids the binary expansion of the double: 1.5 becomes
            // BigDecimal 1.5 with scale 1 and precision 2, not a long binary fraction.
            BigDecimal bigDecimal = new BigDecimal(Double.valueOf(value).toString()).stripTrailingZeros();
            // The result is min(scale, 9 - integer digits), floored at 0. Example: 1.5 gives
            // min(1, 9 - 1) = 1, while 123456789.5 has 9 integer digits and gives min(1, 0) = 0.
            return Math.max(Math.min(bigDecimal.scale(), 9 - (bigDecimal.precision() - bigDecimal.scale())), 0);
        }
    }

    // Converts a java.util.Date to a MILLI-precision DateTime with no offsets; returns null for a
    // null date.
    private Commons.DateTime.Builder getSchemaDate(Date date) {
        if (date == null) {
            return null;
        }

        return Commons.DateTime.newBuilder()
                .setDateTimeKind(Commons.DateTime.Precision.MILLI)
                .setUnixTimeMillis(date.getTime());
    }

    // Compares the screen name with localised resource strings in a fixed order and returns the
    // first match; a null or unmatched name gives CUSTOM_SCREEN.
    private Apps.Event.ScreenType getScreenType(String screenName) {
        if (stringResources.getString(R.string.analytics_name_screen_recent_searches).equals(screenName)) {
            return Apps.Event.ScreenType.RECENT_SEARCHES;
        }
        if (stringResources.getString(R.string.analytics_name_screen_watched_flights).equals(screenName)) {
            return Apps.Event.ScreenType.WATCHED_FLIGHTS;
        }
        if (stringResources.getString(R.string.analytics_name_screen_account).equals(screenName)) {
            return Apps.Event.ScreenType.ACCOUNT;
        }

        if (stringResources.getString(R.string.analytics_name_screen_autosuggest).equals(screenName)) {
            return Apps.Event.ScreenType.AUTOSUGGEST;
        }

        if (stringResources.getString(R.string.analytics_settings_screen_main).equals(screenName)) {
            return Apps.Event.ScreenType.SETTINGS;
        }

        if (stringResources.getString(R.string.analytics_calendar_screen).equals(screenName)) {
            return Apps.Event.ScreenType.CALENDAR;
        }
        if (stringResources.getString(R.string.analytics_name_screen_dayview).equals(screenName)) {
            return Apps.Event.ScreenType.DAYVIEW;
        }
        if (stringResources.getString(R.string.analytics_name_screen_booking_details).equals(screenName)) {
            return Apps.Event.ScreenType.BOOKING;
        }
        if (stringResources.getString(R.string.analytics_name_screen_multi_ticket).equals(screenName)) {
            return Apps.Event.ScreenType.MULTIBOOK;
        }
        if (stringResources.getString(R.string.analytics_name_screen_onboarding).equals(screenName)) {
            return Apps.Event.ScreenType.ONBOARDING;
        }

        return Apps.Event.ScreenType.CUSTOM_SCREEN;
    }

    // Any build type other than exactly "release", including a null one, marks the event as coming
    // from an internal user.
    private void setInternalUser(final NullableLazyInitializer<Apps.Event.Builder> eventInitializer) {
        eventInitializer.get().setIsInternalUser(!"release".equals(appBuildInfo.getBuildType()));
    }

    // Takes the ContextHelper directly instead of using the singleton. Fields are assigned first,
    // then the mapped-property set is filled, so it is complete before any send call.
    GrapplerAnalyticsHelperImpl(StringResources stringResources,
                                ObjectMapper objectMapper,
                                AppBuildInfo appBuildInfo,
                                AppsTopicWhitelist appsTopicWhitelist,
                                ContextHelper contextHelper,
                                GrapplerClient flightsGrapplerClient,
                                CrashlyticsProvider crashlyticsProvider) {
        this.stringResources = stringResources;
        this.appsTopicWhitelist = appsTopicWhitelist;
        this.contextHelper = contextHelper;
        this.grapplerClient = flightsGrapplerClient;
        this.objectMapper = objectMapper;
        this.appBuildInfo = appBuildInfo;
        this.crashlyticsProvider = crashlyticsProvider;

        // The set is built once per instance; calling this again would only re-add the same keys.
        fillMappedProperties();
    }
}
