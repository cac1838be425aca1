/*
 * Supplies the itinerary LiveData for injection. get asks viewModelProvider for a MutableLiveData,
 * hands it to the fragment dependencies' itineraryLiveData, and returns that same instance typed
 * as read-only LiveData.
 */
package net.brasaro.go.bookingdetails.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public final class ItineraryLiveDataFactory2 implements Factory<LiveData<ItineraryV3>> {
    private final BookingProvidersFragment.FragmentDependencies dependencies;
    private final Provider<MutableLiveData<ItineraryV3>> viewModelProvider;

    public ItineraryLiveDataFactory2(BookingProvidersFragment.FragmentDependencies dependencies, Provider<MutableLiveData<ItineraryV3>> provider) {
        this.dependencies = dependencies;
        this.viewModelProvider = provider;
    }

    public static ItineraryLiveDataFactory2 create(BookingProvidersFragment.FragmentDependencies fragmentDependencies, Provider<MutableLiveData<ItineraryV3>> provider) {
        return new ItineraryLiveDataFactory2(fragmentDependencies, provider);
    }

    /**
     * The returned value is the argument itself, cast up to LiveData. Dagger's provides-check
     * throws if that argument is null, so a null from the provider fails here rather than later in
     * the fragment.
     */
    public static LiveData<ItineraryV3> provideLiveData(BookingProvidersFragment.FragmentDependencies fragmentDependencies, MutableLiveData<ItineraryV3> itineraryData) {
        fragmentDependencies.itineraryLiveData(itineraryData);
        Preconditions.checkNotNullFromProvides(itineraryData);
        return (LiveData) itineraryData;
    }

    @Override // javax.inject.Provider
    public LiveData<ItineraryV3> get() {
        // Each get call asks viewModelProvider once and goes through the static method, so both
        // entry points behave the same.
        return provideLiveData(this.dependencies, this.viewModelProvider.get());
    }
}
