/*
 * Constant strings used when sending analytics events. Event names identify an event, keys label
 * entries in the event's value map, and values are the allowed entries for some keys. Callers pass
 * these strings as they are, so editing one changes what is reported.
 */
package net.brasaro.shell.coreanalytics.appsflyer;

public class AppsFlyerEventNames {

    public static final String APPSFLYER_EVENT_NAME_SEARCH_STARTED = "search started";

    // C1, T1 and T2
    public static final String APPSFLYER_EVENT_NAME_C1 = "C1";
    public static final String APPSFLYER_EVENT_NAME_T1 = "T1";
    public static final String APPSFLYER_EVENT_NAME_T2 = "T2";

    /**
     * Screen events come in pairs for each product line, a day-view name and a booking-page name,
     * and each is its own event.
     */
    public static final String APPSFLYER_EVENT_NAME_DAYVIEW = "DayView";
    public static final String APPSFLYER_EVENT_NAME_TRAINS_DAYVIEW = "TrainsDayView";
    public static final String APPSFLYER_EVENT_NAME_CAR_HIRE_DAYVIEW = "CarHireDayView";
    public static final String APPSFLYER_EVENT_NAME_HOTELS_DAYVIEW = "HotelsDayView";
    public static final String APPSFLYER_EVENT_NAME_BOOKINGPAGE = "BookingPage";
    public static final String APPSFLYER_EVENT_NAME_TRAINS_BOOKING_PAGE = "Trainsbookingpage";
    public static final String APPSFLYER_EVENT_NAME_CAR_HIRE_BOOKING_PAGE = "CarHireBookingPage";
    public static final String APPSFLYER_EVENT_NAME_HOTELS_BOOKING_PAGE = "HotelsBookingPage";
    public static final String APPSFLYER_EVENT_NAME_TOP_DEALS = "TopDeals";

    // Sharing
    public static final String APPSFLYER_EVENT_NAME_SHARE = "Share";
    /**
     * Key for the share event's map entry that records what kind of share took place.
     */
    public static final String APPSFLYER_EVENT_KEY_SHARE_TYPE = "Type";

    // Price Alerts
    public static final String APPSFLYER_EVENT_NAME_PRICE_ALERT_CREATED = "PriceAlertCreated";
    public static final String APPSFLYER_EVENT_NAME_PRICE_ALERT_REMOVED = "PriceAlertRemoved";

    // F1 events
    public static final String APPSFLYER_EVENT_NAME_F1_EVENT = "F1 events";
    /**
     * Key for the F1 event's source entry; its values are the two constants below, Multibooking or
     * BookByWebsite.
     */
    public static final String APPSFLYER_EVENT_KEY_F1_EVENT_SOURCE = "Source";

    public static final String APPSFLYER_EVENT_VALUE_F1_EVENT_MULTIBOOKING = "Multibooking";
    public static final String APPSFLYER_EVENT_VALUE_F1_EVENT_BOOKBYWEBSITE = "BookByWebsite";

    // H1 events
    public static final String APPSFLYER_EVENT_NAME_H1 = "H1";
    /**
     * Keys for H1 event parameters: the usual utm campaign-tracking names plus a referral id.
     */
    public static final String APPSFLYER_EVENT_KEY_UTM_SOURCE = "utm_source";
    public static final String APPSFLYER_EVENT_KEY_UTM_CAMPAIGN = "utm_campaign";
    public static final String APPSFLYER_EVENT_KEY_UTM_MEDIUM = "utm_medium";
    public static final String APPSFLYER_EVENT_KEY_REFERRAL_ID = "referral_id";

    // App Starts
    public static final String APPSFLYER_EVENT_NAME_APPSTARTED = "AppStarted";

    public static final String APPSFLYER_EVENT_NAME_DEEPLINK_RECEIVED = "Deeplink received";

    public static final String APPSFLYER_EVENT_NAME_LOGINSUCCESS = "LoginSuccess";
    /**
     * Key for the LoginSuccess entry that records how the user logged in. Its values are the three
     * constants below: Email, Facebook or GooglePlus.
     */
    public static final String APPSFLYER_EVENT_KEY_LOGIN_PROVIDER = "Provider";
    public static final String APPSFLYER_EVENT_VALUE_LOGIN_PROVIDER_EMAIL = "Email";
    public static final String APPSFLYER_EVENT_VALUE_LOGIN_PROVIDER_FACEBOOK = "Facebook";
    public static final String APPSFLYER_EVENT_VALUE_LOGIN_PROVIDER_GOOGLEPLUS = "GooglePlus";

    public static final String APPSFLYER_EVENT_NAME_REGISTERREQUESTED = "RegisterRequested";
}
