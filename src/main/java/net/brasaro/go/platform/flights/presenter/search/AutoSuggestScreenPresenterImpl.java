/*
 * Loads rows for the autosuggest screen and turns a chosen place into a new search config. Typed
 * text cancels earlier work and starts an autosuggest request, while empty text subscribes to
 * recent places instead. Results go through setRows, which keeps them in rows. showRows pushes
 * them only while a view is attached and uiReady is true, which readyToShowData sets. Params are
 * the mutable state: onTextChanged replaces them with the query, onSave stores them and onLoad
 * restores them. Recent, typed, nearby and current-location selections all end in selectPlace,
 * each with its own analytics name.
 */
package net.brasaro.go.platform.flights.presenter.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.go.R;
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;
import net.brasaro.go.autosuggest.visitor.SelectedPlace;
import net.brasaro.go.core.location.GetCurrentLocationPlace;
import net.brasaro.go.core.location.output.CurrentLocationOutput;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.network.async.ResultCallback;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.fragment.search.AutoSuggestFragment;
import net.brasaro.go.platform.flights.listcell.AutoSuggestCell;
import net.brasaro.go.platform.flights.listcell.AutoSuggestNearbyCell;
import net.brasaro.go.platform.flights.listcell.AutoSuggestRecentsCell;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestNearbyModel;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestRecentsModel;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestResultModel;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult;
import net.brasaro.go.platform.location.LocationPermissionDelegate;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;
import net.brasaro.go.sdk.flightssdk.model.AutoSuggestResult;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;

import static net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter.fromContract;
import static net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter.toContract;

import rx.Subscription;

/**
 * The older autosuggest screen's presenter. Typed text is sent to the autosuggest client, an empty
 * box lists the recent places of the chooser's type, and the rows reach the screen once it says it
 * is ready (after its entry animation). A chosen place replaces the origin or destination of the
 * params' search config (of the params' leg on a multi-city search) and is handed to the screen.
 */
public class AutoSuggestScreenPresenterImpl extends FragmentPresenter<AutoSuggestFragment> implements AutoSuggestScreenPresenter {

    private static final String BUNDLE_KEY_AUTOSUGGEST_PARAMS = "bundle_key_AutoSuggestParams";

    private final AutoSuggestClient autoSuggestClient;
    private final RecentPlacesDataHandler recentPlacesDataHandler;
    private final GetCurrentLocationPlace currentLocationPlace;
    /**
     * Replaced on every text change and on restore, and saved by onSave.
     */
    private AutoSuggestParams params;
    private LocationPermissionDelegate locationPermissionDelegate;
    /**
     * The in-flight autosuggest request, or null when there is none; cancelRequests cancels and
     * clears it.
     */
    private ResultTask<AutoSuggestResult, SkyException> activeRequest;
    private Subscription recentsSubscription;
    private Subscription readySubscription;
    /**
     * True when onLoad got a saved state. It suppresses the entry animation and lets
     * onAutosuggestResumed show the keyboard.
     */
    private boolean restored;
    /**
     * Set by the view's readyToShowData stream and cleared in dropView; rows are held back while
     * it is false.
     */
    private boolean uiReady;
    /**
     * The last rows produced, kept so they can be shown once the view becomes ready.
     */
    private List<Object> rows = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public AutoSuggestScreenPresenterImpl(AutoSuggestParams params, AutoSuggestClient autoSuggestClient,
                                          RecentPlacesDataHandler recentPlacesDataHandler,
                                          GetCurrentLocationPlace currentLocationPlace) {
        this.params = params;
        this.autoSuggestClient = autoSuggestClient;
        this.recentPlacesDataHandler = recentPlacesDataHandler;
        this.currentLocationPlace = currentLocationPlace;
    }

    /**
     * Converts the params' contract chooser type on each call, so it picks up replaced or restored
     * params.
     */
    private AutoSuggestType type() {
        return AutoSuggestType.fromContract(params.getAutoSuggestType());
    }

    @Override
    public void setLocationPermissionDelegate(LocationPermissionDelegate delegate) {
        locationPermissionDelegate = delegate;
    }

    @Override
    public int getLayoutResId() {
        // An inline search uses the flights layout, otherwise the standalone one.
        return params.isInlineAutoSuggest() ? R.layout.flights_fragment_auto_suggest : R.layout.fragment_auto_suggest;
    }

