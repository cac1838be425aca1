/*
 * Drives a home-screen app widget that shows a saved flight search with a list of results.
 * Broadcasts arrive in onReceive: standard widget actions reach onUpdate, onDeleted and the other
 * callbacks through the superclass, and the widget's own actions (refresh, list click, search,
 * save analytics) are matched by action string. Each path injects dependencies first.
 * refreshWidget then picks a data state through WidgetDataManager and may start WidgetUpdaterJob,
 * and updateWidgetUi rebuilds the RemoteViews, wires every click target and arms an alarm for the
 * next update broadcast. Taps open deep links through SplashActivity, a widget count is kept in
 * Storage, and analytics go through sendAnalytics.
 */
package net.brasaro.android.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.google.common.primitives.Ints;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.brasaro.app.di.widget.WidgetComponent;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource;
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam;
import net.brasaro.app.presentation.view.splash.SplashActivity;
import net.brasaro.go.R;
import net.brasaro.go.activity.widget.WidgetConfiguratorActivity;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.shell.util.string.StringDelimiter;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.util.formatter.DateFormatter;
import net.brasaro.go.widget.WidgetConfiguration;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.WidgetService;
import net.brasaro.go.widget.viewmodel.WidgetDataLocalization;
import net.brasaro.go.widget.viewmodel.WidgetDataModel;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.parentpicker.RootParentPicker;
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;

public class SkyscannerAppWidgetProvider extends AppWidgetProvider {
    private static final String TAG = "SkyscannerAppWidgetProvider";

    /**
     * These fields are null until inject(context) runs. Each callback below calls inject straight
     * after its super call, before it uses any of them.
     */
    @Inject AlarmManager alarmManager;
    @Inject WidgetDataManager widgetDataManager;
    @Inject LocalizationManager localizationManager;
    @Inject AppWidgetManager appWidgetManager;
    /**
     * Holds the running widget count as a decimal string. Only changeNumberOfWidgets reads and
     * writes it.
     */
    @Inject Storage<String> storage;

    /**
     * Analytics screen name. setAnalyticsname sets it in each callback and
     * analyticsDataProvider.getName returns it, so it must be set before sendAnalytics runs.
     */
    String name;
    /**
     * Analytics node for the widget. It reports a name but no ids or root view, and resolves its
     * parent with RootParentPicker. sendAnalytics registers it for a single log call only.
     */
    AnalyticsDataProvider analyticsDataProvider = new AnalyticsDataProvider() {
        @Override
        public String getName() {
            return name;
        }

        @Override
        public Integer getParentId() {
            return null;
        }

        @Override
        public Integer getSelfId() {
            return null;
        }

        @Override
        public View getRootView() {
            return null;
        }

        @Override
        public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> weakReferenceIterator) {
            return RootParentPicker.getInstance().getParent(weakReferenceIterator);
        }

