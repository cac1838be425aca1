/*
 * Adapts an RxJava 2 passenger configuration provider to the RxJava 1
 * PassengerConfigurationProvider interface. Each read converts the provider's model into a
 * PassengerConfig with the same adult, child and infant counts. Each write forwards to setCounts,
 * restoreCounts, resetSelection or reset. Streams are bridged by the private of overload, which
 * subscribes to the source anew for every RxJava 1 subscriber. The wrapped provider holds all the
 * state, and this class keeps only the reference to it.
 */
package net.brasaro.go.platform.flights.configuration;

import net.brasaro.go.platform.flights.parameter.PassengerConfig;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The go.platform passenger configuration over the app graph's (the day view contract's) provider,
 * for the older classes that read it (the flights deeplinks' common params): the saved counts are
 * the contract's config, the pending ones its selection; the default is one adult.
 */
public class ContractPassengerConfigurationProvider implements PassengerConfigurationProvider {
    private final net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider provider;

    public ContractPassengerConfigurationProvider(net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider provider) {
        this.provider = provider;
    }

    /** The day view contract's provider this one reads, for the classes that take that one. */
    public net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider getContractProvider() {
        return provider;
    }

    private static PassengerConfig of(net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig config) {
        return new PassengerConfig(config.getAdults(), config.getChildren(), config.getInfants());
    }

    private static Observable<PassengerConfig> of(io.reactivex.Observable<net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig> configs) {
        // Each subscription to the returned Observable subscribes to the source once and forwards
        // items converted by of(config), along with errors and completion. The source's dispose is
        // registered as the subscriber's unsubscription, so unsubscribing on the RxJava 1 side
        // disposes the RxJava 2 subscription.
        return Observable.create(subscriber -> subscriber.add(Subscriptions.create(
                configs.subscribe(config -> subscriber.onNext(of(config)), subscriber::onError, subscriber::onCompleted)::dispose)));
    }

    @Override
    public Observable<PassengerConfig> observePassengerConfig() {
        return of(provider.observeConfig());
    }

    @Override
    public Observable<PassengerConfig> observePassengerConfigChanges() {
        // skip(1) drops the first item observeConfig emits, so subscribers see only the configs
        // after it.
        return of(provider.observeConfig().skip(1));
    }

    @Override
    public void setPassengers(int adultCount, int childrenCount, int infantCount) {
        // Forwards to setCounts exactly as setPassengerCounts does.
        provider.setCounts(adultCount, childrenCount, infantCount);
    }

    @Override
    public PassengerConfig getPassengerConfig() {
        return of(provider.getConfig());
    }

    @Override
    public PassengerConfig getDefaultPassengerConfig() {
        return new PassengerConfig(1, 0, 0);
    }

    @Override
    public void validatePassengers() {
        provider.resetSelection();
    }

    @Override
    public void resetPassengers() {
        provider.reset();
    }

    @Override
    public int getTotalPassengers() {
        // Reads the provider's config once per count, three reads in all; for 2 adults, 1 child
        // and 0 infants it returns 3.
        return getAdultCount() + getChildCount() + getInfantCount();
    }

    @Override
    public void setPassengerCounts(int adultCount, int childrenCount, int infantCount) {
        provider.setCounts(adultCount, childrenCount, infantCount);
    }

    @Override
    public int getAdultCount() {
        return provider.getConfig().getAdults();
    }

    @Override
    public int getChildCount() {
        return provider.getConfig().getChildren();
    }

    @Override
    public int getInfantCount() {
        return provider.getConfig().getInfants();
    }

    @Override
    public PassengerConfig getPendingPassengerConfig() {
        return of(provider.getSelection());
    }

    @Override
    public void setPendingPassengerInfo(int adults, int children, int infants) {
        // Pending counts are written through restoreCounts, not setCounts, and are read back
        // through getSelection.
        provider.restoreCounts(adults, children, infants);
    }
}
