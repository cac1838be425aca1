/*
 * Turns an analytics event map into Google Analytics hits and sends them through the injected
 * Tracker. send() drops events the filter rejects, and drops events explicitly flagged as not in
 * the foreground unless they are app close. A non-modal navigation becomes a screen view, and
 * every other event becomes an event hit with category, action and optional label. Shared context
 * fields are copied into numbered custom dimensions by addGenericData, which serves both builder
 * types because setCustomDimension and setCampaignUrl check the runtime type. An EVENT whose last
 * name matches one resource string also produces a second, fixed legacy hit.
 */
package net.brasaro.go.analytics.core.handler;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;
import java.util.Objects;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.AnalyticsHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.enums.AppEvent;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.util.string.StringDelimiter;

/**
 * Implementation of the {@link AnalyticsHandler} for Google Analytics.
 * This handler is responsible for taking an incoming event and breaking it down into the fields supported by Google Analytics.
 */
public class GoogleAnalyticsAnalyticsHandler implements AnalyticsHandler {
    /**
     * Fallback category used by getCategory when the event carries no Raw__Category.
     */
    private static final String EVENT = "App";
    private static final String TAG = "GoogleAnalyticsAnalyticsHandler";

    private Tracker tracker;

    private AnalyticsEventFiltering analyticsEventFiltering;
    private ContextHelper contextHelper;
    /**
     * Resource strings read once in the constructor; they are compared with the event's last name
     * to decide which extra dimension or legacy hit applies.
     */
    private final String f1EventName;
    private final String h1EventName;
    private final String c1EventName;

    public GoogleAnalyticsAnalyticsHandler(Tracker tracker, Context context, AnalyticsEventFiltering analyticsEventFiltering) {
        this.tracker = tracker;
        this.contextHelper = ContextHelper.getInstance();
        this.analyticsEventFiltering = analyticsEventFiltering;
        this.f1EventName = context.getString(R.string.analytics_name_event_f1);
        this.h1EventName = context.getString(R.string.analytics_name_event_h1);
        this.c1EventName = context.getString(R.string.analytics_name_event_c1);
    }

    private void addC1Dimensions(HitBuilders.EventBuilder ga, Map<String, Object> event) {
        addDeeplinkDimension(ga, event, c1EventName, "DeeplinkURL");
    }

    /**
     * Writes custom dimension 44 only when the event's last name equals eventName and propertyName
     * holds a non-null string; otherwise the builder is left unchanged. The H1 and C1 paths both
     * call this with the same property, so a match on either fills the same slot.
     */
    private void addDeeplinkDimension(HitBuilders.EventBuilder ga, Map<String, Object> event, String eventName, String propertyName) {
        String name = this.contextHelper.getLastName(event);

        if (name != null && name.equals(eventName)) {
            String c1Deeplink = this.contextHelper.getString(event, propertyName);

            if (c1Deeplink != null) {
                ga.setCustomDimension(44, c1Deeplink);
            }
        }
    }

