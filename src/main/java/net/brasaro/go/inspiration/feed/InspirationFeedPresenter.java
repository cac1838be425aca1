/*
 * Drives an inspiration feed screen: it loads feed items for the current SearchConfig, shows them
 * in the attached InspirationFeedFragment, reacts to taps on items and cards, and logs analytics
 * events. loadFeed is the central path: a non-empty response already in the shared feedCache map
 * goes straight to the callback's onSuccess, and otherwise a spinner shows while a fetch runs
 * whose callback caches non-empty results under a copy of the config. The mutable searchConfig and
 * directFlightsOnly fields feed loading, navigation, analytics context and deeplink generation,
 * and are saved to and restored from a Bundle under fixed keys. Most paths read getView() and stop
 * when it is null, since the fragment can be detached. onLoad registers the presenter with
 * feedLifecycle, and dropView unregisters it and disposes any running fetch.
 */
package net.brasaro.go.inspiration.feed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.app.inspiration.interactor.InspirationFeedsInteractor;
import net.brasaro.app.inspiration.interactor.output.InspirationFeedsOutput;
import net.brasaro.app.inspiration.repository.model.InspirationFeedsViewModelResponse;
import net.brasaro.app.di.navigation.ExploreHomeNavigator;
import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.analytics.errors.FeedVisibleContentTracker;
import net.brasaro.go.inspiration.search.request.InspirationRequest;
import net.brasaro.go.dayview.util2.ContextDataProvider;
import net.brasaro.go.placedetail.context.screen.PlaceDetailScreen;
import net.brasaro.go.inspiration.ui.InspirationFeedFragment;
import net.brasaro.go.inspiration.actions.CountryCardItem;
import net.brasaro.go.inspiration.actions.DestinationAction;
import net.brasaro.go.inspiration.actions.FeedItem;
import net.brasaro.go.inspiration.actions.FeedSegmentHeaderItem;
import net.brasaro.go.inspiration.actions.MessageAction;
import net.brasaro.go.inspiration.actions.NoOpAction;
import net.brasaro.go.inspiration.actions.SearchNavigationAction;
import net.brasaro.go.inspiration.resources.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.common.presenter.ViewContextPresenter;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.inspiration.model.bundle.QuoteData;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.formatting.ListUtils;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchEventLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.InspirationUrlBuilder;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.localization.provider.CommaProvider;

/**
 * Responsible for initiating data loading and presenting it onto the View.
 */
