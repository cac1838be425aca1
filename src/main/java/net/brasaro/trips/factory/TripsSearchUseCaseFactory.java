/*
 * Produces a GetTripsUseCase by passing a TripsRepository and a SchedulerProvider to
 * TripsModule.provideTripsLoader. The repository input has the type that TripsRepositoryFactory
 * supplies, which in turn wraps the TripsRepositoryImpl from TripsDataSourceFactory. The flow here
 * is: get() resolves both providers, the static method calls the module, and the null check guards
 * the result.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.domain.repository.TripsRepository;
import net.brasaro.trips.domain.usecase.GetTripsUseCase;

public final class TripsSearchUseCaseFactory implements Factory<GetTripsUseCase> {
    private final TripsModule module;
    private final Provider<TripsRepository> tripsRepository;
    private final Provider<SchedulerProvider> schedulerProvider;

    public TripsSearchUseCaseFactory(
            TripsModule module,
            Provider<TripsRepository> tripsRepository,
            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.tripsRepository = tripsRepository;
        this.schedulerProvider = schedulerProvider;
    }

    public static TripsSearchUseCaseFactory create(
            TripsModule module,
            Provider<TripsRepository> tripsRepository,
            Provider<SchedulerProvider> schedulerProvider) {
        return new TripsSearchUseCaseFactory(module, tripsRepository, schedulerProvider);
    }

    /**
     * Repository first, scheduler provider second. The use case is whatever provideTripsLoader
     * builds from them.
     */
    public static GetTripsUseCase provideTripsSearchUseCase(TripsModule instance, TripsRepository tripsRepository, SchedulerProvider schedulerProvider) {
        GetTripsUseCase useCase = instance.provideTripsLoader(tripsRepository, schedulerProvider);
        // Throws NullPointerException if the module returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(useCase);
        return (GetTripsUseCase) useCase;
    }

    @Override
    public GetTripsUseCase get() {
        // Both providers are read on each call. Because nothing is cached here, each get() makes
        // the module build again.
        return provideTripsSearchUseCase(module, tripsRepository.get(), schedulerProvider.get());
    }
}