        @Override
        public void fillContext(Map<String, Object> context) {

        }
    };

    /**
     * Explicit broadcast to this provider with the standard update action, so super.onReceive
     * hands exactly these ids to onUpdate. Called with no ids, it carries an empty array and
     * nothing is refreshed.
     */
    public static Intent createWidgetUpdateBroadcastIntent(Context context, int... widgetIds) {
        Intent updateIntent = new Intent(context, SkyscannerAppWidgetProvider.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);

        return updateIntent;
    }

    /**
     * Handled by the widget_save_analytics_event branch of onReceive, which raises the stored
     * count and logs the created event. onReceive ignores it unless widgetId is a valid id.
     */
    public static Intent createWidgetAnalyticsSaveBroadcastIntent(Context context, int widgetId) {
        Intent analyticsIntent = new Intent(context, SkyscannerAppWidgetProvider.class);
        analyticsIntent.setAction("widget_save_analytics_event");
        analyticsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        return analyticsIntent;
    }

    /**
     * Like the varargs overload, but targets every widget bound to this provider, read from
     * AppWidgetManager at call time.
     */
    public static Intent createWidgetUpdateBroadcastIntent(Context context) {
        Intent updateIntent = new Intent(context, SkyscannerAppWidgetProvider.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, SkyscannerAppWidgetProvider.class)));

        return updateIntent;
    }

    /**
     * Logs only. The stored widget count is left to onDeleted.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        inject(context);
        setAnalyticsname(context);
        SLOG.d(TAG, AppWidgetManager.ACTION_APPWIDGET_DISABLED);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        inject(context);
        setAnalyticsname(context);
        SLOG.d(TAG, AppWidgetManager.ACTION_APPWIDGET_ENABLED);
    }

    /**
     * For each removed id, its stored data is dropped and the counter is lowered by one. A zero
     * delta then reads the final count for the event. Example: a stored count of 3 and ids {5, 9}
     * give 2, then 1, and WidgetCount "1" is logged.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        inject(context);
        setAnalyticsname(context);

        for (int widgetId : appWidgetIds) {
            SLOG.d(TAG, AppWidgetManager.ACTION_APPWIDGET_DELETED + ", widgetId: " + widgetId);
            widgetDataManager.deleteData(widgetId);
            // changeNumberOfWidgets does not lower a count that is already 0, so deleting widgets
            // that were never counted leaves it at 0.
            changeNumberOfWidgets(-1);
        }

        // A delta of 0 reads and re-saves the current value. widgets is final so the anonymous
        // provider can capture it.
        final int widgets = changeNumberOfWidgets(0);
        sendAnalytics(CoreAnalyticsEvent.EVENT, context.getString(R.string.analytics_widget_event_deleted),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {
                        context.put("WidgetCount", String.valueOf(widgets));
                    }
                });
    }

    /**
     * Reached from super.onReceive for ACTION_APPWIDGET_UPDATE, including the alarm armed in
     * updateWidgetUi. Each id is refreshed without forcing, so cached data stays on screen unless
     * refreshWidget finds it stale.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        inject(context);
        setAnalyticsname(context);

        sendAnalytics(CoreAnalyticsEvent.EVENT, "WidgetUpdateRequested", new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                StringDelimiter widgetIdsString = null;
                // A null array leaves out the WidgetIds key rather than logging an empty value.
                if (appWidgetIds != null) {
                    widgetIdsString = new StringDelimiter("", ",");
                    for (int widgetId : appWidgetIds) {
                        widgetIdsString.append(String.valueOf(widgetId));
                    }
                }

                if (widgetIdsString != null) {
                    context.put("WidgetIds", widgetIdsString.build());
                }
            }
        });

        for (int widgetId : appWidgetIds) {
            SLOG.d(TAG, AppWidgetManager.ACTION_APPWIDGET_UPDATE + ", widgetId: " + widgetId);
            refreshWidget(context, widgetId, false);
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        inject(context);
        setAnalyticsname(context);
    }

    /**
     * super.onReceive runs first, so standard widget actions reach their callbacks before the
     * handling here. Every intent, system ones included, is then logged as WidgetIntentReceived.
     * Intents that carry only EXTRA_APPWIDGET_IDS log INVALID_APPWIDGET_ID and skip the custom
     * branches.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        inject(context);
        setAnalyticsname(context);
        final int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        sendAnalytics(CoreAnalyticsEvent.EVENT, "WidgetIntentReceived", new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                context.put("WidgetId", widgetId);
            }
        });

        // Each custom action needs a single widget id; without one, nothing below runs.
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            if ("widget_refresh_event".equals(intent.getAction())) {
                SLOG.d(TAG, "widget_refresh_event" + ", widgetId: " + widgetId);
                // Forcing stores a LOADING placeholder so the loader shows at once. The job is
                // then started whether or not the data is stale.
                refreshWidget(context, widgetId, true);
                sendAnalytics(CoreAnalyticsEvent.TAPPED, context.getString(R.string.analytics_widget_refresh_button), null);
                WidgetUpdaterJob.startJob(widgetId);
            } else if ("widget_list_click_event".equals(intent.getAction())) {
                SLOG.d(TAG, "widget_list_click_event" + ", widgetId: " + widgetId);
                // With a null model, openDeeplink falls back to the widget's configured link and
                // logs the tap as a search-button tap.
                WidgetViewModel dataModel = intent.getExtras() != null ?
                        intent.getExtras().<WidgetViewModel>getParcelable("item_data") : null;
                openDeeplink(context, widgetId, dataModel);
            } else if ("widget_search_event".equals(intent.getAction())) {
                SLOG.d(TAG, "widget_search_event" + ", widgetId: " + widgetId);
                openDeeplink(context, widgetId, null);
            } else if ("widget_save_analytics_event".equals(intent.getAction())) {
                // The count is raised before logging, so WidgetCount includes this widget: a
                // stored 2 becomes 3.
                final int widgets = changeNumberOfWidgets(1);

                boolean fromMigration = false;
                int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, SkyscannerAppWidgetProvider.class));
                List<Integer> appWidgetIdsList =  Ints.asList(appWidgetIds);
                // FromMigration is set only when the id is already among the ids bound to this
                // provider when the broadcast is handled. Otherwise the key is left out.
                if (appWidgetIdsList.contains(widgetId)) {
                    fromMigration = true;
                }

                final boolean finalFromMigration = fromMigration;
                sendAnalytics(CoreAnalyticsEvent.EVENT, context.getString(R.string.analytics_widget_event_created),
                        new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> context) {
                                context.put("WidgetCount", String.valueOf(widgets));
                                if (finalFromMigration) {
                                    context.put("FromMigration", String.valueOf(true));
                                }
                            }
                        });
            }
        }
    }

    private void inject(Context context) {
        ((WidgetComponent) CoreUtil.getDaggerComponent(context.getApplicationContext(), "WidgetComponent")).inject(this);
    }

    /**
     * Picks a deep link: the tapped item's own link comes first, then the widget configuration's
     * URL. With neither, it returns without launching anything or logging.
     */
    private void openDeeplink(Context context, int widgetId, WidgetViewModel dataModel) {
        final WidgetConfiguration widgetConfiguration = widgetDataManager.getConfig(widgetId);
        String deeplinkUrl = null;
        String deeplinkParam = dataModel != null ? dataModel.getDeepLink() : null;

        if (!TextUtils.isEmpty(deeplinkParam)) {
            deeplinkUrl = deeplinkParam;
        } else if (widgetConfiguration != null && !TextUtils.isEmpty(widgetConfiguration.getDeeplinkUrl())) {
            deeplinkUrl = widgetConfiguration.getDeeplinkUrl();
        }

        if (!TextUtils.isEmpty(deeplinkUrl)) {
            Intent intent =
                    SplashActivity.createDeeplinkIntent(context, new DeeplinkPageNavigationParam(Uri.parse(deeplinkUrl), false,
                            DeeplinkProvider2.SKYSCANNER,
                            DeeplinkSource.IN_APP,
                            deeplinkUrl,
                            -1L));
            // A receiver has no activity task, so startActivity needs FLAG_ACTIVITY_NEW_TASK.
            // setFlags replaces any flags that createDeeplinkIntent set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setData(Uri.parse(deeplinkUrl));

            // The analytics fields come from the saved search's fillContext and are read when the
            // event is logged.
            ExtensionDataProvider ed = new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> context) {
                    widgetConfiguration.getConfig().fillContext(context);
                }
            };

            // No item means the search-button path; an item means a tapped result.
            if (dataModel == null) {
                sendAnalytics(CoreAnalyticsEvent.TAPPED, context.getString(R.string.analytics_widget_search_button), ed);
            } else {
                sendAnalytics(CoreAnalyticsEvent.TAPPED, context.getString(R.string.analytics_widget_result), ed);
            }

            ((AppComponent) CoreUtil.getDaggerComponent(context.getApplicationContext(), "AppComponent")).getPassengerConfigurationProvider()
                    .setPassengers(widgetConfiguration.getConfig().getAdults(), widgetConfiguration.getConfig().getChildren(), widgetConfiguration.getConfig().getInfants());

            // The saved search's adult, child and infant counts are pushed to the passenger
            // configuration above, before the activity starts.
            context.startActivity(intent);
        }
    }

    /**
     * Decides what a widget shows and whether to fetch. Ids no longer bound to this provider are
     * skipped. With no configuration, an ERROR_MIGRATION model is stored. When forced or when no
     * data exists, a LOADING model is stored. WidgetUpdaterJob then starts if the data is older
     * than widget_data_timeout_ms or was built for a different locale, market or currency.
     */
    private void refreshWidget(Context context, int widgetId, boolean forceLoading) {
        if (!validateAppWidgetId(context, appWidgetManager, widgetId)) {
            SLOG.d(TAG, "Widget not found with id: " + widgetId);
            return;
        }

        WidgetConfiguration config = widgetDataManager.getConfig(widgetId);
        WidgetDataModel dataModel = widgetDataManager.getData(widgetId);

        // Without a configuration there is nothing to search, so no job starts and only the
        // migration error is shown.
        if (config == null) {
            dataModel = new WidgetDataModel(createDataLocalization());
            dataModel.setWidgetDataState(WidgetDataModel.WidgetDataState.ERROR_MIGRATION);
            widgetDataManager.putData(widgetId, dataModel);
        } else {
            if (forceLoading || dataModel == null) {
                dataModel = new WidgetDataModel(createDataLocalization());
                dataModel.setWidgetDataState(WidgetDataModel.WidgetDataState.LOADING);
                widgetDataManager.putData(widgetId, dataModel);
            }
            int timeout = context.getResources().getInteger(R.integer.widget_data_timeout_ms);
            SLOG.d(TAG, "Checking if widget data is out of date for widget: " + widgetId + " timeout ms: " + timeout);

            // Compares against the three values that createDataLocalization captured, so a change
            // of language, market or currency refetches even fresh data.
            if(dataModel.isOutOfDate(timeout) ||
                    !dataModel.isSameLanguage(localizationManager.getSkyscannerLocale(), localizationManager.getSelectedMarket().getCode(), localizationManager.getSelectedCurrency().getCode())) {
                WidgetUpdaterJob.startJob(widgetId);
            }
        }

        // Makes the collection adapter behind widget_list reload, so it picks up the model just
        // stored.
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list);
        // dataModel is never null here, because every branch above that finds none stored creates
        // one.
        updateWidgetUi(context, widgetId, config, dataModel);
    }

    /**
     * Builds a fresh RemoteViews on every call and passes it to updateAppWidget, so all click
     * targets and the remote adapter are set again each time. It also arms the next update alarm,
     * which keeps the periodic refresh going.
     */
    private void updateWidgetUi(Context context, int widgetId, WidgetConfiguration config, WidgetDataModel dataModel) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_browse);

        Intent configIntent = new Intent(context, WidgetConfiguratorActivity.class);
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Using the widget id as the request code keeps each widget's PendingIntent separate.
        // Intents that differ only in extras would otherwise match and share one PendingIntent.
        PendingIntent configPendingIntent = PendingIntent.getActivity(context, widgetId, configIntent, 0);

        rv.setOnClickPendingIntent(R.id.widget_info_holder, configPendingIntent);

        // The place and date text come only from the configuration; without a configuration they
        // are cleared.
        if (config != null) {
            rv.setTextViewText(R.id.widget_places,
                    localizationManager.getComplexString(R.string.common_separator, new String[]{
                            PlaceFormatter.format(config.getConfig().getOriginPlace(), localizationManager),
                            PlaceFormatter.format(config.getConfig().getDestinationPlace(), localizationManager)}));
            rv.setTextViewText(R.id.widget_dates,
                    DateFormatter.INSTANCE.formatDateRange(
                            localizationManager,
                            config.getConfig().getOutboundDate(),
                            config.getConfig().getInboundDate(),
                            config.getConfig().isReturn()));

            // An updated date of 0 or less means the data was never fetched, so the text is left
            // blank.
            if (dataModel.getUpdatedDate() > 0) {
                // toHours truncates. Example: 59 minutes gives 0 (less than an hour), 90 minutes
                // gives 1 (more than an hour), and 25 hours gives 25 (more than a day). A negative
                // gap also falls into the first branch.
                long diffHours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - dataModel.getUpdatedDate());
                int timeDescription;

                if (diffHours < 1) {
                    timeDescription = R.string.widget_updatedlessthan1hour;
                } else if (diffHours > 0 && diffHours < 24) {
                    timeDescription = R.string.widget_updatedmorethan1hour;
                } else {
                    timeDescription = R.string.widget_updatedmorethan1day;
                }

                rv.setTextViewText(R.id.widget_refresh_text, localizationManager.getLocalizedString(timeDescription));
            } else {
                rv.setTextViewText(R.id.widget_refresh_text, "");
            }
        } else {
            rv.setTextViewText(R.id.widget_places, "");
            rv.setTextViewText(R.id.widget_dates, "");
            rv.setTextViewText(R.id.widget_refresh_text, "");
        }

        rv.setTextViewText(R.id.widget_search, localizationManager.getLocalizedString(R.string.common_searchcaps));
        rv.setTextViewText(R.id.widget_list_no_results_label, localizationManager.getLocalizedString(R.string.widget_noresultsshown));

        // For each state, at most one of the loader, the no-results label and the error holder is
        // visible. DONE hides all three so the list shows.
        if (dataModel.getWidgetDataState() == WidgetDataModel.WidgetDataState.DONE) {
            rv.setViewVisibility(R.id.widget_loader, View.GONE);
            rv.setViewVisibility(R.id.widget_list_no_results_label, View.GONE);
            rv.setViewVisibility(R.id.widget_error_holder, View.GONE);
        } else if (dataModel.getWidgetDataState() == WidgetDataModel.WidgetDataState.LOADING) {
            rv.setViewVisibility(R.id.widget_loader, View.VISIBLE);
            rv.setViewVisibility(R.id.widget_list_no_results_label, View.GONE);
            rv.setViewVisibility(R.id.widget_error_holder, View.GONE);
        } else if (dataModel.getWidgetDataState() == WidgetDataModel.WidgetDataState.NO_RESULT){
            rv.setViewVisibility(R.id.widget_loader, View.GONE);
            rv.setViewVisibility(R.id.widget_list_no_results_label, View.VISIBLE);
            rv.setViewVisibility(R.id.widget_error_holder, View.GONE);
        } else if (dataModel.getWidgetDataState() == WidgetDataModel.WidgetDataState.ERROR_MIGRATION) {
            rv.setViewVisibility(R.id.widget_loader, View.GONE);
            rv.setViewVisibility(R.id.widget_list_no_results_label, View.GONE);

            rv.setViewVisibility(R.id.widget_error_holder, View.VISIBLE);
            rv.setViewVisibility(R.id.widget_error_text, View.VISIBLE);
            rv.setTextViewText(R.id.widget_error_text, localizationManager.getLocalizedString(R.string.widget_error_migration));
            rv.setViewVisibility(R.id.widget_error_button, View.VISIBLE);
            rv.setTextViewText(R.id.widget_error_button, localizationManager.getLocalizedString(R.string.widget_createnewsearchbuttoncaps));
            rv.setOnClickPendingIntent(R.id.widget_error_button, configPendingIntent);
        } else {
            rv.setViewVisibility(R.id.widget_loader, View.GONE);
            rv.setViewVisibility(R.id.widget_list_no_results_label, View.GONE);

            rv.setViewVisibility(R.id.widget_error_holder, View.VISIBLE);
            rv.setViewVisibility(R.id.widget_error_text, View.VISIBLE);
            int errorText;

            if (dataModel.getWidgetDataState() == WidgetDataModel.WidgetDataState.ERROR_CONNECTION) {
                errorText = R.string.widget_error_networkerror;
                rv.setViewVisibility(R.id.widget_error_button, View.GONE);
            } else {
                errorText = R.string.widget_error_unsupportedsearch;
                rv.setViewVisibility(R.id.widget_error_button, View.VISIBLE);
                rv.setOnClickPendingIntent(R.id.widget_error_button, configPendingIntent);
            }

            rv.setTextViewText(R.id.widget_error_text, localizationManager.getLocalizedString(errorText));
        }

        // The logo opens the app at home: the current start, SplashActivity, routes a launch without a link there.
        Intent globalNavActivity = new Intent(context, SplashActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running SplashActivity instead of stacking another.
        // Request code 0 is shared by all widgets because this intent holds no per-widget data.
        globalNavActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        rv.setOnClickPendingIntent(R.id.widget_logo, PendingIntent.getActivity(context, 0, globalNavActivity, 0));

        // The refresh and search broadcasts also use the widget id as request code, so each
        // widget's buttons report their own id to onReceive.
        Intent searchIntent = new Intent(context, SkyscannerAppWidgetProvider.class);
        searchIntent.setAction("widget_refresh_event");
        searchIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        rv.setOnClickPendingIntent(R.id.widget_refresh_button,
                PendingIntent.getBroadcast(context, widgetId, searchIntent, 0));

        Intent newSearchIntent = new Intent(context, SkyscannerAppWidgetProvider.class);
        newSearchIntent.setAction("widget_search_event");
        newSearchIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        rv.setOnClickPendingIntent(R.id.widget_search,
                PendingIntent.getBroadcast(context, widgetId, newSearchIntent, 0));

        Intent serviceIntent = new Intent(context, WidgetService.class);
        // A data URI per widget makes the service intents differ under Intent.filterEquals, which
        // ignores extras. Without it, all widgets could share one list adapter.
        serviceIntent.setData(Uri.fromParts("content", String.valueOf(widgetId), null));
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        rv.setRemoteAdapter(R.id.widget_list, serviceIntent);

        Intent clickIntent = new Intent(context, SkyscannerAppWidgetProvider.class);
        clickIntent.setAction("widget_list_click_event");
        // The template carries no widget id or item. onReceive acts on a list click only when the
        // item's fill-in intent adds EXTRA_APPWIDGET_ID.
        clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));

        // Request code 0 with FLAG_UPDATE_CURRENT gives a single template PendingIntent shared by
        // all widgets.
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        rv.setPendingIntentTemplate(R.id.widget_list, clickPendingIntent);

        // The broadcast targets all bound widgets, not only this one, so when any widget's alarm
        // fires, every widget refreshes.
        Intent updateIntent = new Intent(context, SkyscannerAppWidgetProvider.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                appWidgetManager.getAppWidgetIds(new ComponentName(context, SkyscannerAppWidgetProvider.class)));

        // Request code widgetId gives one alarm per widget. AlarmManager.set replaces a pending
        // alarm that has an equal PendingIntent, so repeated refreshes push the alarm later
        // instead of stacking alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, widgetId, updateIntent, 0);
        long time = context.getResources().getInteger(R.integer.widget_refresh_time_ms);

        SLOG.d(TAG, "Setting widget refresh interval for widget: " + widgetId + " interval: " + time);
        // ELAPSED_REALTIME counts from boot and does not wake the device. The one-shot alarm
        // repeats because onUpdate leads back into this method.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + time, pendingIntent);
        appWidgetManager.updateAppWidget(widgetId, rv);
    }

    /**
     * Reads, adjusts and saves the count, then returns the new value. A negative delta applies
     * only while the count is positive: a stored 0 with -1 stays 0, a stored 2 with -1 gives 1,
     * and a delta of 0 only returns the count. parseInt throws NumberFormatException if the stored
     * text is not an integer.
     */
    private int changeNumberOfWidgets(int delta) {
        String savedWidgetCount = storage.load("0");
        int widgetsCounter = Integer.parseInt(savedWidgetCount);

        if (widgetsCounter > 0 || delta > 0) {
            widgetsCounter += delta;
        }

        storage.save(String.valueOf(widgetsCounter));

        return widgetsCounter;
    }

    /**
     * binarySearch needs a sorted array, which is why the sort comes first; a non-negative index
     * means the id is bound. With no bound widgets the array is empty and the result is false.
     */
    private boolean validateAppWidgetId(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SkyscannerAppWidgetProvider.class));
        Arrays.sort(appWidgetIds);
        int position = Arrays.binarySearch(appWidgetIds, appWidgetId);

        return position >= 0;
    }

    /**
     * Stamps a new model with the current locale, market code and currency code, the same three
     * values refreshWidget later checks with isSameLanguage.
     */
    private WidgetDataLocalization createDataLocalization() {
        return new WidgetDataLocalization(
                localizationManager.getSkyscannerLocale(),
                localizationManager.getSelectedMarket().getCode(),
                localizationManager.getSelectedCurrency().getCode());
    }

    private void setAnalyticsname(Context context) {
        this.name = context.getString(R.string.analytics_screen_widget);
    }

    /**
     * Registers the widget's analytics node for this one log call and then unregisters it, so
     * nothing stays registered between broadcasts. A null provider selects the overload with no
     * extra context.
     */
    private void sendAnalytics(CoreAnalyticsEvent event, String eventName, ExtensionDataProvider provider) {
        AnalyticsDispatcher.getInstance().register(analyticsDataProvider);

        if (provider != null) {
            AnalyticsDispatcher.getInstance().logSpecial(event,
                    new SelfParentPicker(analyticsDataProvider),
                    eventName,
                    provider);
        } else {
            AnalyticsDispatcher.getInstance().logSpecial(event,
                    new SelfParentPicker(analyticsDataProvider),
                    eventName);
        }

        AnalyticsDispatcher.getInstance().unregister(analyticsDataProvider);
    }
}
