/*
 * Drives the continue-booking screen: a detail entity in a shared BehaviorSubject is mapped to a
 * view model on the computation scheduler, republished on the main scheduler through a second
 * subject, and rendered as a header plus the fare items of one selected cabin type. The entity,
 * branding colour, search parameter and production-URL flag are written to and read back from the
 * Bundle. onLoadInstanceState must run before onTakeView, because it creates the subscription
 * container that onTakeView fills; onDropView clears it again. View events either rebuild the fare
 * list for another cabin or call navigation methods on the view.
 */
package net.brasaro.app.presentation.rails.detailview.presenter;

import android.os.Bundle;

import java.util.ArrayList;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.detailview.activity.continuebooking.RailsContinueBookingActivityView;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingFareItemViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingHeaderViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.core.presenter.base.WatchdogHandler;
import net.brasaro.go.util.ListUtil;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for RailsContinueBookingActivity
 */

public class RailsContinueBookingActivityPresenter extends AbstractPresenterBase<RailsContinueBookingActivityView> implements WatchdogHandler {

    private final RailsWatchdogHelper watchdogHelper;
    private CompositeSubscription subscriptions;

    private BehaviorSubject<RailsDetailViewEntity> entitySubject;
    /**
     * Created here rather than injected; it holds the latest mapped view model so a cabin switch
     * can rebuild the list without mapping the entity again.
     */
    private BehaviorSubject<RailsContinueBookingViewModel> viewModelSubject = BehaviorSubject.create();
    private RailsContinueBookingViewModelMapper viewModelMapper;
    private SchedulerProvider schedulerProvider;
    private RailsListServiceParameter dayviewSearchParam;
    /**
     * The flag is only restored when this key is present, so a Bundle without it keeps the value
     * passed to the constructor.
     */
    private final String BUNDLE_KEY_USE_PROD_URL = "bundle_key_use_prod_url";

    /**
     * Not saved to the Bundle, but it lives as long as this presenter, so a cabin chosen before a
     * view drop stays selected after the next onTakeView when the new view model still offers it.
     */
    private String cabinType;
    private int brandingBgColor;
    private boolean useProdUrl;

    public RailsContinueBookingActivityPresenter(SchedulerProvider schedulerProvider,
                                                 BehaviorSubject<RailsDetailViewEntity> entitySubject,
                                                 RailsContinueBookingViewModelMapper viewModelMapper,
                                                 RailsWatchdogHelper watchdogHelper, boolean useProdUrl) {
        this.schedulerProvider = schedulerProvider;
        this.entitySubject = entitySubject;
        this.viewModelMapper = viewModelMapper;
        this.watchdogHelper = watchdogHelper;
        this.useProdUrl = useProdUrl;
    }

    @Override
    public void onLoadInstanceState(Bundle savedInstanceState) {
        super.onLoadInstanceState(savedInstanceState);

        // Restoring is keyed on the entity entry alone; without it, the search parameter, colour
        // and flag are left as they were and the subject keeps whatever it already holds.
        if (savedInstanceState != null && savedInstanceState.containsKey("bundle_key_entity")) {
            RailsDetailViewEntity entity = savedInstanceState.getParcelable("bundle_key_entity");
            brandingBgColor = savedInstanceState.getInt("bundle_key_branding_bg_color", 0);
            dayviewSearchParam = savedInstanceState.getParcelable("bundle_key_search_param");

            if (savedInstanceState.containsKey(BUNDLE_KEY_USE_PROD_URL)) {
                useProdUrl = savedInstanceState.getBoolean(BUNDLE_KEY_USE_PROD_URL);
            }

            // BehaviorSubject replays this latest value, so the restored entity is mapped as soon
            // as onTakeView subscribes.
            entitySubject.onNext(entity);
        }

        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The subject's current value is stored as is, which is null if nothing has been emitted
        // yet.
        outState.putParcelable("bundle_key_entity", entitySubject.getValue());
        outState.putInt("bundle_key_branding_bg_color", brandingBgColor);
        outState.putParcelable("bundle_key_search_param", dayviewSearchParam);
        outState.putBoolean(BUNDLE_KEY_USE_PROD_URL, useProdUrl);
    }

