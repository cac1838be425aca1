/*
 * Dagger factory that builds a MultiBookingPresenter from six injected providers. The constructor
 * only stores the providers. Each get call pulls one value from each provider, in constructor
 * order, and passes them to newInstance, so every call yields a new presenter. The static create
 * and newInstance methods let generated code build the factory, or the presenter from resolved
 * values, directly.
 */
package net.brasaro.go.bookingdetails.presenter;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.util.string.UUIDGenerator;

public final class ItineraryPresenterFactory implements Factory<MultiBookingPresenter> {
    private final Provider<StringResources> resources;
    private final Provider<LiveData<ItineraryV3>> itinerary;
    private final Provider<CheckoutNavigator> bookingState;
    private final Provider<MultiBookingParameters> parameters;
    private final Provider<LiveData<SearchConfig>> searchConfig;
    private final Provider<UUIDGenerator> uuidGenerator;

    /**
     * Only keeps references; no provider is called until get runs.
     */
    public ItineraryPresenterFactory(Provider<StringResources> resources, Provider<LiveData<ItineraryV3>> itinerary, Provider<CheckoutNavigator> bookingState, Provider<MultiBookingParameters> parameters, Provider<LiveData<SearchConfig>> searchConfig, Provider<UUIDGenerator> uuidGenerator) {
        this.resources = resources;
        this.itinerary = itinerary;
        this.bookingState = bookingState;
        this.parameters = parameters;
        this.searchConfig = searchConfig;
        this.uuidGenerator = uuidGenerator;
    }

    @Override
    public MultiBookingPresenter get() {
        // Queries every provider on each call, so whether two presenters share a dependency
        // depends on how that provider is scoped.
        return newInstance(resources.get(), itinerary.get(), bookingState.get(), parameters.get(), searchConfig.get(), uuidGenerator.get());
    }

    public static ItineraryPresenterFactory create(Provider<StringResources> resources, Provider<LiveData<ItineraryV3>> itinerary, Provider<CheckoutNavigator> bookingState, Provider<MultiBookingParameters> parameters, Provider<LiveData<SearchConfig>> searchConfig, Provider<UUIDGenerator> uuidGenerator) {
        return new ItineraryPresenterFactory(resources, itinerary, bookingState, parameters, searchConfig, uuidGenerator);
    }

    /**
     * Argument order must match the MultiBookingPresenter constructor; the checkout navigator is
     * passed in the bookingState position.
     */
    public static MultiBookingPresenter newInstance(StringResources resources, LiveData<ItineraryV3> itinerary, CheckoutNavigator bookingState, MultiBookingParameters parameters, LiveData<SearchConfig> searchConfig, UUIDGenerator uuidGenerator) {
        return new MultiBookingPresenter(resources, itinerary, bookingState, parameters, searchConfig, uuidGenerator);
    }
}
