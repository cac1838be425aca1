/*
 * Drives the screen that configures a home-screen flight widget. It holds the search being edited
 * as a WidgetConfiguration, fetches matching results through WidgetDataHandler and rebuilds the
 * fragment's row models after each change. onLoad restores or reads the stored config, then seeds
 * a default origin, polls fresh data or shows cached data; it also loads recent flight searches.
 * User callbacks edit searchConfig, clear filters and the show-more flag via onConfigChange, and
 * call pollData, which marks data LOADING before subscribing. onSaveWidget writes config and data
 * to WidgetDataManager under appWidgetId, and onExitScope unsubscribes all three subscriptions.
 */
package net.brasaro.go.presenter.widget;

import static net.brasaro.go.widget.viewmodel.WidgetDataModel.WidgetDataState.DONE;
import static net.brasaro.go.widget.viewmodel.WidgetDataModel.WidgetDataState.ERROR_CONNECTION;
import static net.brasaro.go.widget.viewmodel.WidgetDataModel.WidgetDataState.LOADING;
import static net.brasaro.go.widget.viewmodel.WidgetDataModel.WidgetDataState.NO_RESULT;

import android.content.Context;
import android.os.Bundle;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.brasaro.android.widget.SkyscannerAppWidgetProvider;
import net.brasaro.go.R;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.fragment.widget.WidgetConfiguratorFragment;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.TripType;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.formatter.DateFormatter;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.platform.recentsearch.GoRecentSearchModel;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.widget.WidgetConfiguration;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.go.widget.pojo.WidgetConfigModel;
import net.brasaro.go.widget.pojo.WidgetDividerModel;
import net.brasaro.go.widget.pojo.WidgetErrorModel;
import net.brasaro.go.widget.pojo.WidgetHeaderModel;
import net.brasaro.go.widget.pojo.WidgetProgressHolder;
import net.brasaro.go.widget.pojo.WidgetShowMoreHolder;
import net.brasaro.go.widget.viewmodel.WidgetDataLocalization;
import net.brasaro.go.widget.viewmodel.WidgetDataModel;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WidgetConfiguratorPresenterImpl extends FragmentPresenter<WidgetConfiguratorFragment> implements WidgetConfiguratorPresenter {

    /**
     * Bundle keys shared by onSave and onLoad; each pair must match so a restored presenter gets
     * back the same config, id, show-more flag and results.
     */
    private static final String KEY_CONFIG = "key_searchConfig";
    private static final String KEY_ID = "bundle_key_widget_id";
    private static final String KEY_ALL_SHOWN = "key_show_all";
    private static final String KEY_DATA = "key_searchData";
    /**
     * Log tag for the debug line written by loadConfig.
     */
    private static final String TAG = "GoWidget";
    /**
     * Context key under which fillContext puts "Create" or "Edit".
     */
    private static final String STATE = "State";
    /**
     * Id of the widget being configured; it keys the stored config and data in WidgetDataManager
     * and is overwritten by the saved value when state is restored.
     */
    private int appWidgetId;
    /**
     * Search being edited, with its direct-only flag and result filter reasons; for a widget with
     * nothing stored it stays null only until onLoad builds the default.
     */
    private WidgetConfiguration searchConfig;
    /**
     * Last fetched results with their state, fetch time and localization; refreshView reads its
     * state without a null check, so it must be set before any redraw.
     */
    private WidgetDataModel widgetData;
    private LocalizationManager localizationManager;
    private WidgetDataManager widgetDataManager;
    private RecentPlacesDataHandler lastOriginReader;
    private RecentSearchesDataHandler recentSearchesDataHandler;
    private WidgetDataHandler widgetDataHandler;
    private Subscription recentsSubscription;
    /**
     * Recent searches already reduced to GoFlightSearch entries; while null or empty, refreshView
     * adds no recents section.
     */
    private List<GoRecentSearchModel> recentSearches;
    private Subscription lastOriginSubscription;
    private Subscription widgetDataSubscription;
    /**
     * When false, refreshView shows at most three results; onConfigChange resets it.
     */
    private boolean isAllShown;
    /**
     * Age in milliseconds after which onLoad refetches rather than showing cached widgetData.
     */
    private long widgetDataTimeoutMs;

    /**
     * Provides the schedulers pollData fetches and delivers on, whereas the origin and recents
     * streams use Rx's io and Android main-thread schedulers directly.
     */
    private SchedulerProvider schedulerProvider;

    /**
     * Only stores its collaborators; nothing is read or fetched until onLoad.
     */
    public WidgetConfiguratorPresenterImpl(
            int appWidgetId,
            LocalizationManager localizationManager,
            WidgetDataManager widgetDataManager,
            RecentPlacesDataHandler lastOriginReader,
            RecentSearchesDataHandler recentSearchesDataHandler,
            WidgetDataHandler widgetDataHandler,
            SchedulerProvider schedulerProvider,
            long widgetDataTimeoutMs
    ) {
        this.schedulerProvider = schedulerProvider;
        this.appWidgetId = appWidgetId;
        this.localizationManager = localizationManager;
        this.widgetDataManager = widgetDataManager;
        this.lastOriginReader = lastOriginReader;
        this.recentSearchesDataHandler = recentSearchesDataHandler;
        this.widgetDataHandler = widgetDataHandler;
        this.widgetDataTimeoutMs = widgetDataTimeoutMs;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring skips loadConfig, so searchConfig and widgetData come only from what
            // onSave wrote.
            searchConfig = savedInstanceState.getParcelable(KEY_CONFIG);
            appWidgetId = savedInstanceState.getInt(KEY_ID);
            isAllShown = savedInstanceState.getBoolean(KEY_ALL_SHOWN);
            widgetData = savedInstanceState.getParcelable(KEY_DATA);
        } else {
            loadConfig();
        }

        if (getView() != null) {
            // As in fillContext, a config stored for this widget id gives the edit title; otherwise
            // the add title is shown. A fresh load has just read it into searchConfig; a restored
            // one looks it up, since the bundle may hold an unsaved default.
            boolean stored = savedInstanceState == null ? searchConfig != null
                    : widgetDataManager.getConfig(appWidgetId) != null;
            getView().setTitle(localizationManager.getLocalizedString(stored ?
                    R.string.widget_editwidgettitle : R.string.widget_addwidgettitle));
        }

        // No config means a new widget. It starts from a default search with an "everywhere"
        // destination, and the origin is filled in asynchronously before the first poll.
        if (searchConfig == null) {
            searchConfig = new WidgetConfiguration(SearchConfig.newInstance().changeDestinationPlace(Place.getEverywhere()));
            // Any earlier origin lookup is cancelled so only the latest result writes into
            // searchConfig.
            if (lastOriginSubscription != null) {
                lastOriginSubscription.unsubscribe();
            }
            lastOriginSubscription = lastOriginReader.getLastOriginWithFallback().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Place>() {
                                   @Override
                                   public void call(Place place) {
                                       // The origin is applied and polled only while a view is
                                       // attached; otherwise the default config is left as it was
                                       // and nothing is fetched.
                                       if (getView() != null) {
                                           searchConfig.getConfig().setOriginPlace(place);
                                           pollData(false);
                                       }
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A network failure becomes ERROR_CONNECTION so refreshView
                                    // shows the retryable network row; any other error just
                                    // redraws with the current state.
                                    if (throwable instanceof SkyException &&
                                            ((SkyException) throwable).getErrorType() == SkyErrorType.NETWORK && widgetData != null) {
                                        // show network error message
                                        widgetData.setWidgetDataState(ERROR_CONNECTION);
                                    }
                                    refreshView(false);
                                }
                            });
        } else {
            // Refetch whenever the cache is unusable: no model, older than widgetDataTimeoutMs, no
            // results, or fetched for another locale, market or currency. Otherwise the cached
            // results are shown with no network call.
            if (widgetData == null || widgetData.isOutOfDate(widgetDataTimeoutMs) || widgetData.getModels() == null ||
                    widgetData.getModels().isEmpty() ||
                    //if current localization didn't match widget's or option was changed
                    !widgetData.isSameLanguage(localizationManager.getSkyscannerLocale(), localizationManager.getSelectedMarket().getCode(),
                            localizationManager.getSelectedCurrency().getCode())) {
                pollData(false);
            } else {
                refreshView(false);
            }
        }

        // Each emission replaces the recents list and redraws; errors are ignored, leaving the
        // recents section absent.
        recentsSubscription = recentSearchesDataHandler.getRecentSearches().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<GoRecentSearchModel>>() {
                    @Override
                    public void call(List<GoRecentSearchModel> recentSearches) {
                        //filter all non-flight widgetsearches
                        WidgetConfiguratorPresenterImpl.this.recentSearches = Lists.newArrayList(Iterables.filter(recentSearches,
                                new Predicate<GoRecentSearchModel>() {
                                    @Override
                                    public boolean apply(GoRecentSearchModel input) {
                                        // onRecentSearchSelected takes a GoFlightSearch, so any
                                        // other recent-search type is dropped here.
                                        return input instanceof GoFlightSearch;
                                    }
                                }));
                        refreshView(false);
                    }
                },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // No need to do anything in this case.
                            }
                        }
                );
    }

    @Override
    protected void onSave(Bundle outBundle) {
        super.onSave(outBundle);
        outBundle.putParcelable(KEY_CONFIG, searchConfig);
        outBundle.putInt(KEY_ID, appWidgetId);
        outBundle.putBoolean(KEY_ALL_SHOWN, isAllShown);
        outBundle.putParcelable(KEY_DATA, widgetData);
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        if (recentsSubscription != null) {
            recentsSubscription.unsubscribe();
        }
        if (lastOriginSubscription != null) {
            lastOriginSubscription.unsubscribe();
        }
        if (widgetDataSubscription != null) {
            widgetDataSubscription.unsubscribe();
        }
    }

    @Override
    public void onSearchConfigUpdated(SearchConfig newConfig, boolean isDirectOnly) {
        searchConfig.setConfig(newConfig);
        if (searchConfig.isDirect() != isDirectOnly) {
            refreshView(false);
        }
        searchConfig.setIsDirect(isDirectOnly);
        onConfigChange();
        pollData(false);
    }

    @Override
    public void onOriginPlaceClicked() {
        if (getView() != null) {
            // The autosuggest receives the live SearchConfig, whereas the calendar handlers pass
            // deepCopy().
            getView().onOpenOriginPlaceAutosuggest(searchConfig.getConfig());
        }
    }

    @Override
    public void onDestinationPlaceClicked() {
        if (getView() != null) {
            getView().onOpenDestinationPlaceAutosuggest(searchConfig.getConfig());
        }
    }

    @Override
    public void onDepartureDateClicked() {
        if (getView() != null) {
            final Date today = new Date();
            SkyDate inboundDate = searchConfig.getConfig().getInboundDate();
            Date date = inboundDate != null && inboundDate.getType() != SkyDateType.ANYTIME ? inboundDate.getDate() : today;
            getView().onOpenDepartureDateCalendar(searchConfig.getConfig().deepCopy(), date, searchConfig.isDirect());
        }
    }

    @Override
    public void onReturnDateClicked() {
        if (getView() != null) {
            final Date today = new Date();
            SkyDate outboundDate = searchConfig.getConfig().getOutboundDate();
            Date date = outboundDate != null && outboundDate.getType() != SkyDateType.ANYTIME ? outboundDate.getDate() : today;
            getView().onOpenReturnDateCalendar(searchConfig.getConfig().deepCopy(), date, searchConfig.isDirect());
        }
    }

    @Override
    public void onSaveWidget() {
        if (getView() == null) {
            return;
        }

        if (isOriginPlaceValid()) {
            // This lookup runs before putConfig, which is what lets it tell a first save from an
            // edit.
            if (widgetDataManager.getConfig(appWidgetId) == null) {
                // The first save of a widget config is tracked via broadcast; later saves log an edit event.
                Context context = getView().getContext();
                context.sendBroadcast(SkyscannerAppWidgetProvider.createWidgetAnalyticsSaveBroadcastIntent(context, appWidgetId));
            } else {
                if (getView() != null) {
                    AnalyticsDispatcher.getInstance().logSpecial(
                            CoreAnalyticsEvent.EVENT,
                                    getView().getSelfParentPicker(),
                                    getView().getString(R.string.analytics_widget_event_edited));
                }
            }

            // Config and the results currently on screen are stored together under the same widget
            // id before the view is told.
            widgetDataManager.putConfig(appWidgetId, searchConfig);
            widgetDataManager.putData(appWidgetId, widgetData);
            getView().onSavePressed(searchConfig);
        } else {
            getView().showOriginError();
        }
    }

    @Override
    public void onRetourChanged(boolean isRetour) {
        SearchConfig retour = searchConfig.getConfig().changeTripToReturn(isRetour);
        searchConfig.setConfig(retour);
        if (!isRetour) {
            searchConfig.setConfig(searchConfig.getConfig().changeInboundDate(SkyDate.getAnytime()));
        }
        onSearchConfigUpdated(searchConfig.getConfig(), searchConfig.isDirect());
        if (isRetour && searchConfig.getConfig().getOutboundDate() != null &&
                searchConfig.getConfig().getOutboundDate().getType() != SkyDateType.ANYTIME) {
            onReturnDateClicked();
        }
    }

    @Override
    public void onDirectChanged(boolean isDirect) {
        searchConfig.setIsDirect(isDirect);
        onSearchConfigUpdated(searchConfig.getConfig(), searchConfig.isDirect());
    }

    @Override
    public void onRecentSearchSelected(GoFlightSearch goFlightSearch) {
        SearchConfig newConfig = searchConfig.getConfig().changeTripToReturn(goFlightSearch.isReturn())
                .changeOriginPlace(goFlightSearch.getOriginPlace())
                .changeDestinationPlace(goFlightSearch.getDestinationPlace())
                .changeOutboundDate(goFlightSearch.getOutboundDatePart())
                // Set empty anytime inbound if search is not retour
                .changeInboundDate(!goFlightSearch.isReturn() ? SkyDate.getAnytime() : goFlightSearch.getInboundDatePart());
        searchConfig.setConfig(newConfig);
        onConfigChange();
        pollData(true);
    }

    @Override
    public void onResetClick() {
        onConfigChange();
        refreshView(false);
    }

    @Override
    public void onShowMoreClick(boolean isAllShown) {
        this.isAllShown = isAllShown;
        refreshView(false);
    }

    @Override
    public void onCalendarCancelled() {
        // If the inbound and outbound date types of a return trip differ, fall back to a one-way trip
        if (searchConfig.getConfig().isReturn() && searchConfig.getConfig().getInboundDate() != null &&
                searchConfig.getConfig().getOutboundDate() != null &&
                searchConfig.getConfig().getInboundDate().getType() != searchConfig.getConfig().getOutboundDate().getType()) {
            // For example, an outbound set to a concrete date with the inbound left ANYTIME gives
            // different types. Only the trip type is changed here.
            SearchConfig newConfig = searchConfig.getConfig().changeTripType(TripType.ONE_WAY);
            searchConfig.setConfig(newConfig);
        }
        refreshView(false);
    }

    @Override
    public void onResultFilteredOut(String filterReason) {
        ArrayList<String> tempReasons = searchConfig.getFilters();
        if (tempReasons == null) {
            tempReasons = new ArrayList<>();
        }
        tempReasons.add(filterReason);
        searchConfig.setFilters(tempReasons);
        refreshView(false);
    }

    @Override
    public void onRetryClicked() {
        pollData(false);
    }

    @Override
    public boolean isDirect() {
        return searchConfig.isDirect();
    }

    @Override
    public void fillContext(Map<String, Object> contextData) {
        if(searchConfig != null && searchConfig.getConfig() != null) {
            searchConfig.getConfig().fillContext(contextData);
        }

        String state = (widgetDataManager.getConfig(appWidgetId) == null ? "Create" : "Edit");
        contextData.put(STATE, state);
    }

    /**
     * A new search makes the filter reasons and the expanded list meaningless, since both refer to
     * the previous results.
     */
    private void onConfigChange() {
        searchConfig.setFilters(null);
        isAllShown = false;
    }

    /**
     * Rebuilds the whole row list each time: the config row, then a section chosen by widgetData's
     * state, then recent searches if any. A state matched by none of the branches, such as
     * ERROR_INVALID_ORIGIN, adds no result rows.
     */
    private void refreshView(boolean scrollToTop) {
        WidgetConfiguratorFragment view = getView();
        if (view == null) {
            return;
        }

        ArrayList models = new ArrayList<>();

        WidgetConfigModel config = new WidgetConfigModel(PlaceFormatter.format(searchConfig.getConfig().getOriginPlace(),
                localizationManager),
                PlaceFormatter.format(searchConfig.getConfig().getDestinationPlace(), localizationManager),
                DateFormatter.INSTANCE.formatDateShortWithNamedDays(localizationManager, searchConfig.getConfig().getOutboundDate()),
                DateFormatter.INSTANCE.formatDateShortWithNamedDays(localizationManager, searchConfig.getConfig().getInboundDate()),
                searchConfig.getConfig().isReturn(), searchConfig.isDirect());
        // Flags the config row when the origin is missing, untyped or ANYWHERE.
        config.setIsOriginValid(isOriginPlaceValid());
        models.add(config);

        if (widgetData.getWidgetDataState() == LOADING) {
            WidgetHeaderModel header = new WidgetHeaderModel(localizationManager.getLocalizedString(R.string.widget_resultstitle),
                    localizationManager.getLocalizedString(R.string.widget_resultsdescription), null);
            models.add(header);
            models.add(new WidgetProgressHolder());

        } else if (widgetData.getWidgetDataState() == DONE) {
            List<WidgetViewModel> filteredModels = widgetData.getFilteredModels(searchConfig.getFilters());
            if (isAllShown) {
                models.addAll(filteredModels);
            } else {
                // When collapsed, at most the first three filtered results are added; five results
                // add only indices 0 to 2.
                for (int i = 0; i < filteredModels.size() && i != 3; i++) {
                    models.add(filteredModels.get(i));
                }
            }

            // Five results collapsed give the top-results string with 3 and 5. Two results, or any
            // count when expanded, give the plain count string.
            String footerString = filteredModels.size() > 3 && !isAllShown ?
                    localizationManager.getLocalizedString(R.string.widget_topresultsshown, new Integer[]{3, filteredModels.size()}) :
                    localizationManager.getLocalizedString(R.string.widget_resultsshown, new Integer[]{filteredModels.size()});

            WidgetHeaderModel header = new WidgetHeaderModel(localizationManager.getLocalizedString(R.string.widget_resultstitle),
                    localizationManager.getLocalizedString(R.string.widget_resultsdescription), footerString);
            // The header goes at index 1, after the config row and above the result rows already
            // added.
            models.add(1, header);

            // The show-more row is told whether filters are active, whether there are more than
            // three results and whether they are expanded.
            WidgetShowMoreHolder showMore = new WidgetShowMoreHolder(searchConfig.getFilters() != null && !searchConfig.getFilters().isEmpty(),
                    filteredModels.size() > 3,
                    isAllShown);
            models.add(showMore);
        } else if (widgetData.getWidgetDataState() == NO_RESULT) {
            models.add(new WidgetErrorModel(localizationManager.getLocalizedString(R.string.widget_noresultsshown), false));
        } else if (widgetData.getWidgetDataState() == ERROR_CONNECTION) {
            models.add(new WidgetErrorModel(localizationManager.getLocalizedString(R.string.widget_error_networkerror), true));
        }

        if (recentSearches != null && !recentSearches.isEmpty()) {
            models.add(new WidgetDividerModel());
            models.add(new WidgetHeaderModel(localizationManager.getLocalizedString(R.string.home_recentsearchestitle),
                    localizationManager.getLocalizedString(R.string.widget_recentsdescription), null));

            models.addAll(recentSearches);
        }
        view.onUpdate(models, scrollToTop);
    }

    private void loadConfig() {
        // May leave searchConfig null when nothing is stored, which onLoad treats as a new widget.
        // widgetData is non-null afterwards: if nothing is stored, it falls back to a model built
        // from null and 0L.
        searchConfig = widgetDataManager.getConfig(appWidgetId);
        widgetData = widgetDataManager.getData(appWidgetId) != null ? widgetDataManager.getData(appWidgetId) :
                new WidgetDataModel(null, 0L);
        SLOG.d(TAG, "loadConfig, widgetId: " + appWidgetId);
    }


    /**
     * Marks LOADING and redraws at once, then cancels any fetch in flight so an older response
     * cannot replace newer results. Either outcome redraws with the same scrollToTop.
     */
    private void pollData(boolean scrollToTop) {
        // A real origin clears any origin error shown earlier; an invalid one leaves that to
        // onError.
        if (searchConfig.getConfig().getOriginPlace() != null &&
                searchConfig.getConfig().getOriginPlace().getType() != PlaceType.ANYWHERE) {
            if (getView() != null) {
                getView().hideOriginError();
            }
        }
        widgetData.setWidgetDataState(LOADING);
        refreshView(scrollToTop);
        if (widgetDataSubscription != null) {
            widgetDataSubscription.unsubscribe();
        }
        widgetDataSubscription = widgetDataHandler.getWidgetData(searchConfig)
                .subscribeOn(Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect))
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Subscriber<List<WidgetViewModel>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        SLOG.e("WidgetDataHandler", "widgetDataHandler poll error", e);
                        // Network failures get the retryable state. Otherwise an invalid origin
                        // gets its own state and field error, and anything else counts as no
                        // results.
                        if (e instanceof SkyException && ((SkyException) e).getErrorType() == SkyErrorType.NETWORK) {
                            widgetData.setWidgetDataState(ERROR_CONNECTION);
                        } else if (!isOriginPlaceValid()) {
                            widgetData.setWidgetDataState(WidgetDataModel.WidgetDataState.ERROR_INVALID_ORIGIN);
                            if (getView() != null) {
                                getView().showOriginError();
                            }
                        } else {
                            widgetData.setWidgetDataState(NO_RESULT);
                        }
                        refreshView(scrollToTop);
                    }

                    @Override
                    public void onNext(List<WidgetViewModel> widgetViewModels) {
                        // A new model replaces the old one, recording fetch time and locale,
                        // market and currency so onLoad can later judge staleness and
                        // localization.
                        widgetData = new WidgetDataModel(widgetViewModels, System.currentTimeMillis(),
                                new WidgetDataLocalization(localizationManager.getSkyscannerLocale(),
                                        localizationManager.getSelectedMarket().getCode(),
                                        localizationManager.getSelectedCurrency().getCode()));
                        // An empty result list is NO_RESULT, the same as a non-network fetch error
                        // with a valid origin.
                        if (widgetViewModels.isEmpty()) {
                            widgetData.setWidgetDataState(NO_RESULT);
                        } else {
                            widgetData.setWidgetDataState(DONE);

                        }
                        refreshView(scrollToTop);
                    }
                });
    }

    /**
     * Used to gate saving, mark the config row and choose the error state after a failed fetch.
     */
    private boolean isOriginPlaceValid() {
        Place origin = searchConfig.getConfig().getOriginPlace();
        return origin != null && origin.getType() != null
                && origin.getType() != PlaceType.ANYWHERE;
    }

}
