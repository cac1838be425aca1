/*
 * Builds the SavedHotelsRepository from the contract package using the module's
 * provideSavedHotelsContract. Its inputs are the SavedHotelsRepository from the saved.hotels
 * package, a DefaultTripSelectionFlow and a SavedHotelEventLogger. get() resolves these three
 * providers in argument order and passes them, with the module, to the static proxy, which checks
 * the result for null. Every get() builds through the module again.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.trips.savedhotels.model.SavedHotelEventLogger;
import net.brasaro.trips.savedhotels.injection.navigation.DefaultTripSelectionFlow;
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository;

public final class ProvideSavedHotelsFactory implements Factory<SavedHotelsRepository> {
    private final TripsModule module;
    /**
     * This is a different SavedHotelsRepository type from the imported one this factory returns;
     * it must stay fully qualified so the two are not confused.
     */
    private final Provider<net.brasaro.trips.saved.hotels.SavedHotelsRepository> tripsRepositoryProvider;
    /**
     * Holds the DefaultTripSelectionFlow provider, and the next field holds the
     * SavedHotelEventLogger provider; the constructor assigns both by position, provider2 and then
     * provider3.
     */
    private final Provider<DefaultTripSelectionFlow> tripsEventSourceProvider;
    private final Provider<SavedHotelEventLogger> tripsConfigProvider;

    public ProvideSavedHotelsFactory(TripsModule tripsModule, Provider<net.brasaro.trips.saved.hotels.SavedHotelsRepository> provider, Provider<DefaultTripSelectionFlow> provider2, Provider<SavedHotelEventLogger> provider3) {
        this.module = tripsModule;
        this.tripsRepositoryProvider = provider;
        this.tripsEventSourceProvider = provider2;
        this.tripsConfigProvider = provider3;
    }

    public static ProvideSavedHotelsFactory create(TripsModule tripsModule, Provider<net.brasaro.trips.saved.hotels.SavedHotelsRepository> provider, Provider<DefaultTripSelectionFlow> provider2, Provider<SavedHotelEventLogger> provider3) {
        return new ProvideSavedHotelsFactory(tripsModule, provider, provider2, provider3);
    }

    public static SavedHotelsRepository proxyProvideSavedHotelsContract(TripsModule instance, net.brasaro.trips.saved.hotels.SavedHotelsRepository tripsRepository, DefaultTripSelectionFlow tripSelectionFlow, SavedHotelEventLogger eventLogger) {
        // Only the returned contract repository is null-checked; a null input from any provider
        // goes straight to the module.
        SavedHotelsRepository savedHotelsRepository = instance.provideSavedHotelsContract(tripsRepository, tripSelectionFlow, eventLogger);
        Preconditions.checkNotNullFromProvides(savedHotelsRepository);
        return savedHotelsRepository;
    }

    @Override
    public SavedHotelsRepository get() {
        // Resolves the saved.hotels repository first, then the selection flow, then the event
        // logger.
        return proxyProvideSavedHotelsContract(this.module, this.tripsRepositoryProvider.get(), this.tripsEventSourceProvider.get(), this.tripsConfigProvider.get());
    }
}