    @Override
    public PresenterSelector getListPresenter() {
        // The result and recents cells get the origin of the params' search config as it stands
        // when this method is called.
        Place origin = fromContract(params.getSearchConfig().getOriginPlace());
        ClassPresenterSelector selector = new ClassPresenterSelector();
        selector.addClassPresenter(AutoSuggestResultModel.class, new AutoSuggestCell(false, origin));
        selector.addClassPresenter(AutoSuggestRecentsModel.class, new AutoSuggestRecentsCell(origin));
        selector.addClassPresenter(AutoSuggestNearbyModel.class, new AutoSuggestNearbyCell());
        return selector;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        AutoSuggestFragment view = getView();
        if (view == null) {
            return;
        }
        restored = savedInstanceState != null;
        // Saved params replace the constructor's, so the restored screen keeps the query, place
        // and leg that params held.
        if (restored && savedInstanceState.getParcelable(BUNDLE_KEY_AUTOSUGGEST_PARAMS) != null) {
            params = savedInstanceState.getParcelable(BUNDLE_KEY_AUTOSUGGEST_PARAMS);
        }
        // The entry animation runs only on a fresh start and only when the params ask for it.
        boolean animate = !restored && params.isAnimateIn();
        // Each readiness change updates uiReady and pushes the held rows again, so rows loaded
        // before the view is ready appear once it is.
        readySubscription = view.readyToShowData().subscribe(ready -> {
            uiReady = ready;
            showRows();
        });
        view.initLayout(type(), params.getQuery(), fromContract(params.getPlace()), iconResId(),
                params.isInlineAutoSuggest(), animate, params.getAnimationStartY());
        if (params.getStatusBarColorResId() != AutoSuggestParams.COLOR_STATUS_BAR_DEFAULT) {
            view.setStatusBarColor(params.getStatusBarColorResId());
        }
        // Without an animation the UI is enabled here; with one, onInAnimationFinished enables it.
        if (!animate) {
            view.enableUI();
        }
        // Only an empty or null query loads recents here; a stored non-empty query is handed to
        // initLayout, but no request is sent for it.
        if (params.getQuery() == null || params.getQuery().isEmpty()) {
            loadRecents();
        }
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putParcelable(BUNDLE_KEY_AUTOSUGGEST_PARAMS, params);
    }

    @Override
    public void dropView(AutoSuggestFragment view) {
        // Stops the pending request and recents before the view goes. It also clears uiReady, so a
        // later view gets rows only after it reports ready.
        cancelRequests();
        if (readySubscription != null) {
            readySubscription.unsubscribe();
        }
        uiReady = false;
        super.dropView(view);
    }

    @Override
    public void onTextChanged(String text) {
        // The updated params are kept so that onSave stores the typed text.
        params = params.setQuery(text);
        // Cancels the previous request and the recents subscription before either new load starts.
        cancelRequests();
        if (text == null || text.isEmpty()) {
            loadRecents();
            return;
        }
        AutoSuggestFragment view = getView();
        if (view != null) {
            view.showProgressBar();
        }
        // The second argument is true only for the destination chooser.
        activeRequest = autoSuggestClient.autoSuggest(text, type() == AutoSuggestType.DESTINATION_CHOOSER);
        // The client answers on its executor's thread: the rows and errors reach the screen on the main thread.
        activeRequest.setCallback(new ResultCallback<AutoSuggestResult, SkyException>() {
            @Override
            public void onSuccess(AutoSuggestResult result) {
                List<Object> found = new ArrayList<>();
                if (result != null && result.getAutosuggestPlaces() != null) {
                    for (AutoSuggestVisitable item : result.getAutosuggestPlaces()) {
                        // Each visitable hands its place to a SelectedPlace visitor. found.size()
                        // gives the row position, so three places get positions 0, 1 and 2.
                        SelectedPlace selected = new SelectedPlace();
                        item.visitPlace(selected);
                        found.add(new AutoSuggestResultModel(text, fromContract(selected.getPlace()), found.size(), 0, iconResId()));
                    }
                }
                mainThread.post(() -> setRows(found));
            }

            @Override
            public void onError(SkyException error) {
                // Errors hide the progress bar and show the error, leaving the held rows as they
                // are.
                mainThread.post(() -> {
                    AutoSuggestFragment view = getView();
                    if (view != null) {
                        view.hideProgressBar();
                        view.showError(error);
                    }
                });
            }
        });
    }

    @Override
    public void onTextCleared() {
        // Only clears the view's text box; params and rows are not changed here.
        AutoSuggestFragment view = getView();
        if (view != null) {
            view.setQuery("");
        }
    }

    @Override
    public void onKeyboardDoneClicked() {
        hideKeyboard();
    }

    @Override
    public void onRecentPlaceSelected(AutoSuggestRecentsModel model) {
        selectPlace(model.getPlace(), "RecentSearch");
    }

    @Override
    public void onAutoSuggestPlaceSelected(Place place) {
        selectPlace(place, "Autosuggest");
    }

    @Override
    public void onNearbyPlaceSelected(NearbyPlace nearbyPlace) {
        selectPlace(nearbyPlace.getPlace(), "NearbyPlaces");
    }

    @Override
    public void onCurrentLocationSelected() {
        AutoSuggestFragment view = getView();
        // Location is requested only when a delegate reports permission granted. Otherwise the
        // view asks for permission, and with no view nothing happens.
        if (locationPermissionDelegate != null && locationPermissionDelegate.isLocationPermissionGranted()) {
            requestCurrentLocation();
        } else if (view != null) {
            view.askForLocationPermission();
        }
    }

