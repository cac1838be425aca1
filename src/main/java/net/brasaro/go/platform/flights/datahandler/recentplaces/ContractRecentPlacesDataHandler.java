package net.brasaro.go.platform.flights.datahandler.recentplaces;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.sdk.flightssdk.model.Place;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The go.platform recent places over the app graph's (the day view contract's) handler, for the
 * older classes that read it (autosuggest, explore home, the widget configurator, the explore
 * next-screen use case, local storage deletion). The interface stands in three versions with the
 * same four members: this one's getRecentPlacesFor and getMostRecentPlace are the older
 * implementation's pushRecentPlace and getLastOriginWithFallback (declared here too) and the
 * contract's saveRecentPlace and observeRecentPlace - the list after a place is pushed, and the
 * most recent origin or else the market's country.
 */
public class ContractRecentPlacesDataHandler implements RecentPlacesDataHandler {
    private final net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler handler;

    public ContractRecentPlacesDataHandler(net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler handler) {
        this.handler = handler;
    }

    private static net.brasaro.autosuggestcontract.AutoSuggestType toContract(AutoSuggestType type) {
        // The two enums list their constants in the same order.
        return net.brasaro.autosuggestcontract.AutoSuggestType.values()[type.ordinal()];
    }

    private static List<Place> places(List<net.brasaro.flights.dayviewlegacy.contract.models.Place> places) {
        List<Place> result = new ArrayList<>();
        for (net.brasaro.flights.dayviewlegacy.contract.models.Place place : places) {
            result.add(SearchConfigContractConverter.fromContract(place));
        }
        return result;
    }

    private static <T> Observable<T> of(io.reactivex.Observable<T> items) {
        return Observable.create(subscriber -> subscriber.add(Subscriptions.create(
                items.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted)::dispose)));
    }

    @Override
    public Observable<List<Place>> getRecentPlaces(AutoSuggestType autoSuggestType) {
        return of(handler.getRecentPlaces(toContract(autoSuggestType)).map(ContractRecentPlacesDataHandler::places));
    }

    @Override
    public Observable<List<Place>> getRecentPlacesFor(Place place, AutoSuggestType autoSuggestType) {
        return pushRecentPlace(place, autoSuggestType);
    }

    @Override
    public Observable<Place> getMostRecentPlace() {
        return getLastOriginWithFallback();
    }

    @Override
    public Observable<Place> getLastOriginWithFallback() {
        return of(handler.observeRecentPlace().map(SearchConfigContractConverter::fromContract));
    }

    @Override
    public void clearRecentPlaces() {
        handler.clearRecentPlaces();
    }

    @Override
    public Observable<List<Place>> pushRecentPlace(Place newPlace, AutoSuggestType type) {
        return of(handler.saveRecentPlace(SearchConfigContractConverter.toContract(newPlace), toContract(type)).map(ContractRecentPlacesDataHandler::places));
    }
}
