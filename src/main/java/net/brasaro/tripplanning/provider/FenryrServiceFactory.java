/*
 * Builds the FenryrService client by delegating to TripPlanningModule.provideFenryrService with a
 * Retrofit builder, a configuration repository, an OkHttpClient and a Jackson ObjectMapper. The
 * module is held directly, while the other four inputs are kept as Providers and resolved only
 * when get runs. newInstance is the single construction path: get uses it, callers that already
 * hold the inputs can use it too, and it rejects a null service.
 */
package net.brasaro.tripplanning.provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.tripplanning.data.fenryr.FenryrService;

import okhttp3.OkHttpClient;

public final class FenryrServiceFactory implements Factory<FenryrService> {
    private final TripPlanningModule module;
    private final Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<ACGConfigurationRepository> configRepositoryProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ObjectMapper> mapperProvider;

    public FenryrServiceFactory(TripPlanningModule module, Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider,
                                Provider<ACGConfigurationRepository> configRepositoryProvider,
                                Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
    }

    public static FenryrServiceFactory create(TripPlanningModule module, Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider,
                                Provider<ACGConfigurationRepository> configRepositoryProvider,
                                Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider){
        return new FenryrServiceFactory(module, retrofitBuilderProvider, configRepositoryProvider, clientProvider, mapperProvider);
    }

    /**
     * The parameters keep Provider-style names but are plain resolved values here. The module
     * decides how they are combined, and this method only adds the null check.
     */
    public static FenryrService newInstance(TripPlanningModule module, retrofit2.Retrofit.Builder retrofitBuilderProvider,
                                            ACGConfigurationRepository configRepositoryProvider,
                                            OkHttpClient clientProvider, ObjectMapper mapperProvider) {
        FenryrService service = module.provideFenryrService(retrofitBuilderProvider,
                configRepositoryProvider, clientProvider, mapperProvider);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public FenryrService get() {
        // The four providers are resolved in argument order on every call, and whatever each
        // Provider returns is passed straight through to newInstance.
        return newInstance(module, retrofitBuilderProvider.get(),
                configRepositoryProvider.get(),clientProvider.get(), mapperProvider.get());
    }
}
