/*
 * Runs the inspiration feed screen. It holds the current search configuration, gets feed view
 * models for it from a map of cached responses or from the feeds interactor, and passes them to
 * the fragment. User changes to the origin, dates, trip type, or a retry replace the config and
 * call init. init cancels any pending request before it serves the cache or starts a new request.
 * The interactor output object caches non-empty results, logs analytics and shows items, the empty
 * state or a network error. Two click listeners handed to the feed widget send taps to funnel
 * navigation, onboarding dismissal or analytics.
 */
package net.brasaro.go.inspiration.presenter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.inspirationfeeds.getFeeds.GetInspirationFeedsInteractor;
import net.brasaro.app.domain.inspirationfeeds.getFeeds.model.GetInspirationFeedsInteractorOutput;
import net.brasaro.app.domain.inspirationfeeds.repository.model.InspirationFeedsViewModelResponse;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.inspiration.analytics.FeedPerformanceMonitor;
import net.brasaro.go.inspiration.fragment.InspirationFeedFragment;
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.inspiration.model.bundle.QuoteData;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedItemQuoteQuote;
import net.brasaro.go.inspiration.model.inspirationfeed.analytics.LoadedInspirationFeedResourcesResult;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedActionViewModel;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedCountryCardViewModel;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedLegalDisclaimerViewModel;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedOnboardingViewModel;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedQuoteV2ViewModel;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedSegmentHeaderViewModel;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedViewModel;
import net.brasaro.go.inspiration.presenter.feedtypes.InspirationFeedTypePresenter;
import net.brasaro.go.inspiration.presenter.feedtypes.model.InspirationFeedTypeViewProvider;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest;
import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.util.ListUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Subscription;

/**
 * Acts as the view and config provider for the feed type presenter, and as the analytics context
 * source for its own events. It also supplies the current deeplink for the screen.
 */