    @Override
    public void onLocationPermissionGranted(boolean granted) {
        AutoSuggestFragment view = getView();
        if (granted) {
            requestCurrentLocation();
        } else if (view != null) {
            view.showCannotAccessLocationErrorDialog();
        }
    }

    @Override
    public void onInAnimationFinished() {
        AutoSuggestFragment view = getView();
        if (view != null) {
            view.enableUI();
            view.showSearchKeyboard();
        }
    }

    @Override
    public void onAutosuggestResumed() {
        AutoSuggestFragment view = getView();
        // The keyboard opens here only when no entry animation runs; otherwise
        // onInAnimationFinished opens it.
        if (view != null && (restored || !params.isAnimateIn())) {
            view.showSearchKeyboard();
        }
    }

    @Override
    public void onUnknownToolbarTouchEvent() {
        hideKeyboard();
    }

    @Override
    public void onUnknownTouchEvent() {
        hideKeyboard();
    }

    private void hideKeyboard() {
        AutoSuggestFragment view = getView();
        if (view != null) {
            view.hideSearchKeyboard();
        }
    }

    private int iconResId() {
        // The destination chooser gets the landing icon, BOTH gets the location icon, and any
        // other type gets the takeoff icon.
        switch (type()) {
            case DESTINATION_CHOOSER:
                return R.drawable.bpk_flight_landing;
            case BOTH:
                return R.drawable.bpk_location;
            default:
                return R.drawable.bpk_flight_takeoff;
        }
    }

    private void loadRecents() {
        // Each place becomes a recents row with the recent searches icon. An error sets an empty
        // list instead of keeping the earlier rows.
        recentsSubscription = recentPlacesDataHandler.getRecentPlaces(type()).subscribe(places -> {
            List<Object> recents = new ArrayList<>();
            for (Place place : places) {
                recents.add(new AutoSuggestRecentsModel(place, R.drawable.bpk_recent_searches));
            }
            setRows(recents);
        }, error -> setRows(new ArrayList<>()));
    }

    private void cancelRequests() {
        if (activeRequest != null) {
            activeRequest.cancel();
            activeRequest = null;
        }
        if (recentsSubscription != null) {
            recentsSubscription.unsubscribe();
        }
    }

    private void setRows(List<Object> newRows) {
        // Rows are stored even without a ready view, and the progress bar is hidden only if it is
        // showing.
        rows = newRows;
        AutoSuggestFragment view = getView();
        if (view != null && view.isProgressBarVisible()) {
            view.hideProgressBar();
        }
        showRows();
    }

    private void showRows() {
        AutoSuggestFragment view = getView();
        if (view != null && uiReady) {
            view.visualizeData(rows);
        }
    }

    private void requestCurrentLocation() {
        AutoSuggestFragment view = getView();
        if (view != null) {
            view.showProgressBar();
        }
        // Success goes through selectPlace like a picked row, which hides the progress bar. An
        // error hides the bar and shows the location error dialog.
        currentLocationPlace.requestCurrentLocation(new CurrentLocationOutput() {
            @Override
            public void onSuccess(Place currentLocation) {
                selectPlace(currentLocation, "CurrentLocation");
            }

            @Override
            public void onError(Throwable throwable) {
                AutoSuggestFragment view = getView();
                if (view != null) {
                    view.hideProgressBar();
                    view.showCannotAccessLocationErrorDialog();
                }
            }
        });
    }

    /**
     * The place is remembered among the recent places of the chooser's type, then the new search
     * config goes to the screen while it is attached.
     */
    private void selectPlace(Place place, String cellAnalyticsName) {
        // Subscribing starts the push; the list it emits is not used.
        recentPlacesDataHandler.pushRecentPlace(place, type()).subscribe(ignored -> { }, error -> { });
        AutoSuggestFragment view = getView();
        if (view == null) {
            return;
        }
        SearchConfig config = params.getSearchConfig();
        boolean destination = type() == AutoSuggestType.DESTINATION_CHOOSER;
        SearchConfig chosen;
        // On a multi-city search the active legs are copied and the leg at the params' leg id is
        // replaced. The leg id must be a valid index into the active legs, or get throws. Example:
        // legs A to B and B to C, leg id 1, destination chooser and place D give A to B and B to
        // D.
        if (config.isMultiCity()) {
            List<SearchConfigLeg> legs = new ArrayList<>(config.getActiveLegs());
            SearchConfigLeg leg = legs.get(params.getLegId());
            legs.set(params.getLegId(), destination ? leg.changeDestination(toContract(place)) : leg.changeOrigin(toContract(place)));
            chosen = config.withLegs(legs);
        } else {
            // Any other search replaces the config's origin or destination directly.
            chosen = destination ? config.withDestination(toContract(place)) : config.withOrigin(toContract(place));
        }
        view.hideProgressBar();
        view.hideSearchKeyboard();
        // The result carries the analytics cell name, the one-shot flag and the leg id along with
        // the converted config.
        view.onNewSearchConfiguration(new AutoSuggestFragmentResult(fromContract(chosen), type(), cellAnalyticsName,
                params.isOneShot(), params.getLegId()));
    }
}