public class InspirationFeedPresenter extends ViewContextPresenter<InspirationFeedFragment>
        implements DeeplinkContextHandler, ExtensionDataProvider, PlaceDetailScreen {

    /**
     * Supplies the initial searchConfig and the feed section type put into each InspirationRequest
     * built by openSearchResults.
     */
    private final InspirationFeedFragmentBundle feedBundle;
    private final InspirationFeedsInteractor searchRepository;
    private final SharedPreferences preferences;
    private final DeeplinkAnalyticsTracker deeplinkUseCase;
    private final InspirationUrlBuilder deeplinkUrlBuilder;
    private final ExploreHomeNavigator searchNavigator;
    private final ContextDataProvider feedLifecycle;
    private final FeedVisibleContentTracker inspirationAnalytics;
    /**
     * Responses keyed by SearchConfig: loadFeed reads by equality with the current config, the
     * load callback writes under a copy, and hideCard edits the stored item lists in place.
     */
    private final Map<SearchConfig, InspirationFeedsViewModelResponse> feedCache;
    private final FlightSearchEventLogger flightSearchLogger;

    private final CommaProvider commaProvider;
    private final StringResources stringResources;
    private DeeplinkUtils deeplinkRouter;

    /**
     * Handle of the latest network fetch; it is disposed before a new load starts and when the
     * view is dropped.
     */
    private Disposable searchDisposable;
    /**
     * Changed only by setPaused; while true, onResume and updateSearchConfig skip resetView.
     */
    private boolean isPaused;

    private boolean directFlightsOnly;
    private SearchConfig searchConfig;

    public InspirationFeedPresenter(final InspirationFeedsInteractor searchRepository,
                                    SharedPreferences preferences,
                                    boolean directFlightsOnly,
                                    InspirationFeedFragmentBundle feedBundle,
                                    DeeplinkAnalyticsTracker deeplinkUseCase,
                                    InspirationUrlBuilder deeplinkUrlBuilder,
                                    ExploreHomeNavigator searchNavigator,
                                    ContextDataProvider feedLifecycle,
                                    FeedVisibleContentTracker inspirationAnalytics,
                                    Map<SearchConfig, InspirationFeedsViewModelResponse> feedCache,
                                    FlightSearchEventLogger flightSearchLogger,
                                    CommaProvider commaProvider,
                                    StringResources stringResources,
                                    DeeplinkUtils deeplinkRouter) {
        this.feedBundle = feedBundle;
        this.searchRepository = searchRepository;
        this.preferences = preferences;
        this.directFlightsOnly = directFlightsOnly;
        // Starting value only: setSearchConfig, updateSearchConfig, toggleDateRange and
        // restoreState can replace it later.
        searchConfig = feedBundle.getSearchConfig();
        this.deeplinkUseCase = deeplinkUseCase;
        this.deeplinkUrlBuilder = deeplinkUrlBuilder;
        this.searchNavigator = searchNavigator;
        this.feedLifecycle = feedLifecycle;
        this.inspirationAnalytics = inspirationAnalytics;
        this.feedCache = feedCache;
        this.flightSearchLogger = flightSearchLogger;
        this.commaProvider = commaProvider;
        this.stringResources = stringResources;
        this.deeplinkRouter = deeplinkRouter;
    }

    /**
     * A new callback is built for each load, and its methods read getView() when they run rather
     * than capturing a fragment. A result that arrives while detached therefore still updates
     * analytics and the cache but touches no view.
     */
    public InspirationFeedsOutput createLoadCallback() {
        return new InspirationFeedsOutput() {
            @Override
            public void onLoading() {
                // Tracking starts before the two log helpers, and each helper does nothing when no
                // view is attached.
                inspirationAnalytics.startTracking(InspirationFeedPresenter.this);
                logSearchEvent();
                logRequestSent();
            }

            @Override
            public void onSuccess(final InspirationFeedsViewModelResponse response) {
                // Runs before the view check, so the tracker learns whether the data came from
                // cache even when the screen is gone.
                inspirationAnalytics.markCached(response.getFromCache());
                final InspirationFeedFragment fragment = getView();

                // Caching happens before the null-view check, so a response that arrives while
                // detached is still stored and served by the next loadFeed.
                cacheResponse(response);

                logResultLoaded(response);

                if (fragment == null) {
                    return;
                }

                // Cached responses render at once; fresh ones render only once the spinner's hide
                // animation calls onComplete.
                if (response.getFromCache()) {
                    fragment.hideSpinner();
                    showFeedItems(response.getViewModels(), fragment);
                } else {
                    fragment.hideSpinnerAnimated(new InspirationFeedFragment.AnimationEndCallback() {
                        @Override
                        public void onComplete() {
                            showFeedItems(response.getViewModels(), fragment);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable error) {
                // Recorded before the view check, so the failure counts even with no fragment
                // attached.
                inspirationAnalytics.trackLoadingFailed();

                InspirationFeedFragment fragment = getView();
                if (fragment == null) {
                    return;
                }

                handleError(error, fragment);
            }

            // Null or empty item lists are never cached, so the next loadFeed for that config
            // fetches again. Non-empty ones are stored under a copy of searchConfig with the
            // cached flag set to true, which makes a later cache hit take the immediate-display
            // branch of onSuccess.
            private void cacheResponse(InspirationFeedsViewModelResponse response) {
                if (!ListUtils.isNullOrEmpty(response.getViewModels())) {
                    feedCache.put(
                            searchConfig.copy(),
                            new InspirationFeedsViewModelResponse(response.getViewModels(), true, response.getRequestUrl()));
                }
            }

            // An empty list shows the empty view; otherwise the feed container is shown and the
            // items are bound with both click listeners.
            private void showFeedItems(List<? extends FeedItem> feedItems, InspirationFeedFragment fragment) {
                if (feedItems.isEmpty()) {
                    fragment.showEmptyView();
                } else {
                    fragment.showFeed();

                    fragment.showResults(itemClickListener, cardClickListener, feedItems);
                }
            }

            // UnknownHostException, SocketTimeoutException, or a SkyException whose category is
            // NETWORK shows the network error view. Any other error hides the spinner and shows
            // the empty view instead.
            void handleError(Throwable error, InspirationFeedFragment fragment) {
                if (error instanceof UnknownHostException || error instanceof SocketTimeoutException) {
                    fragment.showNetworkError(error);
                } else if (error instanceof SkyException && ((SkyException) error).getCategory() == SkyErrorKind.NETWORK) {
                    fragment.showNetworkError(error);
                } else {
                    fragment.hideSpinner();
                    fragment.showEmptyView();
                }
            }
        };
    }

    /**
     * A previous empty result may have left the empty view up, so the feed container comes back
     * first; the spinner itself is shown with a delay.
     */
    private void showLoading(InspirationFeedFragment fragment) {
        if (fragment.isEmptyViewVisible()) {
            fragment.showFeed();
        }
        fragment.showSpinnerDelayed();
    }

    /**
     * Handles taps on feed rows by item type. A DestinationAction opens results with its quote,
     * header and message taps are only logged, and other types are ignored.
     */
    private final ResultsAdapter.ItemClickListener itemClickListener = new ResultsAdapter.ItemClickListener() {
        @Override
        public void onItemClicked(View v, Object item, int position) {
            final InspirationFeedFragment fragment = getView();
            if (fragment == null) {
                return;
            }

            if (item instanceof DestinationAction) {
                openQuote((DestinationAction) item);
            } else if (item instanceof FeedSegmentHeaderItem) {
                logHeaderTapped((FeedSegmentHeaderItem) item, fragment);
            } else if (item instanceof MessageAction) {
                logActionViewTapped(fragment);
            }
        }
    };

    /**
     * Handles card-level taps. CountryCardItem hides the card, MessageAction may start a country
     * search, NoOpAction shows the indicative-price info, and SearchNavigationAction opens results
     * for its own config with no quote data.
     */
    private final ClickablePresenter.OnItemClickListener cardClickListener = new ClickablePresenter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, Object item) {
            final InspirationFeedFragment fragment = getView();
            if (fragment == null) {
                return;
            }

            if (item instanceof CountryCardItem) {
                hideCard((CountryCardItem) item);
            } else if (item instanceof MessageAction) {
                handleCountrySearch((MessageAction) item, fragment);
            } else if (item instanceof NoOpAction) {
                fragment.showIndicativePricesInfo();
            } else if (item instanceof SearchNavigationAction) {
                SearchNavigationAction action = (SearchNavigationAction) item;
                openSearchResults(action.getSearchConfig(), null);
            }
        }
    };

    /**
     * The provider passed here fills nothing, so none of the presenter's context (origin, top
     * position, category) is attached to this event.
     */
    private void logActionViewTapped(InspirationFeedFragment fragment) {
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                CoreAnalyticsEvent.EVENT,
                fragment.getString(R.string.analytics_action_inspiration_feed_actionview_tapped),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> contextData) {
                    }
                });
    }

    /**
     * Logs a flight-search event with the config and direct-only flag, then a SEARCH event
     * carrying the full presenter context. Both are skipped when no view is attached.
     */
    private void logSearchEvent() {
        InspirationFeedFragment fragment = getView();
        if (fragment == null) {
            return;
        }

        flightSearchLogger.logFlightSearchEvent(searchConfig, directFlightsOnly);
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.SEARCH, fragment.getString(R.string.analytics_name_inspirationFeed), createContextProvider());
    }

    private void logRequestSent() {
        InspirationFeedFragment fragment = getView();
        if (fragment == null) {
            return;
        }

        AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                CoreAnalyticsEvent.EVENT,
                fragment.getResources().getString(R.string.analytics_action_inspiration_feed_request_sent),
                createContextProvider());
    }

    /**
     * Adds the response's RequestURL on top of the standard presenter context.
     */
    private void logResultLoaded(final InspirationFeedsViewModelResponse response) {
        InspirationFeedFragment fragment = getView();
        if (fragment == null) {
            return;
        }

        AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                CoreAnalyticsEvent.EVENT,
                fragment.getString(R.string.analytics_action_inspiration_feed_result_loaded),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> contextData) {
                        InspirationFeedPresenter.this.fillContext(contextData);
                        contextData.put("RequestURL", response.getRequestUrl());
                    }
                });
    }

    /**
     * The reference is not cleared, so a later call disposes the same handle again, which RxJava
     * treats as a no-op.
     */
    private void disposeSearch() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    /**
     * The parameter shadows the field, so navigating from a card or quote uses that config and
     * leaves the presenter's own searchConfig unchanged.
     */
    private void openSearchResults(SearchConfig searchConfig, QuoteData quoteData) {
        searchNavigator.openInspirationOrDestination(
                getView(),
                null,
                new InspirationRequest(
                        searchConfig,
                        directFlightsOnly,
                        quoteData,
                        null,
                        null,
                        null,
                        null,
                        feedBundle.getFeedSectionType()));
    }

    private void resetSearchInput() {
        InspirationFeedFragment view = getView();
        if (view != null) {
            view.collapseAppBar();
        }
    }

    private void putEventCategory(Map<String, Object> contextData) {
        InspirationFeedFragment fragment = getView();
        if (fragment != null) {
            contextData.put("EventCategory", fragment.getString(R.string.analytics_name_inspirationFeed));
        }
    }

    private void putOriginPlace(Map<String, Object> contextData) {
        contextData.put("OriginPlace", Place.getId(searchConfig.getOriginPlace()));
    }

    private void putTopVisibleCell(Map<String, Object> contextData) {
        InspirationFeedFragment fragment = getView();
        if (fragment != null) {
            contextData.put("TopVisibleCellPosition", fragment.getTopVisiblePosition());
        }
    }

    /**
     * Delegates to this presenter's fillContext, so the values reflect the presenter's state at
     * the moment the provider is asked to fill.
     */
    private ExtensionDataProvider createContextProvider() {
        return new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> contextData) {
                InspirationFeedPresenter.this.fillContext(contextData);
            }
        };
    }

    /**
     * Returns an empty label when there is no config or no origin place.
     */
    private String getOriginLabel() {
        if (searchConfig != null && searchConfig.getOriginPlace() != null) {
            return PlaceFormatter.formatPlaceDetailed(searchConfig.getOriginPlace(), stringResources, false, false, commaProvider);
        } else {
            return "";
        }
    }

    /**
     * Acts only for the action name "country_search_v1". When present, the params are read as
     * Strings: index 0 is the id, 1 the name and 2 the localized name, and the place type is
     * forced to COUNTRY. With null params, an unconfigured Place is still built and navigation
     * still happens. The result of withDestination is passed on and not stored in the field.
     */
    private void handleCountrySearch(MessageAction actionItem, InspirationFeedFragment fragment) {
        if ("country_search_v1".equals(actionItem.getActionName())) {
            final Object[] params = actionItem.getActionParam();

            AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    fragment.getString(R.string.analytics_name_inspiration_feed_actionview_button_tapped),
                    new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> contextData) {
                        }
                    });

            Place.Builder placeBuilder = new Place.Builder();
            if (params != null) {
                placeBuilder
                        .setId((String) params[0])
                        .setName((String) params[1])
                        .setNameLocale((String) params[2])
                        .setType(PlaceType.COUNTRY);
            }
            openSearchResults(searchConfig.withDestination(placeBuilder.build()), null);
        }
    }

    /**
     * Attaches only the header's title and subtitle, not the presenter context.
     */
    private void logHeaderTapped(final FeedSegmentHeaderItem header, InspirationFeedFragment fragment) {
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(
                CoreAnalyticsEvent.EVENT,
                fragment.getString(R.string.analytics_action_inspiration_feed_header_tapped),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> contextData) {
                        contextData.put("HeaderTitle", header.getTitle());
                        contextData.put("HeaderSubTitle", header.getSubtitle());
                    }
                });
    }

    /**
     * Stores the card URL as a preference key set to true, then removes the card from the view. It
     * then removes the first matching card from each cached response's list, so a later cache hit
     * does not bring it back. The break stops each inner loop after one removal, so the index
     * shift caused by remove never skips an item.
     */
    private void hideCard(CountryCardItem item) {
        preferences.edit().putBoolean(item.getUrl(), true).apply();

        InspirationFeedFragment fragment = getView();
        if (fragment != null) {
            fragment.updateFeedItems(item);
        }

        for (InspirationFeedsViewModelResponse response : feedCache.values()) {
            List<FeedItem> items = response.getViewModels();

            for (int i = 0; i < items.size(); i++) {
                FeedItem feedItem = items.get(i);
                if (feedItem instanceof CountryCardItem && ((CountryCardItem) feedItem).getUrl().equals(item.getUrl())) {
                    items.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Goes through openSearchResults with the action's own config plus quote data taken from its
     * data model.
     */
    private void openQuote(DestinationAction action) {
        openSearchResults(action.getSearchConfig(), QuoteData.from(action.getDataModel().getQuote()));
    }

    /**
     * Does nothing when no view is attached. Otherwise it scrolls if asked, rebinds the origin
     * input, cancels the previous fetch, binds feedLifecycle, and then serves from cache or starts
     * a fetch. A cache hit calls onSuccess directly without onLoading, so cached loads start no
     * tracking and send no search or request-sent events.
     */
    private void loadFeed(boolean shouldScrollToTop) {
        InspirationFeedFragment fragment = getView();
        if (fragment == null) {
            return;
        }

        if (shouldScrollToTop) {
            fragment.scrollToTop();
        }
        prepareSearchInput();
        disposeSearch();
        feedLifecycle.bind();

        final InspirationFeedsOutput callback = createLoadCallback();

        // A hit needs a stored key equal to the current searchConfig and a non-empty item list; a
        // key whose list hideCard emptied counts as a miss and triggers a fetch.
        InspirationFeedsViewModelResponse cachedResponse = feedCache.get(searchConfig);
        if (cachedResponse == null || ListUtils.isNullOrEmpty(cachedResponse.getViewModels())) {
            showLoading(fragment);
            searchDisposable = searchRepository.fetchFeeds(searchConfig, callback);
        } else {
            callback.onSuccess(cachedResponse);
        }
    }

    /**
     * Clears the fragment's earlier subscriptions before binding the origin label's tap handler
     * again, which happens on every load.
     */
    private void prepareSearchInput() {
        InspirationFeedFragment fragment = getView();
        if (fragment != null) {
            fragment.disposeSubscriptions();
            fragment.showOrigin(getOriginLabel(), value -> showOriginAutoSuggest(fragment, value));
        }
    }

    /**
     * The emitted value is ignored; auto-suggest opens for ORIGIN, seeded with the current config
     * and its origin place.
     */
    private void showOriginAutoSuggest(InspirationFeedFragment fragment, Object value) throws Exception {
        fragment.openAutoSuggest(searchConfig, AutoSuggestType.ORIGIN, searchConfig.getOriginPlace());
    }

    private void resetView() {
        InspirationFeedFragment fragment = getView();
        if (fragment != null) {
            fragment.onNavigateBack();
        }
    }

    /**
     * Only resets the view and leaves isPaused unchanged; pausing is controlled separately through
     * setPaused.
     */
    public void onPause() {
        resetView();
    }

    @Override
    public InspirationFeedFragment getScreenView() {
        return getView();
    }

    /**
     * Airport-or-city routes are not loaded into this feed. They navigate to results only when a
     * view is attached and leave the field unchanged. Other configs replace the field as given
     * (uncopied, unlike updateSearchConfig) and reload scrolled to the top.
     */
    public void setSearchConfig(SearchConfig newSearchConfig) {
        resetView();

        final InspirationFeedFragment fragment = getView();

        if (newSearchConfig.isAirportOrCityRoute()) {
            if (fragment != null) {
                openSearchResults(newSearchConfig, null);
            }
        } else {
            searchConfig = newSearchConfig;

            resetSearchInput();
            loadFeed(true);
        }
    }

    public void onResume() {
        if (!isPaused) {
            resetView();
        }
    }

    /**
     * Reads the same keys that onSaveInstanceState writes; a null bundle keeps the constructor's
     * values.
     */
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            searchConfig = bundle.getParcelable("bundle_key_searchconfig");
            directFlightsOnly = bundle.getBoolean("bundle_direct_only");
        }
    }

    /**
     * Pausing and unpausing both trigger loadFeed without scrolling. For an unchanged config with
     * an earlier non-empty response, that load is served from the cache.
     */
    public void setPaused(boolean paused) {
        isPaused = paused;
        loadFeed(false);
    }

    /**
     * Reloads only when the new config differs by equals, storing a copy. Passing an equal config
     * again causes no reload, only resetView when not paused.
     */
    public void updateSearchConfig(SearchConfig newSearchConfig) {
        if (!isPaused) {
            resetView();
        }
        if (!searchConfig.equals(newSearchConfig)) {
            searchConfig = newSearchConfig.copy();
            loadFeed(true);
        }
    }

    public void trackInspirationEvent(LoadedInspirationFeedResourcesResult inspirationEvent) {
        inspirationAnalytics.trackContentLoaded(inspirationEvent);
    }

    public void reloadFeed() {
        loadFeed(true);
    }

    /**
     * Round trip is set to the opposite of oneWay. One-way copies the departure date into the
     * return date. For round trip, an ANYTIME departure gives an anytime return and a MONTH
     * departure reuses the same month. Any other departure gives a DAY return one week after the
     * departure date-time; for example, a departure on a given day returns seven days later. The
     * feed then reloads scrolled to the top.
     */
    public void toggleDateRange(boolean oneWay) {
        searchConfig = searchConfig.withRoundTrip(!oneWay);
        if (oneWay) {
            searchConfig = searchConfig.withReturnDate(searchConfig.getDepartureDate());
        } else {
            if (searchConfig.getDepartureDate().getType() == SkyDateType.ANYTIME) {
                searchConfig = searchConfig.withReturnDate(SkyDate.getAnytime());
            } else if (searchConfig.getDepartureDate().getType() == SkyDateType.MONTH) {
                searchConfig = searchConfig.withReturnDate(searchConfig.getDepartureDate());
            } else {
                searchConfig = searchConfig.withReturnDate(new SkyDate(SearchConfig.plusOneWeek(searchConfig.getDepartureDateTime()), SkyDateType.DAY));
            }
        }
        loadFeed(true);
    }

    @Override
    public void handleContext(DeeplinkAnalyticsContext context) {
        // Passes the analytics tracker, the context and this presenter to deeplinkRouter, which
        // handles the tracking.
        deeplinkRouter.trackDeeplink(deeplinkUseCase, context, this);
    }

    @Override
    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    /**
     * Fills in a fixed order: feedLifecycle data first, then origin, top visible cell and event
     * category, so a later put overwrites an earlier key of the same name. Origin is always added;
     * the other two are added only when a view is attached.
     */
    @Override
    public void fillContext(Map<String, Object> contextData) {
        feedLifecycle.fillContext(contextData);
        putOriginPlace(contextData);
        putTopVisibleCell(contextData);
        putEventCategory(contextData);
    }

    @Override
    public String getDeeplink() {
        // Built from the current searchConfig, so the link follows any date or origin changes made
        // since the screen opened.
        return deeplinkRouter.convert(deeplinkUrlBuilder, new FlightsExploreNavigationParam(searchConfig, false));
    }

    /**
     * Unregisters this screen from feedLifecycle and cancels any fetch, reversing what onLoad
     * registered.
     */
    @Override
    public void dropView(InspirationFeedFragment inspirationFeedFragment) {
        super.dropView(inspirationFeedFragment);
        feedLifecycle.setScreen(null);
        disposeSearch();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        feedLifecycle.setScreen(this);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("bundle_key_searchconfig", searchConfig);
        outState.putBoolean("bundle_direct_only", directFlightsOnly);
    }
}
