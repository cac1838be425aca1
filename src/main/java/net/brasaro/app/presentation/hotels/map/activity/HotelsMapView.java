package net.brasaro.app.presentation.hotels.map.activity;

import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;
import net.brasaro.app.presentation.hotels.map.viewmodel.HotelsMapMarker;
import net.brasaro.app.presentation.hotels.map.viewmodel.HotelsMapViewState;

import rx.Observable;

/**
 * The hotels map screen as its interactor and presenter see it (written from HotelsMapActivity):
 * it renders view states and hands out the user's marker picks and retry clicks.
 */
public interface HotelsMapView {

    void render(HotelsMapViewState viewState);

    Observable<HotelsMapMarker> getDetailSelections();

    Observable<Void> getRetryClicks();

    /** The boundary the map shows before a result brings its own. */
    Observable<HotelsMapBoundary> getDefaultBoundary();
}
