package net.brasaro.go.platform.flights.datahandler.localization;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public interface PlaceNameManager {
    // Localizes the place's names and reports through the callbacks; returns the pending lookup,
    // or null when the callbacks were answered synchronously.
    Disposable localize(Place place, PlaceNameManager.PlaceNameCallbacks callbacks);

    /**
     * Bundles the actions that localize() invokes. Each of them may be null and is then skipped.
     */
    class PlaceNameCallbacks {
        // Run before an asynchronous lookup starts
        private final Action startAction;

        // Run when the lookup ends
        private final Action endAction;

        // Receives the localized place
        private final Consumer<Place> resultConsumer;

        // Optional action run when the place could not be localized
        private final Action failedAction;

        /**
         * A shared list that this instance joins on register() and leaves on unregister(). When it
         * is null, both calls do nothing.
         */
        private List<PlaceNameCallbacks> pendingCallbacks;

        public PlaceNameCallbacks(Action startAction, Action endAction, Consumer<Place> resultConsumer, Action failedAction, List<PlaceNameCallbacks> pendingCallbacks) {
            this.startAction = startAction;
            this.endAction = endAction;
            this.resultConsumer = resultConsumer;
            this.failedAction = failedAction;

            this.pendingCallbacks = pendingCallbacks;
        }

        public void register() {
            if (pendingCallbacks != null) {
                // Calling register() twice adds two entries, and one unregister() removes only one
                // of them.
                pendingCallbacks.add(this);
            }
        }

        public Action getEndAction() {
            return endAction;
        }

        public Action getFailedAction() {
            return failedAction;
        }

        public Action getStartAction() {
            return startAction;
        }

        public Consumer<Place> getResultConsumer() {
            return resultConsumer;
        }

        public void unregister() {
            if (pendingCallbacks != null) {
                pendingCallbacks.remove(this);
            }
        }
    }
    /**
     * The older form of localize for go.sdk places, kept for the older autosuggest screen and rows:
     * the place goes through the contract converter and the localized one comes back as a go.sdk
     * place.
     */
    default Disposable forceLocalizedPlace(net.brasaro.go.sdk.flightssdk.model.Place place, PlaceChangeHandler handler) {
        return localize(net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter.toContract(place), handler.callbacks);
    }

    /**
     * Older callbacks of forceLocalizedPlace (rx 1 actions, go.sdk place); each may be null. The
     * older callers' list of their handlers is taken as they pass it; the manager, which holds its
     * callbacks for the lookup itself, keeps no such list.
     */
    class PlaceChangeHandler {
        final PlaceNameCallbacks callbacks;

        public PlaceChangeHandler(rx.functions.Action0 start, rx.functions.Action0 end,
                                  rx.functions.Action1<net.brasaro.go.sdk.flightssdk.model.Place> result,
                                  rx.functions.Action0 failed, List<PlaceChangeHandler> handlers) {
            callbacks = new PlaceNameCallbacks(start == null ? null : start::call, end == null ? null : end::call,
                    result == null ? null : p -> result.call(net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter.fromContract(p)),
                    failed == null ? null : failed::call, null);
        }
    }
}
