package net.brasaro.app.presentation.hotels.map.presenter;

import android.content.Context;

import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.hotels.map.activity.HotelsMapView;
import net.brasaro.app.presentation.hotels.map.interactor.HotelsMapInteractor;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigator;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.viewmodel.HotelsMapMarker;
import net.brasaro.app.presentation.hotels.map.viewmodel.MapMarkerViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Binds the hotels map screen (written from HotelsMapActivity, which binds it in onStart and
 * unbinds it in onStop): renders the interactor's view states and opens the details of a picked
 * hotel. The view replays its latest pick on a rebind, so a pick already handled is not opened
 * again.
 */
public class HotelsMapPresenter {

    private final HotelsMapInteractor interactor;
    private final HotelsMapNavigator navigator;
    private final HotelsParamsMapper paramsMapper;
    private final HotelsMapParams params;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private HotelsMapMarker handledSelection;

    public HotelsMapPresenter(HotelsMapInteractor interactor, HotelsMapNavigator navigator,
                              HotelsParamsMapper paramsMapper, HotelsMapParams params) {
        this.interactor = interactor;
        this.navigator = navigator;
        this.paramsMapper = paramsMapper;
        this.params = params;
    }

    public void bindView(HotelsMapView view) {
        if (view instanceof Context) {
            navigator.attach((Context) view);
        }
        subscriptions.add(interactor.getViewStates().subscribe(view::render));
        subscriptions.add(view.getDetailSelections()
                .filter(marker -> marker != null && marker != handledSelection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openDetails));
    }

    public void unbindView(HotelsMapView view) {
        subscriptions.clear();
        navigator.detach();
    }

    private void openDetails(HotelsMapMarker marker) {
        handledSelection = marker;
        navigator.navigateToHotelsDetails(paramsMapper.convertToHotelDetailsParams(params,
                new MapMarkerViewModel(marker.getId(), marker.getTitle(), marker.getSubtitle(), marker.getLatitude(),
                        marker.getLongitude(), marker.getIcon(), false)));
    }
}
