/*
 * Wires the app's analytics into the shared dispatcher and rewrites the context map of events
 * passing through it. init() initialises the dispatcher with the async dispatcher and
 * ObjectMapper, installs a context modifier, then registers the app context provider. The modifier
 * maps navigation events to one of four action names, derives Raw__Action, Raw__Category and
 * Raw__View from the event's list of names, and records the previous event's key as
 * PreviousEventName. attach and detach forward a root view token to the notification handler;
 * setForeground and obtainAdvertisingIdAsync forward to the context provider.
 */
package net.brasaro.go.analytics.core;

import android.os.IBinder;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Map;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextModifier;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;
import net.brasaro.shell.util.string.StringDelimiter;

public class AnalyticsCoreManager {
    private static final String NAVIGATE = "NAVIGATION";
    private static final String NAVIGATE_BACK = "NAVIGATION_BACK";
    private static final String OPEN_MODAL = "OPEN_MODAL";
    private static final String CLOSE_MODAL = "CLOSE_MODAL";

    private final AsyncAnalyticsDispatcher asyncAnalyticsDispatcher;

    private final ContextHelper contextHelper;

    private final AppAnalyticsContextProvider appAnalyticsDataProvider;
    private final ObjectMapper objectMapper;
    private final AnalyticsNotificationHandler notificationHandler;

    public AnalyticsCoreManager(
            AppAnalyticsContextProvider appAnalyticsDataProvider,
            AnalyticsNotificationHandler analyticsNotificationHandler,
            AsyncAnalyticsDispatcher asyncAnalyticsDispatcher,
            ObjectMapper objectMapper) {
        this.appAnalyticsDataProvider = appAnalyticsDataProvider;
        this.objectMapper = objectMapper;
        // The context helper is a process-wide instance fetched here rather than passed into the
        // constructor.
        contextHelper = ContextHelper.getInstance();
        notificationHandler = analyticsNotificationHandler;
        this.asyncAnalyticsDispatcher = asyncAnalyticsDispatcher;
    }

    /**
     * Hands the root view token to the notification handler; detach() releases it.
     */
    public void attach(IBinder rootViewToken) {
        this.notificationHandler.attach(rootViewToken);
    }

    public void detach() {
        this.notificationHandler.detach();
    }

    public void init() {
        AnalyticsDispatcherProvider.getDispatcher().init(asyncAnalyticsDispatcher, objectMapper);
        AnalyticsDispatcherProvider.getDispatcher().setContextModifier(new ContextModifier() {
            // Key of the previous event, built from category parts, view and action; it lives in
            // this single modifier, so it carries over between events until init() installs a new
            // modifier.
            String lastEvent;

            @Override
            public void modify(Map<String, Object> contextData) {

                String event = contextHelper.getEvent(contextData);
                ArrayList<String> names = contextHelper.getNames(contextData);

                // Only the navigated event is remapped. The IsModal and IsBack flags pick one of
                // four names, and a null flag counts as false: IsModal true with IsBack null gives
                // OPEN_MODAL.
                if (CoreAnalyticsEvent.NAVIGATED.getEventName().equals(event)) {

                    Boolean isModal = contextHelper.getBoolean(contextData, "IsModal");
                    Boolean isBack = contextHelper.getBoolean(contextData, "IsBack");
                    if (isModal != null && isModal) {
                        if (isBack != null && isBack) {
                            event = CLOSE_MODAL;
                        } else {
                            event = OPEN_MODAL;
                        }
                    } else {
                        if (isBack != null && isBack) {
                            event = NAVIGATE_BACK;
                        } else {
                            event = NAVIGATE;
                        }
                    }
                }


                String category = "";
                String view = null;
                String action = null;

                // For the generic EVENT, the action is not the event name; it is taken later from
                // the last entry in names.
                boolean isEvent = CoreAnalyticsEvent.EVENT.getEventName().equals(event);

                if (!isEvent) {
                    action = contextHelper.formatEnumName(event);
                    contextData.put("Raw__Action", action);
                }

                //Category
                StringDelimiter categoryDelimiter = new StringDelimiter("", "_");
                // The category joins the names between the first and the last, skipping index 0
                // and leaving the last for the view. For example, [a, b, c, d] gives b and c; with
                // two or fewer names the loop adds nothing and the category stays empty.
                for (int i = 1; i < names.size() - 1; i++) {
                    categoryDelimiter.append(names.get(i));
                }
                if (categoryDelimiter.length() > 0) {
                    category = categoryDelimiter.build();
                    contextData.put("Raw__Category", category);
                }

                //View
                if (names.size() > 1) {
                    // The last name is the view, or the action for a generic EVENT, stored under
                    // Raw__View or Raw__Action; a null or empty last name sets neither.
                    String rawView = names.get(names.size() - 1);
                    if (rawView != null && rawView.length() > 0) {

                        if (isEvent) {
                            action = rawView;
                        } else {
                            view = rawView;
                        }

                        contextData.put(isEvent ? "Raw__Action" : "Raw__View", rawView);
                    }
                }

                // The first event after init() has no predecessor, so it gets no
                // PreviousEventName.
                if (lastEvent != null) {
                    contextData.put("PreviousEventName", lastEvent);
                }

                // Reuses the category builder, appending view and action (either may be null
                // here), to form this event's key for the next call.
                categoryDelimiter.append(view);
                categoryDelimiter.append(action);
                lastEvent = categoryDelimiter.build();

            }

        });
        AnalyticsDispatcherProvider.getDispatcher().register(appAnalyticsDataProvider);
    }

    public void obtainAdvertisingIdAsync() {
        appAnalyticsDataProvider.obtainAdvertisingIdAsync();
    }

    public void setForeground(boolean value) {
        if (appAnalyticsDataProvider != null) {
            appAnalyticsDataProvider.setForeground(value);
        }
    }
}