    @Override
    public void onTakeView() {
        super.onTakeView();
        // Clearing first means a repeated onTakeView does not stack a second set of handlers on
        // the subjects and view events.
        subscriptions.clear();

        subscriptions.add(
                entitySubject.observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                        .map(new Func1<RailsDetailViewEntity, RailsContinueBookingViewModel>() {
                            @Override
                            public RailsContinueBookingViewModel call(RailsDetailViewEntity railsDetailViewEntity) {
                                // dayviewSearchParam and useProdUrl are read when each entity is
                                // mapped, so values restored in onLoadInstanceState are used for
                                // any later emission.
                                return viewModelMapper.convert(railsDetailViewEntity, dayviewSearchParam, useProdUrl);
                            }
                        })
                        .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                        .subscribe(new Action1<RailsContinueBookingViewModel>() {
                            @Override
                            public void call(RailsContinueBookingViewModel viewModel) {
                                viewModelSubject.onNext(viewModel);
                            }
                        })
        );

        subscriptions.add(viewModelSubject
                .subscribe(new Action1<RailsContinueBookingViewModel>() {
                    @Override
                    public void call(RailsContinueBookingViewModel viewModel) {
                        // Keeps the previous cabin when the new header still lists it, otherwise
                        // falls back to the first listed cabin, or null when none are listed; for
                        // example, a previous "Second" with a new list of "First" and "Standard"
                        // becomes "First".
                        ArrayList<String> cabinsType = viewModel.getHeaderViewModel().getCabinsType();
                        if (cabinType == null || !cabinsType.contains(cabinType)) {
                            if (cabinsType.size() > 0) {
                                cabinType = viewModel.getHeaderViewModel().getCabinsType().get(0);
                            } else {
                                cabinType = null;
                            }
                        }
                        view.display(viewModel, getListDataFromViewModel(viewModel, cabinType), cabinType);
                    }
                }));

        registerEvents();

        // Registers this presenter so a watchdog timeout reaches handleTimeout.
        watchdogHelper.register(this);
    }

    @Override
    public void handleTimeout() {
        // Called through the watchdog registered in onTakeView.
        view.showTimeOutError();
    }

    private void registerEvents() {
        subscriptions.add(
                view.onAboutTripClicked().subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        view.navToAboutTrip();
                    }
                })
        );

        subscriptions.add(
                view.onSelectedFareCabinType()
                        .map(new Func1<String, ArrayList<Object>>() {
                            @Override
                            public ArrayList<Object> call(String selectedFareCabinType) {
                                RailsContinueBookingViewModel viewModel = viewModelSubject.getValue();
                                // The field is updated before the list is built, so updateList
                                // below receives the newly selected cabin.
                                cabinType = selectedFareCabinType;
                                return getListDataFromViewModel(viewModel, cabinType);
                            }
                        })
                        .subscribe(new Action1<ArrayList<Object>>() {
                            @Override
                            public void call(ArrayList<Object> object) {
                                view.updateList(object, cabinType);
                            }
                        }));

        subscriptions.add(
                view.continueBtnClicked()
                        .subscribe(new Action1<RailsContinueBookingFareItemViewModel>() {
                            @Override
                            public void call(RailsContinueBookingFareItemViewModel viewModel) {

                                // Hands the current entity, the search parameter and the tapped
                                // fare's id to the booking navigation.
                                view.navToDBooking(entitySubject.getValue(), dayviewSearchParam, viewModel.getFareId());
                            }
                        })
        );

        subscriptions.add(
                view.fareDetailInfoClicked()
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String fareId) {
                                view.navToFareDetailInfoActivity(fareId);
                            }
                        })
        );
    }

    /**
     * Returns a list whose first element is the header with selectedIndex set to the cabin's
     * position, followed by that cabin's fare items; for cabins "A" and "B" with cabinName "B",
     * the header gets index 1 and B's items follow. If the map has no items for the cabin, the
     * list holds only the header.
     */
    private ArrayList<Object> getListDataFromViewModel(RailsContinueBookingViewModel viewModel, String cabinName) {
        ArrayList<Object> list = new ArrayList<>();

        RailsContinueBookingHeaderViewModel headerViewModel = viewModel.getHeaderViewModel();
        int index = findIndexByValue(headerViewModel.getCabinsType(), cabinName);
        headerViewModel = headerViewModel.toBuilder().selectedIndex(index).build();

        list.add(headerViewModel);
        ArrayList<RailsContinueBookingFareItemViewModel> dayItems = viewModel.getMap().get(cabinName);
        if (!ListUtil.isEmpty(dayItems)) {
            list.addAll(dayItems);
        }
        return list;
    }

    /**
     * Returns the first position of matchingStr, or 0 when the list is null, the string is empty,
     * or nothing matches; for "A", "B", "B" and "B" it returns 1, so the header always gets a
     * valid tab index when the list is non-empty.
     */
    private int findIndexByValue(ArrayList<String> strings, String matchingStr) {

        if (strings == null || StringUtil.isEmpty(matchingStr)) {
            return 0;
        }

        int size = strings.size();
        for (int i = 0; i < size; i++) {
            String string = strings.get(i);
            if (matchingStr.equals(string)) {
                return i;
            }
        }
        return 0;

    }

    @Override
    public void onDropView() {
        super.onDropView();
        // Clearing unsubscribes everything but keeps the container usable for the next onTakeView.
        subscriptions.clear();
    }

    @Override
    public boolean hasTimeoutError() {
        return false;
    }
}