public class InspirationFeedFragmentPresenter extends FragmentPresenter<InspirationFeedFragment> implements DeeplinkCheckPointHandler,
        FragmentPresenterBase<InspirationFeedFragment>, InspirationFeedTypeViewProvider, ExtensionDataProvider, DeeplinkProvider {

    /**
     * Keys under which onSaveInstanceState stores the config and direct-only flag, and under which
     * onCreate reads them back.
     */
    private static final String BUNDLE_KEY_SEARCHCONFIG = "bundle_key_searchconfig";
    private static final String BUNDLE_DIRECT_ONLY = "bundle_direct_only";

    /**
     * Copied into every ComputeNextExploreScreenRequest built by computeNextExploreScreen; only a
     * saved-state restore changes it after construction.
     */
    private boolean isDirectOnly;
    /**
     * Current config and the lookup key into cachedResponses. Callers replace it with new
     * instances from the change methods or from deepCopy rather than editing it in place.
     */
    private SearchConfig searchConfig;
    private final GetInspirationFeedsInteractor getFeedsInteractor;
    private final SharedPreferences sharedPreferences;
    private final InspirationFeedFragmentBundle bundle;
    private final InspirationFeedTypePresenter inspirationFeedTypePresenter;
    private final FeedPerformanceMonitor feedPerformanceMonitor;
    private final LocalizationManager localizationManager;
    private final DeeplinkPageValidator deeplinkPageValidator;
    private final FlightsInspirationDeeplinkGenerator inspirationDeeplinkGenerator;
    private final ExploreFunnelNavigator exploreFunnelNavigator;
    /**
     * Injected map keyed by SearchConfig, so hits depend on SearchConfig equality. Only non-empty
     * responses are put here, each under a deep copy of the config.
     */
    private final Map<SearchConfig, InspirationFeedsViewModelResponse> cachedResponses;
    /**
     * Latest feed request; unsubscribeFromPendingRequest cancels it before each new load and when
     * the view is dropped.
     */
    private Subscription feedsSubscription;

    public InspirationFeedFragmentPresenter(GetInspirationFeedsInteractor getFeedsInteractor,
                                            SharedPreferences sharedPreferences,
                                            boolean isDirectOnly,
                                            InspirationFeedFragmentBundle bundle,
                                            LocalizationManager localizationManager,
                                            DeeplinkPageValidator deeplinkPageValidator,
                                            FlightsInspirationDeeplinkGenerator inspirationDeeplinkGenerator,
                                            ExploreFunnelNavigator exploreFunnelNavigator,
                                            InspirationFeedTypePresenter inspirationFeedTypePresenter,
                                            FeedPerformanceMonitor feedPerformanceMonitor,
                                            Map<SearchConfig, InspirationFeedsViewModelResponse> cachedResponses) {
        this.bundle = bundle;
        this.getFeedsInteractor = getFeedsInteractor;
        this.sharedPreferences = sharedPreferences;
        this.isDirectOnly = isDirectOnly;
        // The bundle carries the config in contract form; onCreate may overwrite this value with
        // one restored from saved state.
        this.searchConfig = SearchConfigContractConverter.INSTANCE.fromContract(bundle.getSearchConfig());
        this.localizationManager = localizationManager;
        this.deeplinkPageValidator = deeplinkPageValidator;
        this.inspirationDeeplinkGenerator = inspirationDeeplinkGenerator;
        this.exploreFunnelNavigator = exploreFunnelNavigator;
        this.inspirationFeedTypePresenter = inspirationFeedTypePresenter;
        this.feedPerformanceMonitor = feedPerformanceMonitor;
        this.cachedResponses = cachedResponses;
    }

    /**
     * A null state keeps the values set in the constructor; a non-null state replaces both the
     * config and the direct-only flag with the saved ones.
     */
    public void onCreate(Bundle state) {
        if (state != null) {
            this.searchConfig = (SearchConfig) state.getParcelable(BUNDLE_KEY_SEARCHCONFIG);
            this.isDirectOnly = state.getBoolean(BUNDLE_DIRECT_ONLY);
        }
    }

    @Override
    public void onLoadInstanceState(Bundle savedState) {
        onCreate(savedState);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Lets the feed type presenter pull the view and config from this presenter; dropView
        // clears it again.
        inspirationFeedTypePresenter.setViewProvider(this);
    }

    @Override
    public void dropView(InspirationFeedFragment view) {
        super.dropView(view);
        inspirationFeedTypePresenter.setViewProvider(null);
        // Cancelling here keeps a late feed response from being handled after the view has gone.
        unsubscribeFromPendingRequest();
    }

    public void onSaveInstanceState(Bundle state) {
        state.putParcelable(BUNDLE_KEY_SEARCHCONFIG, searchConfig);
        state.putBoolean(BUNDLE_DIRECT_ONLY, isDirectOnly);
    }

    public void onCreateView() {
        // false leaves the scroll position alone, unlike loads caused by user changes.
        init(false);
    }

    /**
     * A city or airport selection leaves this feed for the funnel screen, and the field config
     * stays unchanged. Any other selection becomes the new config and reloads the feed from the
     * top with the header expanded.
     */
    public void onAutosuggestSelected(SearchConfig searchConfig) {
        navigateUp();
        if (searchConfig.isCityOrAirportConfig()) {
            InspirationFeedFragment view = getView();
            if (view != null) {
                computeNextExploreScreen(searchConfig, null);
            }
        } else {
            this.searchConfig = searchConfig;
            expandHeader();
            init(true);
        }
    }

    public void onDateChanged(SearchConfig searchConfig) {
        navigateUp();
        // An unchanged config skips the reload; a changed one is stored as a deep copy, so the
        // caller's object and the field are separate.
        if (!this.searchConfig.equals(searchConfig)) {
            this.searchConfig = searchConfig.deepCopy();
            init(true);
        }
    }

    private void navigateUp() {
        InspirationFeedFragment view = getView();
        if (view != null) {
            view.navigateUp();
        }
    }

    public void onRetry() {
        init(true);
    }

    @Override
    public InspirationFeedFragment provideView() {
        return getView();
    }

    @Override
    public SearchConfig provideConfig() {
        return searchConfig;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        inspirationFeedTypePresenter.fillContext(context);
        fillOriginPlace(context);
        fillTopCellVisiblePosition(context);
        fillEventCategory(context);
    }

    private void fillEventCategory(Map<String, Object> context) {
        InspirationFeedFragment view = getView();
        if (view != null) {
            context.put("EventCategory", view.getString(R.string.analytics_name_inspirationFeed));
        }
    }

    private void fillTopCellVisiblePosition(Map<String, Object> context) {
        InspirationFeedFragment view = getView();
        if (view != null) {
            context.put("TopVisibleCellPosition", view.getTopVisibleCellPosition());
        }
    }

    private void fillOriginPlace(Map<String, Object> context) {
        context.put("OriginPlace", Place.getId(searchConfig.getOriginPlace()));
    }

    /**
     * Sets the trip type first, then picks the inbound date from the outbound one. Checked copies
     * the outbound date. Otherwise an ANYTIME outbound gets an anytime inbound, and a MONTH
     * outbound gets the same month. A day outbound gets a DAY inbound equal to the raw outbound
     * date shifted by SearchConfig.addDefaultOffset.
     */
    public void onReturnChanged(boolean isReturnChecked) {
        //If the value passed is true we want a one way trip
        searchConfig = searchConfig.changeTripToReturn(!isReturnChecked);
        if (isReturnChecked) {
            searchConfig = searchConfig.changeInboundDate(searchConfig.getOutboundDate());
        } else if (searchConfig.getOutboundDate().getType() == SkyDateType.ANYTIME) {
            searchConfig = searchConfig.changeInboundDate(SkyDate.getAnytime());
        } else if (searchConfig.getOutboundDate().getType() == SkyDateType.MONTH) {
            searchConfig = searchConfig.changeInboundDate(searchConfig.getOutboundDate());
        } else {
            searchConfig = searchConfig.changeInboundDate(new SkyDate(SearchConfig.addDefaultOffset(searchConfig.getRawOutboundDate()), SkyDateType.DAY));
        }
        init(true);
    }

    /**
     * Finishes the timing that onLoadStarted began and onServiceRequestComplete recorded.
     */
    public void onFeedLoaded(LoadedInspirationFeedResourcesResult loadedResourcesResult) {
        feedPerformanceMonitor.onLoadComplete(loadedResourcesResult);
    }

    @Override
    public String getDeeplink() {
        // Built from the live config each time, so the link follows the latest date, origin and
        // trip changes.
        return DeeplinkUtils.getDeeplink(inspirationDeeplinkGenerator, new FlightsExploreNavigationParam(SearchConfigContractConverter.INSTANCE.toContract(searchConfig), false));
    }

    @Override
    public void deeplinkCheckpoint(DeeplinkAnalyticsContext analyticsContext) {
        // Passes this presenter as the DeeplinkProvider, so the checkpoint uses getDeeplink above.
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, analyticsContext, this);
    }

    /**
     * Without a view this returns at once, so config changes made while detached only take effect
     * on the next onCreateView. The steps run in this order: rebind the origin field, cancel the
     * old request, reset the feed type presenter, then load. A cache hit is delivered at once
     * through the same output object that network results use.
     */
    private void init(boolean dataChanged) {
        final InspirationFeedFragment view = getView();

        if (view == null) {
            return;
        }
        // Only loads caused by a change scroll back to the top; the first load from onCreateView
        // does not.
        if (dataChanged) {
            view.scrollToTop();
        }
        initOriginField();
        unsubscribeFromPendingRequest();
        inspirationFeedTypePresenter.init();

        InspirationFeedsViewModelResponse response = cachedResponses.get(searchConfig);
        GetInspirationFeedsInteractorOutput feedsOutput = getFeedsOutput();
        // A cached entry with an empty list counts as a miss and triggers a request.
        if (response != null && (!ListUtil.isEmpty(response.getViewModels()))) {
            feedsOutput.onInspirationFeedsReceived(response);
        } else {
            //New Data! send request
            showLoadingFeed(view);
            // The subscription is kept so the next init or dropView can cancel this request.
            feedsSubscription = getFeedsInteractor.execute(searchConfig, feedsOutput);
        }
    }

    private void expandHeader() {
        InspirationFeedFragment view = getView();
        if (view != null) {
            view.expandHeader();
        }
    }

    /**
     * Existing UI event subscriptions are dropped before the origin selector is bound again,
     * because this runs on every init.
     */
    private void initOriginField() {
        final InspirationFeedFragment view = getView();
        if (view != null) {
            view.unsubscribeUiEvents();
            view.initOriginSelector(
                    getFormattedOrigin(),
                    new GoSubscriber<Void>() {
                        @Override
                        public void onNext(Void tmp) {
                            // Reads the field when tapped, so the autosuggest opens with the
                            // config current at that moment, not the one present at binding.
                            view.showAutosuggest(
                                    searchConfig,
                                    AutoSuggestType.ORIGIN_CHOOSER,
                                    searchConfig.getOriginPlace());
                        }
                    });
        }
    }

    /**
     * Returns an empty string when there is no config or no origin place, so the selector still
     * gets a value.
     */
    private String getFormattedOrigin() {
        if (this.searchConfig == null || this.searchConfig.getOriginPlace() == null) {
            return "";
        }
        return PlaceFormatter.format(this.searchConfig.getOriginPlace(),
                localizationManager);
    }

    /**
     * Each call returns a new output object. Its callbacks look up the view and config when they
     * fire, not when the object was created.
     */
    public GetInspirationFeedsInteractorOutput getFeedsOutput() {
        return new GetInspirationFeedsInteractorOutput() {
            @Override
            public void onInspirationFeedsReceived(final InspirationFeedsViewModelResponse response) {
                // Cached entries are re-wrapped with fromCache true, so a cache hit reports true
                // here and a network result reports whatever the interactor set.
                feedPerformanceMonitor.onServiceRequestComplete(response.getFromCache());

                final InspirationFeedFragment view = getView();
                // Caching happens even when the view is gone, under the config held at delivery
                // time.
                addResponseToCache(response);
                trackInspirationFeedsReceived(response);

                if (view != null) {
                    // Cached results are shown right after the loading state is hidden. Fresh
                    // results wait for the hide's completion callback before the items are shown.
                    if (response.getFromCache()) {
                        view.hideLoadingState();
                        showFeedItems(response.getViewModels(), view);
                    } else {
                        view.hideLoadingState(new InspirationFeedFragment.ViewActionCompletedListener() {
                            @Override
                            public void onComplete() {
                                List<InspirationFeedViewModel> inspirationFeedViewModels = response.getViewModels();
                                showFeedItems(inspirationFeedViewModels, view);
                            }
                        });
                    }
                }
            }

            private void showFeedItems(List<? extends InspirationFeedViewModel> inspirationFeedViewModels, InspirationFeedFragment view) {
                // An empty list shows the empty state instead of building the widget.
                if (inspirationFeedViewModels.isEmpty()) {
                    view.showEmptyState();
                } else {
                    view.hideEmptyState();
                    view.initInspirationFeedWidget(onItemClickedListener, onCellChildClickListener, inspirationFeedViewModels);
                }
            }

            private void addResponseToCache(InspirationFeedsViewModelResponse response) {
                if (!ListUtil.isEmpty(response.getViewModels())) {
                    // Stored with fromCache true, so a later init with an equal config takes the
                    // immediate display path. The deep-copied key stays independent of the live
                    // field.
                    cachedResponses.put(searchConfig.deepCopy(), new InspirationFeedsViewModelResponse(response.getViewModels(), true, response.getRequestUrl()));
                }
            }

            @Override
            public void onInspirationFeedsRequested() {
                feedPerformanceMonitor.onLoadStarted(InspirationFeedFragmentPresenter.this);
                trackInspirationFeedSearch();
                trackInspirationFeedsBeingRequested();
            }

            @Override
            public void onErrorOccurredWhileLoadingInspirationFeeds(Throwable throwable) {
                // The monitor is told about the failure even when no view is attached to show it.
                feedPerformanceMonitor.onFeedLoadEmptyOrError();
                InspirationFeedFragment view = getView();
                if (view != null) {
                    showErrorOnView(throwable, view);
                }
            }

            void showErrorOnView(Throwable throwable, InspirationFeedFragment view) {
                // UnknownHostException, SocketTimeoutException and SkyException with type NETWORK
                // open the network error dialog. Any other error hides the loading state and shows
                // the empty state instead.
                if (throwable instanceof UnknownHostException ||
                        throwable instanceof SocketTimeoutException ||
                        (throwable instanceof SkyException && ((SkyException) throwable).getErrorType() == SkyErrorType.NETWORK)) {
                    view.showNetworkErrorDialog(throwable);
                } else {
                    view.hideLoadingState();
                    view.showEmptyState();

                }
            }
        };
    }

    /**
     * Sends the normal screen context plus the RequestURL of the response that was received.
     */
    private void trackInspirationFeedsReceived(final InspirationFeedsViewModelResponse response) {
        InspirationFeedFragment view = getView();
        if (view != null) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, view.getString(R.string.analytics_action_inspiration_feed_result_loaded),
                    new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> context) {
                            InspirationFeedFragmentPresenter.this.fillContext(context);
                            context.put("RequestURL", response.getRequestUrl());
                        }
                    });
        }
    }

    private void trackInspirationFeedSearch() {
        InspirationFeedFragment view = getView();
        if (view != null) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SEARCH, view.getString(R.string.analytics_name_inspirationFeed), getExtensionDataProvider());
        }
    }

    /**
     * The provider calls fillContext lazily, so the context reflects the presenter's state when
     * the dispatcher fills it.
     */
    private ExtensionDataProvider getExtensionDataProvider() {
        return new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                InspirationFeedFragmentPresenter.this.fillContext(context);
            }
        };
    }


    private void trackInspirationFeedsBeingRequested() {
        InspirationFeedFragment view = getView();
        if (view != null) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, view.getResources().getString(R.string.analytics_action_inspiration_feed_request_sent), getExtensionDataProvider());
        }
    }

    /**
     * The empty state is hidden first so it is not shown together with the loading indicator.
     */
    private void showLoadingFeed(InspirationFeedFragment view) {
        if (view.isEmptyStateShown()) {
            view.hideEmptyState();
        }
        view.showLoadingState();
    }

    /**
     * Logs the action-view tap with no extra context fields.
     */
    private void trackActionItemClick(InspirationFeedFragment view) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                view.getString(R.string.analytics_action_inspiration_feed_actionview_tapped),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {

                    }
                });
    }

    /**
     * Header taps only log analytics, with the header's title and subtitle; they do not navigate.
     */
    private void handleHeaderItemClick(final InspirationFeedSegmentHeaderViewModel data, InspirationFeedFragment view) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                view.getString(R.string.analytics_action_inspiration_feed_header_tapped),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {
                        context.put("HeaderTitle", data.getTitle());
                        context.put("HeaderSubTitle", data.getSubtitle());
                    }
                });
    }

    /**
     * Navigates with the quote's own config rather than the feed config. The first field of
     * QuoteData is passed as null, and the rest copy the quote's destination, dates, price,
     * currency, quote time and direct flag.
     */
    private void handleQuoteItemClick(final InspirationFeedQuoteV2ViewModel data) {
        InspirationFeedItemQuoteQuote quote = data.getDataModel().getQuote();
        computeNextExploreScreen(data.getSearchConfig(), new QuoteData(null, quote.getDestinationPlaceId(), quote.getOutboundDate(),
                quote.getInboundDate(), quote.getPrice(), quote.getCurrencyId(), quote.getQuoteDateTime(), quote.isDirect()));
    }

    /**
     * Only the country_search_v1 action is handled; any other action name does nothing. Params are
     * read as String id, name and locale name at indices 0 to 2. An array shorter than three
     * throws ArrayIndexOutOfBoundsException, and a non-String element throws ClassCastException.
     * Null params give a destination Place built with no fields set.
     */
    private void handleActionItemClick(InspirationFeedActionViewModel model, InspirationFeedFragment view) {
        final String COUNTRY_SEARCH_ACTION = "country_search_v1";
        if (COUNTRY_SEARCH_ACTION.equals(model.getActionName())) {
            final Object[] params = model.getActionParam();
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                    view.getString(R.string.analytics_name_inspiration_feed_actionview_button_tapped),
                    new ExtensionDataProvider() {
                        @Override
                        public void fillContext(Map<String, Object> context) {
                        }
                    });
            Place.Builder builder = new Place.Builder();
            if (params != null) {
                builder.setId((String) params[0])
                        .setName((String) params[1])
                        .setNameLocale((String) params[2])
                        .setType(PlaceType.COUNTRY);
            }
            // The new destination config only goes to navigation; the field config and the feed
            // stay as they are.
            final SearchConfig newSearchConfig = searchConfig.changeDestinationPlace(builder.build());
            computeNextExploreScreen(newSearchConfig, null);
        }
    }

    /**
     * Stores true under the onboarding id in preferences and removes the card from the view. It
     * then removes the first matching card from each cached list in place, so a later cache hit
     * does not bring it back.
     */
    private void handleOnboardingItemClick(InspirationFeedOnboardingViewModel onboardingViewModel) {
        sharedPreferences.edit().putBoolean(onboardingViewModel.getOnboardingId(), true).apply();
        InspirationFeedFragment view = getView();
        if (view != null) {
            view.removeItem(onboardingViewModel);
        }
        for (InspirationFeedsViewModelResponse inspirationFeedsViewModelResponse : cachedResponses.values()) {
            List<InspirationFeedViewModel> viewModels = inspirationFeedsViewModelResponse.getViewModels();
            for (int i = 0; i < viewModels.size(); i++) {
                InspirationFeedViewModel model = viewModels.get(i);
                if (model instanceof InspirationFeedOnboardingViewModel) {
                    InspirationFeedOnboardingViewModel thisModel = (InspirationFeedOnboardingViewModel) model;
                    if (thisModel.getOnboardingId().equals(onboardingViewModel.getOnboardingId())) {
                        viewModels.remove(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Whole-item taps: quotes navigate, headers and actions only log analytics, and any other item
     * type is ignored. Nothing happens without a view.
     */
    private final ResultsAdapter.ItemClickListener onItemClickedListener = new ResultsAdapter.ItemClickListener() {
        @Override
        public void onItemClicked(View targetView, Object data, int position) {
            InspirationFeedFragment view = getView();
            if (view == null) {
                return;
            }
            if (data instanceof InspirationFeedQuoteV2ViewModel) {
                handleQuoteItemClick((InspirationFeedQuoteV2ViewModel) data);
            } else if (data instanceof InspirationFeedSegmentHeaderViewModel) {
                handleHeaderItemClick((InspirationFeedSegmentHeaderViewModel) data, view);
            } else if (data instanceof InspirationFeedActionViewModel) {
                trackActionItemClick(view);
            }
        }
    };

    /**
     * Taps on child views inside cells: onboarding dismissal, country actions, the legal
     * disclaimer toast, or country-card navigation. Other data types and a missing view are
     * ignored.
     */
    private final ClickablePresenter.OnItemClickListener onCellChildClickListener = new ClickablePresenter.OnItemClickListener() {
        @Override
        public void onItemClick(View targetView, Object data) {
            InspirationFeedFragment view = getView();
            if (view == null) {
                return;
            }
            if (data instanceof InspirationFeedOnboardingViewModel) {
                handleOnboardingItemClick((InspirationFeedOnboardingViewModel) data);
            } else if (data instanceof InspirationFeedActionViewModel) {
                handleActionItemClick((InspirationFeedActionViewModel) data, view);
            } else if (data instanceof InspirationFeedLegalDisclaimerViewModel) {
                view.showLegalDisclaimerToast();
            } else if (data instanceof InspirationFeedCountryCardViewModel) {
                InspirationFeedCountryCardViewModel cardModel = (InspirationFeedCountryCardViewModel) data;
                // Navigates with the card's own config; the feed config is left as it is.
                computeNextExploreScreen(cardModel.getSearchConfig(), null);
            }
        }
    };

    /**
     * Every navigation request carries the direct-only flag and the bundle's feed section type
     * along with the given config and optional quote. The current view, which may be null, goes to
     * the navigator as is.
     */
    private void computeNextExploreScreen(SearchConfig searchConfig, QuoteData quoteData) {
        exploreFunnelNavigator.navigateBasedOnConfig(getView(), null,
                new ComputeNextExploreScreenRequest(searchConfig, isDirectOnly,
                                quoteData, null, null, null, null, bundle.getFeedSectionType()));
    }

    /**
     * Cancelling the calendar only pops back; the config is left as it is and no reload happens.
     */
    public void onCalendarCancelled() {
        navigateUp();
    }

    public void onAutosuggestUpNavigationPressed() {
        navigateUp();
    }

    /**
     * Only a subscription that is still live is cancelled; the field keeps the old reference until
     * the next request replaces it.
     */
    private void unsubscribeFromPendingRequest() {
        if (feedsSubscription != null && !feedsSubscription.isUnsubscribed()) {
            feedsSubscription.unsubscribe();
        }
    }
}
