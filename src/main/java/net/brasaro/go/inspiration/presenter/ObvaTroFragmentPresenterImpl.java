/*
 * Presenter for a destination screen that fetches flight-timeline data for the current search and
 * draws it into the attached fragment. It keeps the search config, the trip-type filter, the
 * direct-only and one-way flags, an optional reference quote and the last fetched result. On view
 * creation it either fetches or, when a result is cached, redraws without a network call. A fetch
 * goes through refreshViewState, which resets the widgets and cancels any pending request, then
 * through resolveNewConfigDataForDestination, which converts results off the main thread and fills
 * the gallery, timeline, nearby airports, empty state and loading state on the main thread. User
 * actions (autosuggest, trip-type dialog, return toggle, retry) change state and then refetch.
 * State survives recreation through the bundle keys written in onSaveInstanceState and read back
 * in onCreate.
 */
package net.brasaro.go.inspiration.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam;
import net.brasaro.app.presentation.destination.fragment.DestinationView;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.inspiration.fragment.ObvaTroFragment;
import net.brasaro.go.inspiration.fragment.base.BaseInspirationFragment;
import net.brasaro.go.inspiration.model.bundle.QuoteData;
import net.brasaro.go.inspiration.model.obvatro.NearbyAirportItem;
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem;
import net.brasaro.go.inspiration.model.obvatro.service.ObvaTroResult;
import net.brasaro.go.inspiration.model.obvatro.service.NearbyAirport;
import net.brasaro.go.inspiration.model.obvatro.service.NearbyAirportsWidgetResult;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandler;
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest;
import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.util.DateTimeUtils;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Response;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * Works with any BaseInspirationFragment, but features that need a DestinationView or an
 * ObvaTroFragment are guarded by instanceof lookups, so a view of another type just skips them.
 */
