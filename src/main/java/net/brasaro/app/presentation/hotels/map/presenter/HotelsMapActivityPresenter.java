/*
 * Drives the hotels map screen: it loads hotel results from the repository, turns them into price
 * markers, filters them against the current camera bounds and pushes each combined view model to
 * the view on the main thread. onTakeView starts a poll and listens for restart requests, and
 * onDropView tears both down. All poll-related subscriptions share one composite, so clearing it
 * before a new pollMap leaves a single poll and a single marker-click listener alive. Marker
 * info-window clicks are mapped to details params and handed to the navigator.
 */
package net.brasaro.app.presentation.hotels.map.presenter;

import com.google.common.collect.ImmutableMap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;
import net.brasaro.app.entity.hotels.map.HotelsMapResult;
import net.brasaro.app.entity.hotels.map.HotelsMapRow;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.hotels.map.activity.HotelsMapView;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigator;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.repository.HotelsMapMarkerUseCase;
import net.brasaro.app.presentation.hotels.map.viewmodel.HotelMapViewModel;
import net.brasaro.app.presentation.hotels.map.viewmodel.MapMarkerViewModel;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class HotelsMapActivityPresenter extends AbstractPresenterBase<HotelsMapView> {

    private HotelsMapParams hotelsMapParams;
    private HotelsMapRepository hotelsMapRepository;
    private HotelsMapNavigator hotelsMapNavigator;
    private HotelsParamsMapper hotelsParamsMapper;
    private SchedulerProvider schedulerProvider;
    private LocalizationManager localizationManager;
    /**
     * Holds the map poll and the marker-click subscription; it is cleared rather than
     * unsubscribed, so it accepts new subscriptions after a restart or a later onTakeView.
     */
    private CompositeSubscription subscriptions;
    /**
     * Kept apart from subscriptions so that clearing the composite on restart does not cancel the
     * restart listener itself.
     */
    private Subscription restartSubscription;
    private HotelsMapMarkerUseCase mapMarkerRepository;

    public HotelsMapActivityPresenter(
            HotelsMapParams hotelsMapParams,
            HotelsMapRepository hotelsMapRepository,
            HotelsParamsMapper hotelsParamsMapper,
            HotelsMapNavigator hotelsMapNavigator,
            SchedulerProvider schedulerProvider,
            LocalizationManager localizationManager,
            HotelsMapMarkerUseCase mapMarkerRepository) {
        this.hotelsMapParams = hotelsMapParams;
        this.hotelsMapRepository = hotelsMapRepository;
        this.hotelsParamsMapper = hotelsParamsMapper;
        this.hotelsMapNavigator = hotelsMapNavigator;
        this.schedulerProvider = schedulerProvider;
        this.subscriptions = new CompositeSubscription();
        this.mapMarkerRepository = mapMarkerRepository;
        this.localizationManager = localizationManager;
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        // clear() unsubscribes everything the composite holds; this listener is kept outside it.
        // pollMap then subscribes afresh, so only one poll feeds the view at a time.
        restartSubscription = view.restartPoll().subscribe(new GoSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                subscriptions.clear();
                pollMap();
            }
        });

        pollMap();
    }

    @Override
    public void onDropView() {
        super.onDropView();
        // clear() leaves the composite usable if the view is taken again, whereas an unsubscribed
        // CompositeSubscription would immediately unsubscribe anything added later.
        subscriptions.clear();
        // Guards a drop that happens without a prior onTakeView.
        if (restartSubscription != null) {
            restartSubscription.unsubscribe();
        }
    }

    private void pollMap() {
        // combineLatest emits nothing until both the result stream and the camera stream have
        // produced a value, so markers appear only once the view reports a camera position; after
        // that every new result or camera move re-filters the markers.
        Observable<HotelMapViewModel> mapModelObservable = Observable.combineLatest(getMapPollObservable(), view.mapCameraMove().observeOn(schedulerProvider.getComputationScheduler()), new Func2<HotelMapViewModel, HotelsMapBoundary, HotelMapViewModel>() {
            @Override
            public HotelMapViewModel call(HotelMapViewModel hotelMapViewModel, HotelsMapBoundary boundary) {
                // An EMPTY_MAP_BOUNDARY camera value means there are no real camera bounds yet:
                // the result's own boundary is passed to the view and used for filtering. For a
                // real camera boundary the view model's boundary is null and markers are filtered
                // against the camera. The last argument is false here and true in onError below.
                return new HotelMapViewModel(hotelMapViewModel.getTitle(),
                        boundary.equals(HotelsMapBoundary.EMPTY_MAP_BOUNDARY) ? hotelMapViewModel.getHotelsMapBoundary() : null,
                        mapMarkerRepository.getVisibleMarkersFromResultList(boundary.equals(HotelsMapBoundary.EMPTY_MAP_BOUNDARY) ? hotelMapViewModel.getHotelsMapBoundary() : boundary, hotelMapViewModel.getMapMarkerViewModels()),
                        hotelMapViewModel.isComplete(),
                        false);
            }
        });

        // Filtering and mapping run on the computation scheduler; only the display call runs on
        // the main scheduler.
        subscriptions.add(mapModelObservable
                .subscribeOn(schedulerProvider.getComputationScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(new GoSubscriber<HotelMapViewModel>() {
                    @Override
                    public void onNext(HotelMapViewModel hotelMapViewModel) {
                        displayViewModelOnUi(hotelMapViewModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The full params go into the error body, so the failing query appears in
                        // the log.
                        ErrorEvent.create(e, AppErrorType.HotelsMapSDKError, "HotelsMapActivityPresenter")
                                .withDescription("failed to get HotelMapViewModel")
                                .withErrorBody(hotelsMapParams.toString())
                                .log();

                        //Disable progress bar
                        displayViewModelOnUi(new HotelMapViewModel(hotelsMapParams.getQuery(),
                                null,
                                null,
                                false,
                                true));
                    }
                }));

        // Added inside pollMap so a restart clears and re-adds it along with the poll; otherwise
        // each restart would stack another listener and one click would navigate several times.
        subscriptions.add(view.markerWindowClicks().subscribe(new GoSubscriber<MapMarkerViewModel>() {
            @Override
            public void onNext(MapMarkerViewModel mapMarkerViewModel) {
                hotelsMapNavigator.navigateToHotelsDetails(hotelsParamsMapper.convertToHotelDetailsParams(hotelsMapParams, mapMarkerViewModel));
            }
        }));
    }

    private void displayViewModelOnUi(HotelMapViewModel hotelMapViewModel) {
        // Results can arrive after onDropView, when view may be null; such values are dropped.
        if (view != null && hotelMapViewModel != null) {
            view.display(hotelMapViewModel);
        }
    }

    /**
     * Locale.ENGLISH keeps the digits and pattern stable whatever the device locale, and a new
     * formatter per call means no SimpleDateFormat instance is shared between threads.
     */
    private String convertDateToString(Date date) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);

        return simpleDateFormat.format(date);
    }

    private Observable<HotelMapViewModel> getMapPollObservable() {
        // Seeded with false so the first repository result is shown at once as incomplete; it
        // emits true only after the repository completes.
        final BehaviorSubject<Boolean> pollSubject = BehaviorSubject.create(false);

        //Initial state of the map, shown only if the view is already attached.
        displayViewModelOnUi(new HotelMapViewModel(hotelsMapParams.getQuery(), null, null, false, false));

        // If this fails, the error is logged and passed on to pollMap's onError, which replaces
        // the initial state shown above.
        Observable<HotelsMapResult> hotelsMapObservable = hotelsMapRepository.getHotelsMap(
                hotelsMapParams.getQueryId(),
                hotelsMapParams.getQuery(),
                convertDateToString(hotelsMapParams.getCheckInDate()),
                convertDateToString(hotelsMapParams.getCheckOutDate()),
                hotelsMapParams.getNumberOfGuests(),
                hotelsMapParams.getNumberOfRooms(),
                hotelsMapParams.getSortAndFilterConfig())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is logged and passed on, so it reaches pollMap's onError,
                        // which disables the progress bar.
                        ErrorEvent.create(throwable, AppErrorType.HotelsMapSDKError, "HotelsMapActivityPresenter")
                                .withDescription("HotelsMapRepository getHotelsMap() failed")
                                .withErrorBody(hotelsMapParams.toString())
                                .log();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        //Dispatch signal to initiate an additional update based on current map bounds.
                        pollSubject.onNext(true);
                        // After completion combineLatest keeps using the last value, true, for
                        // every later pairing.
                        pollSubject.onCompleted();
                    }
                });

        // Emits once per repository result while the flag is false, then once more with the last
        // result when the flag turns true. Example: results R1, R2 then completion give (false,
        // R1), (false, R2), (true, R2).
        return Observable.combineLatest(pollSubject, hotelsMapObservable, new Func2<Boolean, HotelsMapResult, HotelMapViewModel>() {
            @Override
            public HotelMapViewModel call(Boolean runExtraPoll, HotelsMapResult hotelsMapResult) {
                ImmutableMap.Builder<String, MapMarkerViewModel> mapMarkers = ImmutableMap.builder();

                // Rows with no price for the selected price type get no marker; a missing star
                // rating is shown as 0.
                for (HotelsMapRow row : hotelsMapResult.getRows()) {

                    Double hotelPrice = getMapRowPriceByType(row);

                    if (hotelPrice != null) {
                        MapMarkerViewModel mapMarker = new MapMarkerViewModel(row.getId(),
                                row.getName(),
                                localizationManager.getCeilingLocalizedCurrencyAndAmount(hotelPrice, true),
                                row.getLongitude(),
                                row.getLatitude(),
                                row.getStars() == null ? 0 : row.getStars(),
                                row.isDbook()
                        );
                        // Keys are the row ids as strings; Guava's builder throws on duplicate
                        // keys at build(), and that error would reach pollMap's onError.
                        mapMarkers.put(String.valueOf(row.getId()), mapMarker);
                    }
                }
                // The result boundary is kept for the case where the camera has not yet reported
                // real bounds; see pollMap.
                return new HotelMapViewModel(hotelsMapParams.getQuery(),
                        hotelsMapResult.getHotelsMapBoundary(),
                        mapMarkers.build(),
                        runExtraPoll,
                        false);
            }
        });
    }

    private Double getMapRowPriceByType(HotelsMapRow mapRow) {
        // Only TotalPrice selects the total price; every other price type uses the
        // per-room-per-night price.
        return hotelsMapParams.getPriceType() == PriceType.TotalPrice ?
                mapRow.getPrice() : mapRow.getPricePerRoomPerNight();
    }

}
