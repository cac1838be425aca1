/*
 * Dagger factory that builds a new MyTravelRepository.Network on every get, using a
 * MyTravelService taken from its provider at that moment.
 */
package net.brasaro.app.domain.mytravel.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.app.data.mytravel.network.MyTravelService;

public final class MyTravelRepository_Network_Factory implements Factory<MyTravelRepository.Network> {
    private final Provider<MyTravelService> myTravelServiceProvider;

    public MyTravelRepository_Network_Factory(final Provider<MyTravelService> myTravelServiceProvider) {
        this.myTravelServiceProvider = myTravelServiceProvider;
    }

    @Override
    public MyTravelRepository.Network get() {
        return provideInstance(myTravelServiceProvider);
    }

    /**
     * Static entry point that asks the provider once per call, so scoping depends on the provider
     * passed in.
     */
    public static MyTravelRepository.Network provideInstance(final Provider<MyTravelService> myTravelServiceProvider) {
        return new MyTravelRepository.Network(myTravelServiceProvider.get());
    }

    public static MyTravelRepository_Network_Factory create(final Provider<MyTravelService> myTravelServiceProvider) {
        return new MyTravelRepository_Network_Factory(myTravelServiceProvider);
    }
}