public class ObvaTroFragmentPresenterImpl extends FragmentPresenter<BaseInspirationFragment>
        implements ObvaTroFragmentPresenter, DeeplinkProvider {

    /**
     * Holds the in-flight fetch so it can be dropped when the view or scope goes away;
     * cancelSubscription uses clear() rather than unsubscribe(), so the same composite stays
     * usable for later fetches.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator;

    public void postcardTapped() {
    }

    public void shareTapped() {
    }

    /**
     * Opens the day view for a tapped timeline cell, turning the cell's contract-form config back
     * into a SearchConfig and passing the presenter's current direct-only flag.
     */
    private final RecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new RecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, Object item, int position) {

            // Every item handed to this listener by the timeline adapter must be a TimeLineItem,
            // or the cast throws ClassCastException.
            TimeLineItem cellItem = (TimeLineItem) item;
            // Taps on cells still marked as loading do nothing.
            if (!cellItem.isLoading()) {
                SearchConfig searchConfig = SearchConfigContractConverter.INSTANCE.fromContract(cellItem.getSearchConfig());
                if (null != getView()) {
                    getView().showDayView(searchConfig, isDirectOnly);
                }
            }
        }
    };
    private final LocalizationManager localizationManager;
    private final LocalisationAttributorFactory localisationAttributorFactory;
    private final ErrorEventFactory<? extends ErrorEvent> errorEventFactory;
    private final SchedulerProvider schedulerProvider;
    private final ACGConfigurationRepository acgConfigurationRepository;
    private final PlayServicesUtil playServicesUtil;
    private final DeeplinkPageValidator deeplinkPageValidator;
    private final ExploreFunnelNavigator exploreFunnelNavigator;
    private final ObvaTroResultHandler obvaTroResultHandler;
    /**
     * Keeps the chosen trip type beyond this presenter: it is read in the constructor when no
     * reference quote is given, and written each time the trip-type dialog changes it.
     */
    private final Storage<String> tripTypeStorage;
    /**
     * Derived from the config as not-return, and kept in step with it by onReturnChanged and the
     * restore in onCreate.
     */
    private boolean isOneWay;
    private boolean isDirectOnly;
    /**
     * Recognised values in the labels are "weekends", "shorttrips" and "mediumtrips"; any other
     * value is shown as "any". One-way fetches ignore it.
     */
    private String tripType;

    public ObvaTroFragmentPresenterImpl(SearchConfig searchConfig,
                                               QuoteData referenceQuote,
                                               boolean isDirectOnly,
                                               LocalizationManager localizationManager,
                                               SchedulerProvider schedulerProvider,
                                               ObvaTroResultHandler obvaTroResultHandler,
                                               Storage<String> tripTypeStorage,
                                               PlayServicesUtil playServicesUtil,
                                               DeeplinkPageValidator deeplinkPageValidator,
                                               FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator,
                                               ACGConfigurationRepository acgConfigurationRepository,
                                               LocalisationAttributorFactory localisationAttributorFactory,
                                               ExploreFunnelNavigator exploreFunnelNavigator,
                                               ErrorEventFactory<? extends ErrorEvent> errorEventFactory) {

        // With a reference quote the trip type starts as "any", because getReferenceQuoteIfNeeded
        // keeps a return quote only for "any". Without one, the stored choice is used, and "any"
        // is the fallback when nothing is stored.
        tripType = (referenceQuote != null) ? "any" : tripTypeStorage.load("any");
        this.flightsTopDealsDeeplinkGenerator = flightsTopDealsDeeplinkGenerator;
        this.localisationAttributorFactory = localisationAttributorFactory;
        this.obvaTroResultHandler = obvaTroResultHandler;
        this.exploreFunnelNavigator = exploreFunnelNavigator;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.deeplinkPageValidator = deeplinkPageValidator;
        this.localizationManager = localizationManager;
        this.schedulerProvider = schedulerProvider;
        this.playServicesUtil = playServicesUtil;
        this.tripTypeStorage = tripTypeStorage;
        this.referenceQuote = referenceQuote;
        // One-way is just the inverse of isReturn; for example, a return config gives isOneWay
        // false.
        this.isOneWay = searchConfig.isReturn() ? false : true;
        this.isDirectOnly = isDirectOnly;
        this.searchConfig = searchConfig;
        this.errorEventFactory = errorEventFactory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // With no bundle the values set in the constructor stay in place; otherwise each saved
        // field overrides them.
        if (savedInstanceState != null) {
            isDirectOnly = savedInstanceState.getBoolean(BUNDLE_DIRECT_ONLY);
            searchConfig = savedInstanceState.getParcelable(BUNDLE_KEY_SEARCHCONFIG);
            // isOneWay is not saved but recomputed from the restored config, and a missing config
            // gives false.
            isOneWay = searchConfig != null && !searchConfig.isReturn();

            // The result is saved only when non-null, so a restored result lets onCreateView
            // redraw without a fetch, while its absence leaves hasNoData deciding.
            if (savedInstanceState.containsKey(BUNDLE_KEY_FIX_RESULT)) {
                obvaTroResult = savedInstanceState.getParcelable(BUNDLE_KEY_FIX_RESULT);
            }
            // Read without a containsKey check, since onSaveInstanceState writes this key on every
            // save.
            tripType = savedInstanceState.getString(KEY_TRIP_TYPE);

            // The quote is saved only when present, so the constructor's value is kept if the key
            // is missing.
            if (savedInstanceState.containsKey(BUNDLE_QUOTE)) {
                referenceQuote = savedInstanceState.getParcelable(BUNDLE_QUOTE);
            }
        }
    }

    @Override
    public void onLoadInstanceState(Bundle savedState) {
        // Mortar-style restore takes the same path as onCreate, so both must read the same keys.
        onCreate(savedState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys mirror those read in onCreate; the result and the quote are written only when
        // non-null, which is why onCreate checks containsKey for them.
        outState.putParcelable(BUNDLE_KEY_SEARCHCONFIG, searchConfig);
        outState.putBoolean(BUNDLE_DIRECT_ONLY, isDirectOnly);

        if (obvaTroResult != null) {
            outState.putParcelable(BUNDLE_KEY_FIX_RESULT, obvaTroResult);
        }
        outState.putString(KEY_TRIP_TYPE, tripType);

        if (referenceQuote != null)
            outState.putParcelable(BUNDLE_QUOTE, referenceQuote);
    }

    @Override
    protected void onExitScope() {
        // Drops any pending fetch so its main-thread callback does not run against a presenter
        // whose scope has ended.
        super.onExitScope();
        cancelSubscription();
    }

    @Override
    public void dropView(BaseInspirationFragment view) {
        // The fetch callback draws into the view, so a pending request is cancelled as soon as the
        // view is detached.
        super.dropView(view);
        cancelSubscription();
    }

    /**
     * Bundle keys shared by save and restore; renaming one makes state saved under the old key
     * unreadable.
     */
    private static final String BUNDLE_DIRECT_ONLY = "bundle_direct_only";
    private static final String BUNDLE_KEY_SEARCHCONFIG = "bundle_key_searchconfig";
    private static final String BUNDLE_KEY_FIX_RESULT = "key_fix_result";
    private static final String BUNDLE_QUOTE = "bundle_quote";
    private static final String KEY_TRIP_TYPE = "key_trip_type";
    /**
     * Last successful response body. It is assigned on the main thread in the fetch subscriber,
     * and null means hasNoData is true.
     */
    private ObvaTroResult obvaTroResult;
    private SearchConfig searchConfig;
    /**
     * Optional quote from the caller, merged into the timeline only when getReferenceQuoteIfNeeded
     * accepts it under the current filters.
     */
    private QuoteData referenceQuote;

    @Override
    public void onCreateView() {

        // The first display, or a restore without a saved result, triggers a fetch. Otherwise the
        // cached result is redrawn, so a recreated view shows its data without a network call.
        if (hasNoData()) {
            resolveNewConfigDataForDestination();
        } else {
            refreshLocalPrices();
        }
    }

    @Override
    public void onAutosuggestSelected(SearchConfig searchConfig, AutoSuggestType autoSuggestType) {
        // The new config is stored before branching, so both the refetch and the navigator use it.
        this.searchConfig = searchConfig;
        // City or airport destinations stay on this screen and refetch; any other kind of config
        // is handed to the navigator to pick a different explore screen.
        if (searchConfig.isCityOrAirportConfig()) {
            expandHeader();
            resolveNewConfigDataForDestination();
        } else {
            computeNextExploreScreen();
        }
    }

    private void computeNextExploreScreen() {
        // Only the config and the direct-only flag go into the request; the remaining six
        // arguments are null.
        ComputeNextExploreScreenRequest request = new ComputeNextExploreScreenRequest(searchConfig, isDirectOnly, null, null,
                null, null, null, null);
        exploreFunnelNavigator.navigateBasedOnConfig(getView(), null, request);
    }

    @Override
    public void onTripTypeDialogAccepted(String newTripType, boolean newIsDirectOnly) {
        // Refetches only when the trip type or the direct-only flag actually changed. newTripType
        // must be non-null because equals is called on it.
        if (!newTripType.equals(tripType) || newIsDirectOnly != isDirectOnly) {
            this.tripType = newTripType;
            // Persisted before the refetch, so the next presenter created without a reference
            // quote starts from this choice.
            tripTypeStorage.save(tripType);
            this.isDirectOnly = newIsDirectOnly;
            expandHeader();
            resolveNewConfigDataForDestination();
        }
    }

    @Override
    public void onRetry() {
        // Repeats the full reset-and-fetch with the current state; no state changes here.
        resolveNewConfigDataForDestination();
    }

    @Override
    public void fillContext(Map<String, Object> extensionData) {
        // Dates are added only when set, so an open-date search sends no DepartureDate or
        // ReturnDate keys.
        if (searchConfig.getOutboundDate() != null) {
            extensionData.put("DepartureDate", searchConfig.getOutboundDate().toString());
        }
        if (searchConfig.getInboundDate() != null) {
            extensionData.put("ReturnDate", searchConfig.getInboundDate().toString());
        }
        extensionData.put("OriginPlace", Place.getId(searchConfig.getOriginPlace()));
        // An ANYWHERE destination is reported as the literal "Everywhere" rather than a place id.
        extensionData.put("DestinationPlace", Place.getType(searchConfig.getDestinationPlace()) == PlaceType.ANYWHERE ? "Everywhere" : Place.getId(searchConfig.getDestinationPlace()));
        extensionData.put("Return", !isOneWay);
    }

    @Override
    public void setImagePath(String imagePath) {
        initGallery(imagePath);
    }

    @Override
    public void onReturnChanged(boolean oneWay) {
        this.isOneWay = oneWay;
        // The config's trip kind is switched along with the flag, so the request and the isOneWay
        // flag it receives agree. Any one-way change then refetches.
        searchConfig = searchConfig.changeTripToReturn(!oneWay);
        resolveNewConfigDataForDestination();
    }

    @Override
    public void originSelectorClicked() {
        // Opens the origin chooser seeded with the current config and its origin place.
        getView().showAutosuggest(searchConfig, AutoSuggestType.ORIGIN_CHOOSER, searchConfig.getOriginPlace());
    }

    @Nullable
    protected DestinationView getDestinationView() {
        // Returns null when the attached view is not a DestinationView, which covers header,
        // timeline, empty and loading calls.
        if (getView() instanceof DestinationView) {
            return (DestinationView) getView();
        }
        return null;
    }

    @Nullable
    private ObvaTroFragment getObvaTroFragment() {
        // Returns null when the attached view is not an ObvaTroFragment, which turns off the
        // gallery, quick search, topic starter, nearby airports and search tracking.
        if (getView() instanceof ObvaTroFragment) {
            return (ObvaTroFragment) getView();
        }
        return null;
    }

    private void expandHeader() {
        if (getDestinationView() != null) {
            getDestinationView().expandHeader();
        }
    }

    private void initGallery(String imagePath) {
        if (getObvaTroFragment() != null) {
            // An explicit path wins. A null or empty path falls back to the first gallery URL of
            // the cached result, or to "" when nothing has been fetched yet.
            if (StringUtil.isEmpty(imagePath)) {
                imagePath = obvaTroResult == null ? "" : obvaTroResult.getGalleryWidgetResult().getImageURLs().get(0);
            }
            getObvaTroFragment().initGallery(imagePath);
        }
    }

    private void initTimeLineWidget(List<? extends Parcelable> timelineItems) {
        final Context context = getView().getContext();

        // The trip-type subscriber reads tripType, isDirectOnly and isOneWay when it is tapped,
        // not when it is built, so the dialog always opens with the current filters.
        if (getDestinationView() != null && context != null) {
            getDestinationView().initTimeLineWidget(provideTypeText(context),
                    timelineItems,
                    onItemClickedListener,
                    new GoSubscriber<Void>() {
                        @Override
                        public void onNext(Void aVoid) {
                            if (getDestinationView() != null) {
                                getDestinationView().showTripTypeSelectorDialog(tripType, isDirectOnly, isOneWay);
                            }
                        }
                    });
        }
    }


    @NonNull
    private CharSequence provideTypeText(Context context) {
        // Fills the localized trip-type template with the label from
        // provideTripTypeLabelStringKey, applies the "style0" attributor coloured blue_500 to it,
        // and returns the styled spannable for the timeline header.
        return localisationAttributorFactory
                .create(localizationManager.getLocalizedString(R.string.key_place_detail_triptype, new String[]{provideTripTypeLabelStringKey()}))
                .applyStyle(localisationAttributorFactory.attributor("style0")
                                   .setColor(ContextCompat.getColor(context, R.color.blue_500))).getSpannable();
    }

    @NonNull
    private String provideTripTypeLabelStringKey() {
        // One-way searches show only the direct/all-flights label, because the trip-type filter
        // does not apply to them. Return searches join the trip-type and direction labels with the
        // localized comma separator; for example, "weekends" plus direct-only gives the week-trip
        // label, a separator, then the direct-only label.
        if (isOneWay) {
            return localizationManager.getLocalizedString(getDirectionStringKey());
        } else {
            return localizationManager.getComplexString(R.string.common_comma_separator,
                                                        new String[]{
                                                                localizationManager.getLocalizedString(getTripTypeStringKey()),
                                                                localizationManager.getLocalizedString(getDirectionStringKey())
                                                        });
        }
    }

    @StringRes
    private int getDirectionStringKey() {
        // Picks the direct-only label when the filter is on, and the all-flights label otherwise.
        return isDirectOnly ? R.string.key_widget_directonly : R.string.key_place_detail_allflights;
    }

    @StringRes
    private int getTripTypeStringKey() {

        // tripType must be non-null, since a switch on a null String throws NullPointerException.
        // "any" and any unknown value fall through to the common "any" label.
        switch (tripType) {
            case "weekends":
                return R.string.key_place_detail_triptypeweektrip;
            case "shorttrips":
                return R.string.key_place_detail_triptypeshorttrip;
            case "mediumtrips":
                return R.string.key_place_detail_triptypemediumtrip;
            default:
                return R.string.key_common_any;
        }
    }

    private void refreshLocalPrices() {
        // Resets the header and the placeholder timeline first, then overwrites them from the
        // cached result. No search or result analytics are logged on this path.
        refreshViewState();

        // This relies on obvaTroResult being non-null. It is reached only from
        // onCreateView() when hasNoData() is false.
        initNearbyPlaces(false, this.obvaTroResult.getNearbyAirportsWidgetResult());

        // The timeline is rebuilt from the cached result using the current filters and quote, so
        // flags restored from the bundle take effect without refetching.
        List<? extends Parcelable> list = obvaTroResultHandler.convertResults(getReferenceQuoteIfNeeded(),
                             obvaTroResult,
                             searchConfig,
                             false,
                             isDirectOnly,
                             isOneWay);

        initTimeLineWidget(list);
        setEmptyState(list);
        setLoadingState(false);
    }

    protected void resolveNewConfigDataForDestination() {
        // Order matters: refreshViewState clears any previous request before a new one is added,
        // so only one fetch is in flight at a time. It also sets title, placeholder timeline and
        // tabs before the loading state is shown.
        refreshViewState();

        trackDestinationSearch();

        setLoadingState(true);
        String toId = Place.getId(searchConfig.getDestinationPlace());
        // A one-element array is used because the anonymous map function may capture only
        // effectively final locals, yet it must hand the response body on to the subscriber.
        final ObvaTroResult[] fetchedResult = new ObvaTroResult[1];

        compositeSubscription.add(obvaTroResultHandler
                                          .getObvaTro(Place.getId(searchConfig.getOriginPlace()),
                                                             toId,
                                                             searchConfig.getOutboundDate(),
                                                             searchConfig.getInboundDate(),
                                                             isOneWay ? "any" : tripType,
                                                             isDirectOnly,
                                                             isOneWay)
                                          .map(new Func1<Response<ObvaTroResult>, Pair<? extends List<? extends Parcelable>, String>>() {
                                              @Override
                                              public Pair<? extends List<? extends Parcelable>, String> call(Response<ObvaTroResult> response) {
                                                  // This runs on the io scheduler, so the body is
                                                  // kept in fetchedResult; the main-thread subscriber
                                                  // below stores it in obvaTroResult.
                                                  fetchedResult[0] = response.body();
                                                  // Conversion happens here, off the main thread, with
                                                  // the quote check and filters as they are when the
                                                  // response arrives.
                                                  List<? extends Parcelable> obvaTroCellItems = obvaTroResultHandler
                                                          .convertResults(getReferenceQuoteIfNeeded(),
                                                                          fetchedResult[0],
                                                                          searchConfig,
                                                                          false,
                                                                          isDirectOnly,
                                                                          isOneWay);
                                                  // Pairs the cell items with the request URL, which
                                                  // the subscriber reports through trackResultsLoaded.
                                                  return new Pair<>(obvaTroCellItems, response.raw().request().url().toString());
                                              }
                                          })
                                          .subscribeOn(rx.schedulers.Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect))
                                          .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                                          .subscribe(new Action1<Pair<? extends List<? extends Parcelable>, String>>() {
                                              @Override
                                              public void call(Pair<? extends List<? extends Parcelable>, String> pair) {
                                                  // The result is stored before the widgets are drawn,
                                                  // because initGallery(null) and the hotels and
                                                  // car-hire quick-search actions read obvaTroResult.
                                                  obvaTroResult = fetchedResult[0];
                                                  trackResultsLoaded(pair.getSecond());
                                                  initGallery(null);
                                                  initTimeLineWidget(pair.getFirst());
                                                  // Nearby airports animate in after a fresh fetch;
                                                  // the cached redraw in refreshLocalPrices shows them
                                                  // without animation.
                                                  initNearbyPlaces(true, obvaTroResult.getNearbyAirportsWidgetResult());
                                                  setEmptyState(pair.getFirst());
                                                  setLoadingState(false);
                                              }
                                          }, new Action1<Throwable>() {
                                              @Override
                                              public void call(Throwable e) {
                                                  // Errors are logged at High severity under this
                                                  // class's name before the view is touched.
                                                  errorEventFactory.create(e, "ObvaTroFragmentPresenterImpl").withSeverity(ErrorSeverity.High).log();
                                                  setLoadingState(false);
                                                  // The timeline is replaced with an empty list, but
                                                  // setEmptyState is not called. The empty flag
                                                  // therefore stays as refreshViewState left it, which
                                                  // is false.
                                                  initTimeLineWidget(new ArrayList<Parcelable>(0));
                                                  // The error dialog is shown only when a view is
                                                  // still attached.
                                                  if (getView() != null) {
                                                      getView().showNetworkErrorDialog(e);
                                                  }
                                                  e.printStackTrace();
                                              }
                                          }));
    }

    private void trackResultsLoaded(final String requestUrl) {
        // Logs a result-loaded event whose name comes from a string resource, with the request URL
        // as the single extension value.
        AnalyticsDispatcher.getInstance()
                           .logSpecial(CoreAnalyticsEvent.EVENT,
                                       getView().getString(R.string.analytics_action_fix_destination_result_loaded),
                                       new ExtensionDataProvider() {
                                           @Override
                                           public void fillContext(Map<String, Object> extensionData) {
                                               extensionData.put("RequestURL", requestUrl);
                                           }
                                       });

    }

    private void trackDestinationSearch() {
        // Search tracking, like the gallery, quick search and nearby widgets, applies only when
        // the view is a ObvaTroFragment.
        if (getObvaTroFragment() == null) {
            return;
        }

        // Kept in a final local so the anonymous provider below can report the same category it
        // was logged under.
        final String eventCategory = getObvaTroFragment().getString(R.string.analytics_name_top_deals);

        AnalyticsDispatcher.getInstance()
                           .logSpecial(CoreAnalyticsEvent.SEARCH,
                                       eventCategory,
                                       new ExtensionDataProvider() {
                                           @Override
                                           public void fillContext(Map<String, Object> extensionData) {
                                               // Unlike fillContext, these values are the raw date
                                               // and place objects, with no string conversion or
                                               // "Everywhere" mapping.
                                               extensionData.put("DepartureDate", searchConfig.getOutboundDate());
                                               extensionData.put("DestinationPlace", searchConfig.getDestinationPlace());
                                               extensionData.put("OriginPlace", searchConfig.getOriginPlace());
                                               extensionData.put("ReturnDate", searchConfig.getInboundDate());
                                               extensionData.put("EventCategory", eventCategory);
                                           }
                                       });
    }

    private void refreshViewState() {
        // Passing null clears the empty message while new data is pending, and this happens even
        // for a view that is not a DestinationView.
        setEmptyState(null);
        @Nullable
        DestinationView destinationView = getDestinationView();
        if (destinationView == null) {
            return;
        }
        destinationView.setTitleText(localizationManager.getLocalizedString(R.string.key_place_detail_exploredestination,
                                                                            new String[]{getDestinationPlaceName()}));

        destinationView.setOriginName(Place.getName(searchConfig.getOriginPlace()));

        // With no quote and no result, the handler builds placeholder timeline items from the
        // config and filters alone, so the timeline has content while the fetch runs.
        List<? extends Parcelable> list = obvaTroResultHandler.convertResults(null,
                                                                 null,
                                                                 searchConfig,
                                                                 false,
                                                                 isDirectOnly,
                                                                 isOneWay);
        initTimeLineWidget(list);
        // The pending request is cancelled only when the view is a DestinationView, since this
        // line follows the early return above.
        cancelSubscription();
        initGallery(null);
        // Tab index 1 marks one-way and 0 marks return; for example, after onReturnChanged(true)
        // tab 1 is selected.
        destinationView.selectTab(isOneWay ? 1 : 0);

        initQuickSearch();
        initTopicStarter();

        setNearbyPlacesTitle();
    }


    protected boolean hasNoData() {
        return obvaTroResult == null;
    }

    private void setEmptyState(Collection items) {
        // Only a non-null empty collection shows the empty state: null gives false, an empty list
        // gives true, and a list with items gives false.
        boolean isEmpty = items != null && items.isEmpty();
        if (getDestinationView() != null) {
            getDestinationView().setEmptyState(isEmpty);
        }
    }

    private void setLoadingState(boolean show) {
        if (getDestinationView() != null) {
            getDestinationView().setLoadingState(show);
        }
    }

    private void initQuickSearch() {
        if (getObvaTroFragment() != null) {
            // Registers three actions in order: the flights day view, the hotels day view and the
            // car-hire day view. The last two need the fetched result for its place id, so they do
            // nothing until a result exists.
            getObvaTroFragment().initQuickSearch(new GoSubscriber<Void>() {
                                                            @Override
                                                            public void onNext(Void aVoid) {
                                                                if (getView() != null) {
                                                                    getView().showDayView(searchConfig, isDirectOnly);
                                                                }
                                                            }

                                                        },
                                                        new GoSubscriber<Void>() {
                                                            @Override
                                                            public void onNext(Void aVoid) {
                                                                if (getView() != null && obvaTroResult != null) {
                                                                    // Hotels receive the config adjusted by
                                                                    // getHotelsValidSearchConfig.
                                                                    getView().showHotelsDayView(getHotelsValidSearchConfig(), obvaTroResult.getQuickSearchWidgetResult().getPlaceDbId());
                                                                }
                                                            }
                                                        },
                                                        new GoSubscriber<Void>() {
                                                            @Override
                                                            public void onNext(Void aVoid) {
                                                                if (getView() != null && obvaTroResult != null) {
                                                                    getView().showCarHireDayView(searchConfig, obvaTroResult.getQuickSearchWidgetResult().getPlaceDbId());
                                                                }
                                                            }
                                                        });
        }
    }

    private void initTopicStarter() {
        if (getObvaTroFragment() == null) {
            return;
        }

        getObvaTroFragment().initTopicStarter(new GoSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                if (getView() != null) {
                    // Opens a fixed topic with the id and name as given here, whatever the current
                    // destination.
                    getView().showTopic("4000000345477", "Restaurant");
                }
            }
        });
    }

    private SearchConfig getHotelsValidSearchConfig() {
        // A same-day search moves its inbound date forward one day; any other config is passed
        // through unchanged.
        return isSameDaySearch() ? addDayToInbound() : searchConfig;
    }

    private boolean isSameDaySearch() {
        // Requires a non-null outbound date. A search counts as same-day when the outbound and
        // inbound dates are equal and the outbound date is not ANYTIME, so two equal ANYTIME dates
        // are left as they are.
        return searchConfig.getOutboundDate().equals(searchConfig.getInboundDate()) && searchConfig.getOutboundDate().getType() != SkyDateType.ANYTIME;
    }

    private SearchConfig addDayToInbound() {
        // Adds one day to the raw inbound date and keeps the original inbound date type, so only
        // the date moves.
        Date inboundDate = DateTimeUtils.addDays(searchConfig.getRawInboundDate(), 1);
        SkyDate skyDate = new SkyDate(inboundDate, searchConfig.getInboundDate().getType());
        return searchConfig.changeInboundDate(skyDate);
    }


    private void initNearbyPlaces(boolean animate, NearbyAirportsWidgetResult nearbyAirportsWidgetResult) {
        ObvaTroFragment obvaTroFragment = getObvaTroFragment();
        if (obvaTroFragment == null) {
            return;
        }

        // The widget is hidden when there are no airports, when Play Services is unavailable, or
        // when the build flag read from the config repository is true.
        if (nearbyAirportsWidgetResult == null || nearbyAirportsWidgetResult.getAirports() == null || nearbyAirportsWidgetResult.getAirports().size() == 0
                || !playServicesUtil.isPlayServicesAvailable()
                || acgConfigurationRepository.getBoolean(R.string.config_china_build_flag)) {
            obvaTroFragment.hideNearbyPlaces();
            return;
        }

        List<NearbyAirportItem> airportCellItems = new ArrayList<>();
        for (NearbyAirport nearbyAirport : nearbyAirportsWidgetResult.getAirports()) {
            // Each airport is converted one-to-one, keeping the order in which the result lists
            // them.
            airportCellItems.add(convertAirportDtoToCellItem(nearbyAirport));
        }

        obvaTroFragment.initNearbyPlaces(animate, nearbyAirportsWidgetResult.getDestination(), airportCellItems);
    }


    private void setNearbyPlacesTitle() {
        if (getObvaTroFragment() != null)
            getObvaTroFragment().setNearByPlacesViewTitle(localizationManager.getLocalizedString(R.string.key_place_detail_nearbyairportstitle,
                                                                                                        new String[]{getDestinationPlaceName()}));
    }

    private String getDestinationPlaceName() {
        Place destinationPlace = this.searchConfig.getDestinationPlace();
        // Returns null when the config has no destination; callers pass this value straight into
        // localized templates.
        return destinationPlace == null ? null : destinationPlace.getName();
    }

    private NearbyAirportItem convertAirportDtoToCellItem(NearbyAirport airport) {
        return new NearbyAirportItem(airport.getPlaceId(),
                                     airport.getPlaceName(),
                                     localizationManager.getLocalizedString(R.string.key_place_detail_nearbydistancefromcitycenter,
                                                                            new String[]{localizationManager.getLocalizedDistanceString(airport.getCityDistanceMeters().intValue())}),
                                     airport.getLatitude(),
                                     airport.getLongitude(),
                                     airport.getCityDistanceMeters());
    }

    private void cancelSubscription() {
        // Unsubscribes the pending fetch so its callback will not run, while the composite can
        // still take new subscriptions.
        compositeSubscription.clear();
    }

    /**
     * @return null if referenceQuote is null
     * @return null if direct only filter active, but referenceQuote is not direct
     * @return null if trip type filter active, but tripType does not equal to ANY
     * @return null if one way search, but referenceQuote has inboundDate
     * @return null if return search, but referenceQuote does not have inboundDate
     */
    @Nullable
    private QuoteData getReferenceQuoteIfNeeded() {
        // Worked case: a return search with tripType "weekends" and a quote that has an end date
        // reaches the final check and returns null, so the timeline is built without the quote.
        // With tripType "any" the quote is kept.
        if (referenceQuote == null) {
            return null;
        }
        QuoteData quote = referenceQuote;

        // Direct-only eligibility is judged by isPinned here; an unpinned quote is dropped
        // whenever the filter is on.
        if (isDirectOnly && !quote.isPinned()) {
            return null;
        }
        if (isOneWay) {
            return quote.getEndDate() != null ? null : quote;
        } else {
            if (quote.getEndDate() == null) {
                return null;
            } else {
                // reference quote only supported for 'any' trip type
                return "any".equals(tripType) ? quote : null;
            }
        }
    }

    @Nullable
    @Override
    public String getDeeplink() {
        // Converts the current config to its contract form, paired with a false flag, and lets the
        // top-deals generator turn it into the link string.
        FlightsExploreNavigationParam param = new FlightsExploreNavigationParam(SearchConfigContractConverter.INSTANCE.toContract(searchConfig), false);
        return DeeplinkUtils.getDeeplink(flightsTopDealsDeeplinkGenerator, param);
    }

    @Override
    public void deeplinkCheckpoint(DeeplinkAnalyticsContext analyticsContext) {
        // Passes this presenter as the provider, so the validator can use getDeeplink for the page
        // being checked.
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, analyticsContext, this);
    }
}