    /**
     * Handles adding context data that is common to multiple types of View and Event
     */
    private <T> void addGenericData(T ga, Map<String, Object> event) {

        setCustomDimension(ga, 1, this.contextHelper.getString(event, "UserMarket"));
        setCustomDimension(ga, 2, this.contextHelper.getString(event, "UserLocale"));
        setCustomDimension(ga, 3, this.contextHelper.getString(event, "UserCurrency"));
        setCustomDimension(ga, 4, this.contextHelper.getString(event, "PricingServiceVersion"));
        setCustomDimension(ga, 5, this.contextHelper.getString(event, "BrowseServiceVersion"));
        setCustomDimension(ga, 6, this.contextHelper.getString(event, "BuildVersion"));
        setCustomDimension(ga, 7, this.contextHelper.getString(event, "AppBuildName"));
        setCustomDimension(ga, 8, this.contextHelper.getString(event, "AccessabilityEnabled"));
        setCustomDimension(ga, 9, this.contextHelper.getString(event, "TravellerUserId"));
        setCustomDimension(ga, 10, this.contextHelper.getString(event, "DeviceType"));
        setCustomDimension(ga, 37, this.contextHelper.getString(event, "IsAuthenticated"));
        setCustomDimension(ga, 39, this.contextHelper.getString(event, "IsRememberFiltersOn"));
        setCustomDimension(ga, 40, this.contextHelper.getString(event, "IsCurrentLocationOn"));

        // Dimension 41 joins two experiment strings as "ab&&vf", with a missing value replaced by
        // "" so the separator is always present; for example, only the second present as "x" gives
        // "&&x", which is still sent.
        String abToSend = this.contextHelper.getString(event, "DrJekyllExperimentVariants");
        abToSend = abToSend == null ? "" : abToSend;

        String vfToSend = this.contextHelper.getString(event, "Raw__VersionLessExperimentString");
        vfToSend = vfToSend == null ? "" : vfToSend;

        String abOrVfToSend = String.format("%s&&%s", abToSend, vfToSend);

        // Skip the dimension when both experiment strings are empty
        if (!Objects.equals(abOrVfToSend, "&&")) {
            setCustomDimension(ga, 41, abOrVfToSend);
        }

        // Route fields are read under names built by getPropertyName; each is written only when
        // present.
        String fromPlaceId = this.contextHelper.getString(event, this.contextHelper.getPropertyName("From", "PlaceId"));
        String toPlaceId = this.contextHelper.getString(event, this.contextHelper.getPropertyName("To", "PlaceId"));
        String departureDate = this.contextHelper.getString(event, this.contextHelper.getPropertyName("Departure", "Date"));
        String returnDate = this.contextHelper.getString(event, this.contextHelper.getPropertyName("Return", "Date"));

        if (fromPlaceId != null) {
            setCustomDimension(ga, 28, fromPlaceId);
        }

        if (toPlaceId != null) {
            setCustomDimension(ga, 29, toPlaceId);
        }

        if (departureDate != null) {
            setCustomDimension(ga, 30, departureDate);
        }

        if (returnDate != null) {
            setCustomDimension(ga, 31, returnDate);
        }

        if (this.contextHelper.getString(event, "RouteType") != null) {
            setCustomDimension(ga, 45, this.contextHelper.getString(event, "RouteType"));
        }

        // A raw deeplink, when present, fills campaign parameters on the builder through
        // setCampaignUrl, which swallows any failure so the hit is still built.
        String deeplink = this.contextHelper.getString(event, "Raw__DeeplinkURL");
        if (deeplink != null) {
            setCampaignUrl(ga, deeplink);
        }

        setCustomDimension(ga, 55, this.contextHelper.getString(event, "PreferredUserInterfaceStyle"));
    }

    private void addH1Dimensions(HitBuilders.EventBuilder ga, Map<String, Object> event) {
        addDeeplinkDimension(ga, event, h1EventName, "DeeplinkURL");
    }

    /**
     * Builds the action by appending Raw__View and then Raw__Action to a StringDelimiter created
     * with "" and "_"; how missing parts are handled is left to StringDelimiter.
     */
    private String getAction(Map<String, Object> event) {
        StringDelimiter action = new StringDelimiter("", "_");
        String view = this.contextHelper.getString(event, "Raw__View");
        String verb = this.contextHelper.getString(event, "Raw__Action");
        action.append(view);
        action.append(verb);

        return action.build();
    }

    private String getCategory(Map<String, Object> event) {
        String category = this.contextHelper.getString(event, "Raw__Category");

        if (category == null) {
            category = EVENT;
        }

        return category;
    }

    /**
     * Sends a separate hit with fixed category, action and label, carrying the route fields in
     * dimensions 22 to 25, the agent in 26 and the deeplink in 44, each only when non-null. The
     * route properties are the same ones addGenericData writes to 28 to 31, so those values appear
     * under different indices in the two hits.
     */
    private void sendLegacyF1Event(Map<String, Object> event) {
        HitBuilders.EventBuilder g = new HitBuilders.EventBuilder();
        g.setCategory("Go Android Booking Panel");
        g.setAction("BookButtonTapped");
        g.setLabel("_Yes");

        String from = this.contextHelper.getString(event, this.contextHelper.getPropertyName("From", "PlaceId"));
        String to = this.contextHelper.getString(event, this.contextHelper.getPropertyName("To", "PlaceId"));
        String departureDate = this.contextHelper.getString(event, this.contextHelper.getPropertyName("Departure", "Date"));
        String returnDate = this.contextHelper.getString(event, this.contextHelper.getPropertyName("Return", "Date"));
        String agentName = this.contextHelper.getString(event, "AgentName");
        String deeplinkURL = this.contextHelper.getString(event, "DeeplinkURL");

        if (from != null) {
            g.setCustomDimension(22, from);
        }

        if (to != null) {
            g.setCustomDimension(23, to);
        }

        if (departureDate != null) {
            g.setCustomDimension(24, departureDate);
        }

        if (returnDate != null) {
            g.setCustomDimension(25, returnDate);
        }

        if (agentName != null) {
            g.setCustomDimension(26, agentName);
        }

        if (deeplinkURL != null) {
            g.setCustomDimension(44, deeplinkURL);
        }

        tracker.send(g.build());
    }

