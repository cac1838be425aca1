/*
 * Builds the TripsRepositoryImpl by passing five injected collaborators, in a fixed order, to
 * TripsModule.provideTripsRepositoryImpl. The result is the input that TripsRepositoryFactory and
 * TripsSyncerFactory retype as TripsRepository and SavedFlightsRepository. get() resolves all five
 * providers, and the static provideTripsDataSource does the module call and null check.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.trips.data.network.RetrofitVoyagerApi;
import net.brasaro.trips.domain.repository.SavedFlightsRepository.SavedFlightsRepositoryImpl;
import net.brasaro.trips.domain.repository.TripsRepository.TripsRepositoryImpl;
import net.brasaro.trips.domain.usecase.MyTravelStorage;
import net.brasaro.trips.saved.hotels.SavedHotelsRepositoryImpl;

public final class TripsDataSourceFactory implements Factory<TripsRepositoryImpl> {
    private final TripsModule module;
    /**
     * Network API handed first to the module method.
     */
    private final Provider<RetrofitVoyagerApi> tripsApi;
    /**
     * Supplies the SavedHotelsRepositoryImpl, which is passed second.
     */
    private final Provider<SavedHotelsRepositoryImpl> tripsStorage;
    /**
     * Supplies the SavedFlightsRepositoryImpl, which is passed third.
     */
    private final Provider<SavedFlightsRepositoryImpl> syncUseCase;
    /**
     * MyTravelStorage, the same type TripsSessionFactory produces. It is passed fourth.
     */
    private final Provider<MyTravelStorage> session;
    /**
     * The ACGConfigurationRepository, the same type AcgFeatureSettingsFactory consumes. It is
     * passed last.
     */
    private final Provider<ACGConfigurationRepository> acgConfiguration;

    public TripsDataSourceFactory(TripsModule module, Provider<RetrofitVoyagerApi> tripsApi, Provider<SavedHotelsRepositoryImpl> tripsStorage, Provider<SavedFlightsRepositoryImpl> syncUseCase, Provider<MyTravelStorage> session, Provider<ACGConfigurationRepository> acgConfiguration) {
        this.module = module;
        this.tripsApi = tripsApi;
        this.tripsStorage = tripsStorage;
        this.syncUseCase = syncUseCase;
        this.session = session;
        this.acgConfiguration = acgConfiguration;
    }

    public static TripsDataSourceFactory create(TripsModule module, Provider<RetrofitVoyagerApi> tripsApi, Provider<SavedHotelsRepositoryImpl> tripsStorage, Provider<SavedFlightsRepositoryImpl> syncUseCase, Provider<MyTravelStorage> session, Provider<ACGConfigurationRepository> acgConfiguration) {
        return new TripsDataSourceFactory(module, tripsApi, tripsStorage, syncUseCase, session, acgConfiguration);
    }

    /**
     * Positional order matters. The hotel and flight repositories have distinct types, so swapping
     * them would not compile, but the module method still relies on the order declared here.
     */
    public static TripsRepositoryImpl provideTripsDataSource(TripsModule instance, RetrofitVoyagerApi tripsApi, SavedHotelsRepositoryImpl tripsStorage, SavedFlightsRepositoryImpl syncUseCase, MyTravelStorage session, ACGConfigurationRepository acgConfiguration) {
        TripsRepositoryImpl repository = instance.provideTripsRepositoryImpl(tripsApi, tripsStorage, syncUseCase, session, acgConfiguration);
        // A null repository stops here with NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(repository);
        return (TripsRepositoryImpl) repository;
    }

    @Override
    public TripsRepositoryImpl get() {
        // All five providers are read on each call, so every get() runs provideTripsRepositoryImpl
        // again with freshly resolved inputs.
        return provideTripsDataSource(module, tripsApi.get(), tripsStorage.get(), syncUseCase.get(), session.get(), acgConfiguration.get());
    }
}
