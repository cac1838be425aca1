package net.brasaro.shell.presenter;

import android.os.Bundle;

import net.brasaro.app.map.MapView;
import net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellCardsView;

/**
 * A presenter which holds at most one view at a time. The view is attached with setView and
 * detached with clearView or detachIfCurrent; subclasses are notified through onViewAttached
 * and onViewDetached.
 *
 * @param <V>
 *         A view type
 */
public abstract class ViewAttachmentPresenter<V> {
    private V currentView = null;

    public final void setView(V view) {
        // Setting the view that is already attached does nothing, so onViewAttached does not fire
        // twice for the same view.
        if (currentView != view) {
            if (currentView != null) {
                // An existing view is detached first, so subclasses see onViewDetached before the
                // next onViewAttached.
                clearView();
            }
            currentView = view;
            onViewAttached();
        }
    }

    public void attachView(MapView view) {
        setView((V) view);
    }

    public void detachView(MapView view) {
        detachIfCurrent((V) view);
    }

    public void bindTrips(HotelCrossSellCardsView view) {
        setView((V) view);
    }

    @Deprecated
    public void restoreState(Bundle bundle) {
    }

    @Deprecated
    public void onSaveInstanceState(Bundle outState) {
    }

    public final void clearView() {
        if (currentView != null) {
            currentView = null;
            onViewDetached();
        }
    }

    public final void detachIfCurrent(V v) {
        // Views are compared by reference. A detach call for an older view leaves a newer attached
        // view in place.
        if (currentView == v) {
            currentView = null;
            onViewDetached();
        }
    }

    protected final V getView() {
        return currentView;
    }

    protected void onViewAttached() {
        // to be overridden
    }

    protected void onViewDetached() {
        // to be overridden
    }
}