    /**
     * The generic parameter lets one helper serve both builder types; a builder of any other type
     * is ignored. Catching Throwable means even errors raised while parsing the url leave the
     * builder usable.
     */
    private <T> void setCampaignUrl(T ga, String url) {
        try {
            if (ga instanceof HitBuilders.EventBuilder) {
                ((HitBuilders.EventBuilder) ga).setCampaignParamsFromUrl(url);
            }
            if (ga instanceof HitBuilders.ScreenViewBuilder) {
                ((HitBuilders.ScreenViewBuilder) ga).setCampaignParamsFromUrl(url);
            }
        } catch (Throwable eUrlException) {
            // Fail silently but post event without url
        }
    }

    /**
     * Null and empty values are skipped so no empty dimension is written; a builder of any other
     * type is silently ignored.
     */
    private <T> void setCustomDimension(T ga, int index, String value) {
        if (ga instanceof HitBuilders.EventBuilder && value != null && !"".equals(value)) {
            ((HitBuilders.EventBuilder) ga).setCustomDimension(index, value);
        }
        if (ga instanceof HitBuilders.ScreenViewBuilder && value != null && !"".equals(value)) {
            ((HitBuilders.ScreenViewBuilder) ga).setCustomDimension(index, value);
        }
    }

    @Override
    public void send(Map<String, Object> event) {
        if (this.analyticsEventFiltering.shouldIgnoreEventInGA(event)) {
            return;
        }

        String eventName = this.contextHelper.getEvent(event);

        // Only APP_CLOSE bypasses the foreground check; a missing Foreground flag counts as
        // foreground, while an explicit false drops the event.
        if (!AppEvent.APP_CLOSE.getEventName().equals(eventName)) {
            Boolean isForeground = this.contextHelper.getBoolean(event, "Foreground");
            if (isForeground != null && !isForeground) {
                return;
            }
        }

        HitBuilders.HitBuilder g = null;
        String category = null;

        // A modal navigation becomes an event whose category joins the page names in travel order:
        // forward gives FromPage then ToPage, back gives ToPage then FromPage, and a missing
        // FromPage is left out.
        if (CoreAnalyticsEvent.NAVIGATED.getEventName().equals(eventName)) {
            String toPage = this.contextHelper.getString(event, "ToPage");
            String fromPage = this.contextHelper.getString(event, "FromPage");
            Boolean isModal = this.contextHelper.getBoolean(event, "IsModal");

            StringDelimiter categoryBuilder = new StringDelimiter("", "_");

            if (isModal != null && isModal) {
                Boolean isBack = this.contextHelper.getBoolean(event, "IsBack");

                if (isBack != null && isBack) {
                    categoryBuilder.append(toPage);
                    if (fromPage != null) {
                        categoryBuilder.append(fromPage);
                    }
                } else {
                    if (fromPage != null) {
                        categoryBuilder.append(fromPage);
                    }
                    categoryBuilder.append(toPage);
                }
            } else {
                // A non-modal navigation is a screen view; setScreenName sets the screen on the
                // Tracker itself, so it stays in effect for later hits too. The category built
                // below is empty here and unused because g is no longer null.
                g = new HitBuilders.ScreenViewBuilder();
                tracker.setScreenName(toPage);
                addGenericData((HitBuilders.ScreenViewBuilder) g, event);
            }

            category = categoryBuilder.build();
        } else {
            category = this.getCategory(event);
        }

        // Everything not turned into a screen view, including modal navigation, reaches this
        // branch as an event hit.
        if (g == null) {
            // Build Event for GA
            g = new HitBuilders.EventBuilder();
            ((HitBuilders.EventBuilder) g).setCategory(category);
            ((HitBuilders.EventBuilder) g).setAction(this.getAction(event));

            String label = this.contextHelper.getString(event, "Raw__Label");
            if (label != null) {
                ((HitBuilders.EventBuilder) g).setLabel(label);
            }
            addGenericData(((HitBuilders.EventBuilder) g), event);
            // Both H1 and C1 are checked; each writes dimension 44 only if its name matches the
            // event's last name.
            addH1Dimensions(((HitBuilders.EventBuilder) g), event);
            addC1Dimensions(((HitBuilders.EventBuilder) g), event);
        }

        Map<String, String> params = g.build();

        tracker.send(params);

        // After the main hit, an EVENT whose last name equals the F1 resource string also triggers
        // the legacy hit, so that event produces two sends to the tracker.
        if (CoreAnalyticsEvent.EVENT.getEventName().equals(eventName)) {
            String name = this.contextHelper.getLastName(event);

            if (name != null) {
                if (name.equals(f1EventName)) {
                    this.sendLegacyF1Event(event);
                }
            }
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
