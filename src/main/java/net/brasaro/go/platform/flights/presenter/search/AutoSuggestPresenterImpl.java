/*
 * Drives a place search fragment. Query edits go to AutoSuggestResultHandler, whose callback
 * pushes result lists into a PublishSubject that onLoad combines with the view's visibility
 * stream, so rows reach the view only while it is visible. Each query change starts a delayed
 * Single that shows progress if no result arrives first, and any incoming result cancels it. Every
 * way of choosing a place ends in selectPlace, which builds a new SearchConfig with that place as
 * origin or destination and hands it to the view. The params object is the shared state: it is
 * replaced on each query and saved to and restored from the Bundle.
 */
package net.brasaro.go.platform.flights.presenter.search;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.leanback.widget.ClassPresenterSelector;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace;
import net.brasaro.currentlocation.contract.CurrentLocationCallback;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.R;
import net.brasaro.go.autosuggest.PlaceSelection2;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult;
import net.brasaro.go.platform.flights.util.autosuggest.AutoSuggestResultHandler;
import net.brasaro.go.autosuggest.presenter.ContentPresenter;
import net.brasaro.go.autosuggest.presenter.CurrentLocationPresenter;
import net.brasaro.go.autosuggest.presenter.HeaderPresenter;
import net.brasaro.go.autosuggest.presenter.NearbyPresenter;
import net.brasaro.go.autosuggest.presenter.RecentsPresenter;
import net.brasaro.go.model.placeholder.NearbyItem;
import net.brasaro.go.model.placeholder.Placeholder;
import net.brasaro.go.model.placeholder.RecentItem;
import net.brasaro.go.model.placeholder.TextValue;
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment;
import net.brasaro.shell.location.LocationEnabledChecker;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class AutoSuggestPresenterImpl extends FragmentPresenter<AutoSuggestFragment> implements AutoSuggestPresenter {

    private static final String TAG = "AutoSuggestPresenter";
    private static final String BUNDLE_KEY_AUTOSUGGEST_PARAMS = "bundle_key_AutoSuggestParams";

    private final AutoSuggestResultHandler resultHandler;
    private final GetCurrentLocationPlace currentLocationProvider;
    private final SchedulerProvider schedulerProvider;
    private final Handler handler;
    /**
     * How long a query change waits before progress is shown.
     */
    private final long delayMillis;
    private AutoSuggestParams params;
    /**
     * True when onLoad received a saved Bundle. It controls the entry animation and focus handling
     * in refreshState.
     */
    private boolean isRestored = false;
    private Disposable searchDisposable;
    private Disposable resultsDisposable;
    /**
     * Created in onLoad and nulled in detachView. The handler callbacks check for null, so results
     * arriving while detached are dropped.
     */
    private PublishSubject<List<Object>> resultsSubject;

    public AutoSuggestPresenterImpl(AutoSuggestParams params,
                                    AutoSuggestResultHandler resultHandler,
                                    GetCurrentLocationPlace currentLocationProvider,
                                    SchedulerProvider schedulerProvider,
                                    Handler handler, long delayMillis) {
        this.params = params;
        this.resultHandler = resultHandler;
        this.currentLocationProvider = currentLocationProvider;
        this.schedulerProvider = schedulerProvider;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public ClassPresenterSelector createPresenterSelector() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

        // Rows are rendered by item class. Content and recents rows receive the origin place read
        // from the search config when the selector is created.
        presenterSelector.addClassPresenter(PlaceSelection2.class, new ContentPresenter(false, params.getSearchConfig().getOriginPlace()));
        presenterSelector.addClassPresenter(RecentItem.class, new RecentsPresenter(params.getSearchConfig().getOriginPlace()));
        presenterSelector.addClassPresenter(NearbyItem.class, new NearbyPresenter());
        presenterSelector.addClassPresenter(TextValue.class, new HeaderPresenter());
        presenterSelector.addClassPresenter(Placeholder.class, new CurrentLocationPresenter());

        return presenterSelector;
    }

    @Override
    public void onCurrentLocationRequested() {
        // Runs the same lookup as the location button's enabled path, but skips its permission
        // check.
        requestCurrentLocation();
    }

    @Override
    public void clearSearch() {
        // Cancels the delayed progress timer and hides visible progress before emptying the text,
        // so no spinner is left for the cleared query.
        cancelPendingSearch();
        hideLoading();

        AutoSuggestFragment view = getView();
        if (view != null) {
            view.setSearchText("");
            view.focusSearchBox();
        }
    }

    @Override
    public void hideResults() {
        AutoSuggestFragment view = getView();
        if (view != null) {
            view.dismissKeyboard();
        }
    }

    @Override
    public void onQueryChanged(String query) {
        // The timer restarts on every change, disposing the previous one, so progress only appears
        // once typing pauses for delayMillis. The query is then stored in params, which are saved
        // and used in the selection result. It is also forwarded with the current search type to
        // the result handler.
        scheduleSearch();
        params = params.setQuery(query);
        resultHandler.setQuery(query, params.getAutoSuggestType());
    }

    @Override
    public void refreshState() {
        AutoSuggestFragment view = getView();
        if (view == null) {
            return;
        }
        // Refocuses the search box in two cases: when restored with focus still in it, or on a
        // first load whose params do not ask for the entry animation.
        if (isSuggestionsLoading() || shouldAnimateIn()) {
            view.focusSearchBox();
        }

        // Marks the view visible immediately when restored or not animating. Otherwise emitVisible
        // is not called here.
        if (shouldShowOnAnimation()) {
            view.emitVisible();
        }
    }

    @Override
    public void onLocationUpdated(LocationEnabledChecker checker) {
        // Forwards the checker to the result handler. The presenter keeps no location state of its
        // own.
        resultHandler.onLocationSelected(checker);
    }

    @Override
    public void attachView(AutoSuggestFragment view) {
        super.takeView(view);
    }

    @Override
    public void onNearbyPlaceSelected(NearbyPlace nearbyItem) {
        // Nearby, recent, autosuggest and current-location picks all go through selectPlace. They
        // differ only in the analytics module name.
        selectPlace(nearbyItem.getPlace(), "NearbyPlaces");
    }

    @Override
    public void resetView() {
        AutoSuggestFragment view = getView();
        if (view != null) {
            view.focusSearchBox();
            view.emitVisible();
        }
    }

    @Override
    public void onLocationButtonClicked() {
        AutoSuggestFragment view = getView();
        if (view != null) {
            // If the view reports enabled, the current location is looked up. Otherwise the view
            // is asked to request location permission.
            if (view.isEnabled()) {
                requestCurrentLocation();
            } else {
                view.requestLocationPermission();
            }
        }
    }

    @Override
    public void hideKeyboard() {
        AutoSuggestFragment view = getView();
        if (view != null) {
            view.dismissKeyboard();
        }
    }

    @Override
    public void onPlaceSelected(Place place) {
        selectPlace(place, "Autosuggest");
    }

    @Override
    public int getLayoutResId() {
        // The inline flag picks the layout; the same flag makes onClose navigate back.
        return params.isInlineAutoSuggest() ? R.layout.flights_fragment_auto_suggest : R.layout.fragment_auto_suggest;
    }

    private void cancelPendingSearch() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    private int getIconResId() {
        // The icon follows the search type: takeoff for ORIGIN, landing for DESTINATION, and a
        // generic location icon for any other type.
        if (params.getAutoSuggestType() == AutoSuggestType.ORIGIN) {
            return R.drawable.bpk_flight_takeoff;
        } else if (params.getAutoSuggestType() == AutoSuggestType.DESTINATION) {
            return R.drawable.bpk_flight_landing;
        } else {
            return R.drawable.bpk_location;
        }
    }

    private void requestCurrentLocation() {
        // The callback may fire after the view is gone. On failure it re-reads getView and shows
        // the error only if a view is attached. On success it goes through selectPlace, which
        // makes the same check.
        currentLocationProvider.findCurrentLocation(new CurrentLocationCallback() {
            @Override
            public void onFailedToFindCurrentLocation(Throwable throwable) {
                Log.e(TAG, "Failed to find current location: ", throwable);
                AutoSuggestFragment view = getView();
                if (view != null) {
                    view.showLocationError();
                }
            }

            @Override
            public void onCurrentLocationFound(Place place) {
                selectPlace(place, "CurrentLocation");
            }
        });
    }

    private void selectPlace(final Place place, String analyticsModule) {
        // The result handler is told of the selection even with no view attached. The new search
        // config is built and delivered only when a view exists.
        resultHandler.onPlaceSelected(place, params.getAutoSuggestType());
        final AutoSuggestFragment view = getView();
        if (view != null) {
            final SearchConfig searchConfig = params.getSearchConfig().copy();
            // A fresh list of the active legs lets the target leg be removed and reinserted at the
            // same index. For example, with legs A, B, C and legId 1, B is removed and its changed
            // version is inserted at index 1, giving A, B', C.
            final List<SearchConfigLeg> legs = new ArrayList<>(params.getSearchConfig().getActiveLegs());
            final SearchConfigLeg targetLeg = legs.get(params.getLegId());
            legs.remove(targetLeg);
            final SearchConfig newSearchConfig;
            // Multi-city configs change only the addressed leg, while other configs call
            // withDestination or withOrigin on the whole config. Every type other than
            // DESTINATION, not just ORIGIN, edits the origin.
            if (params.getAutoSuggestType() == AutoSuggestType.DESTINATION) {
                if (searchConfig.isMultiCity()) {
                    SearchConfigLeg newLeg = targetLeg.changeDestination(place);
                    legs.add(params.getLegId(), newLeg);
                    newSearchConfig = params.getSearchConfig().withLegs(legs);
                } else {
                    newSearchConfig = params.getSearchConfig().withDestination(place);
                }
            } else {
                if (searchConfig.isMultiCity()) {
                    SearchConfigLeg newLeg = targetLeg.changeOrigin(place);
                    legs.add(params.getLegId(), newLeg);
                    newSearchConfig = params.getSearchConfig().withLegs(legs);
                } else {
                    newSearchConfig = params.getSearchConfig().withOrigin(place);
                }
            }
            view.dismissKeyboard();
            // The keyboard is dismissed before the result is applied. Along with the new config,
            // the result carries the type, analytics module name, one-shot flag, leg id and last
            // query.
            view.applySelection(new AutoSuggestFragmentResult(newSearchConfig, params.getAutoSuggestType(),
                    analyticsModule, params.isOneShot(), params.getLegId(), params.getQuery()));
        }
    }

    private void hideLoading() {
        AutoSuggestFragment view = getView();
        if (view != null && view.isProgressVisible()) {
            view.hideProgress();
        }
    }

    private boolean shouldAnimateIn() {
        // True only on a first, unrestored load whose params do not request the entry animation.
        return !isRestored && !params.isAnimateIn();
    }

    private boolean isSuggestionsLoading() {
        AutoSuggestFragment currentView = getView();
        // True when restored while the search box still holds focus.
        return currentView != null && isRestored && currentView.hasSearchFocus();
    }

    /**
     * Runs when the delay elapses without being cancelled, and shows progress through
     * showNoResults.
     */
    private void performDelayedSearch(String query) throws Exception {
        showNoResults();
    }

    /**
     * Every emission, including the empty list sent while the view is hidden, stops the timer and
     * hides progress. Only a non-empty list replaces the view's rows, so an empty one leaves the
     * previous rows showing.
     */
    private void onResultsReceived(List list) {
        cancelPendingSearch();
        hideLoading();

        AutoSuggestFragment view = getView();
        if (view != null && !list.isEmpty()) {
            view.setResults(list);
        }
    }

    private void scheduleSearch() {
        cancelPendingSearch();
        AutoSuggestFragment view = getView();
        // No timer starts while progress is already visible or no view is attached.
        if (view != null && !view.isProgressVisible()) {
            // Progress is shown only if no results arrive within the delay
            searchDisposable = Single.just("")
                    .delay(delayMillis, TimeUnit.MILLISECONDS)
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(query -> performDelayedSearch(query));
        }
    }

    private boolean shouldShowOnAnimation() {
        return isRestored || !params.isAnimateIn();
    }

    private void showNoResults() {
        AutoSuggestFragment view = getView();
        // Shows progress only if it is not already visible.
        if (view != null && !view.isProgressVisible()) {
            view.showProgress();
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // This must be set before the setup call below, which passes !isRestored && isAnimateIn so
        // a restored screen does not replay its entry animation.
        isRestored = savedInstanceState != null;
        // Each load gets a new subject, and the handler callback is re-registered to feed it.
        resultsSubject = PublishSubject.create();

        resultHandler.setCallback(resultHandlerListener);

        if (savedInstanceState != null) {
            // Saved params replace the constructor's params. If the key is missing, getParcelable
            // returns null and the setup block below is skipped.
            params = savedInstanceState.getParcelable(BUNDLE_KEY_AUTOSUGGEST_PARAMS);
        }

        // Disposes any earlier subscription so repeated loads do not leave two combined streams
        // alive.
        disposeResultSubscription();

        AutoSuggestFragment view = getView();
        if (view != null) {
            // combineLatest emits only after both the subject and the visibility stream have
            // produced a value, then again whenever either changes. While visibility is false it
            // substitutes an empty list. A PublishSubject does not replay, so lists pushed before
            // this subscription are lost.
            resultsDisposable = Observable.combineLatest(resultsSubject, view.getVisibleObservable(), (list, visibility) -> visibility ? list : Collections.emptyList())
                    .subscribeOn(schedulerProvider.getIoScheduler())
                    .observeOn(schedulerProvider.getMainScheduler())
                    .subscribe(list -> onResultsReceived(list), error -> Log.e(TAG, "Autosuggest results failed: ", error));

            if (params != null) {
                view.setup(
                        params.getAutoSuggestType(),
                        params.getQuery(),
                        params.getPlace(),
                        getIconResId(),
                        params.isInlineAutoSuggest(),
                        !isRestored && params.isAnimateIn(),
                        params.getAnimationStartY());
                // The status bar colour is changed only when params hold a value other than the
                // default.
                if (params.getStatusBarColorResId() != AutoSuggestParams.COLOR_STATUS_BAR_DEFAULT) {
                    view.setStatusBarColor(params.getStatusBarColorResId());
                }
            }
        }
    }

    @Override
    protected void onSave(Bundle toSave) {
        super.onSave(toSave);
        // The params, including the latest query, survive recreation through this entry.
        toSave.putParcelable(BUNDLE_KEY_AUTOSUGGEST_PARAMS, params);
    }

    @Override
    public void detachView(AutoSuggestFragment view) {
        super.detachView(view);
        // With the subject nulled, later handler callbacks drop their results until the next
        // onLoad.
        resultsSubject = null;
        disposeResultSubscription();
    }

    @Override
    public void onClose() {
        final AutoSuggestFragment view = getView();
        if (view != null) {
            view.dismissKeyboard();
            // Only inline mode navigates back; otherwise closing just dismisses the keyboard.
            if (params.isInlineAutoSuggest()) {
                view.navigateBack();
            }
        }
    }

    @Override
    public void onRecentSelected(RecentItem recentItem) {
        selectPlace(recentItem.getPlace(), "RecentSearch");
    }

    private void disposeResultSubscription() {
        if (resultsDisposable != null) {
            resultsDisposable.dispose();
            resultsDisposable = null;
        }
    }

    /**
     * Registered with the result handler in onLoad. Both result callbacks feed the same subject,
     * so origin and destination lists are shown the same way.
     */
    private AutoSuggestResultHandler.AutoSuggestCallback resultHandlerListener = new AutoSuggestResultHandler.AutoSuggestCallback() {
        @Override
        public void onError(final Throwable throwable, AutoSuggestType autoSuggestType) {
            // Timer cancellation and progress hiding happen at once. The error display is posted
            // to the handler, so it runs later and re-checks that a view is still attached.
            cancelPendingSearch();
            hideLoading();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    final AutoSuggestFragment view = getView();
                    if (view != null) {
                        view.showNetworkError(throwable);
                    }
                }
            });
        }

        @Override
        public void onOriginResults(List list) {
            if (resultsSubject != null) {
                resultsSubject.onNext(list);
            }
        }

        @Override
        public void onDestinationResults(List list) {
            if (resultsSubject != null) {
                resultsSubject.onNext(list);
            }
        }
    };
}
