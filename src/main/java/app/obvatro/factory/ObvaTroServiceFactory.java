/*
 * Builds an ObvaTroService by handing a Retrofit.Builder, an OkHttpClient and the ACG
 * configuration repository to ObvaTroModule.provideObvaTroService. There is no static create(), so
 * callers construct it directly with the module and three providers.
 */
package app.obvatro.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.obvatro.ObvaTroService;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ObvaTroServiceFactory implements Factory<ObvaTroService> {
    /**
     * The module is a plain field, so every service comes from the same module instance.
     */
    private final ObvaTroModule obvaTroModule;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepository;
    private final Provider<OkHttpClient> okHttpClient;
    private final Provider<Retrofit.Builder> retrofitBuilder;

    /**
     * The constructor order is module, Retrofit builder, client, configuration.
     * provideObvaTroService and get() use this order, not the order of the field
     * declarations.
     */
    public ObvaTroServiceFactory(ObvaTroModule obvaTroModule, Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2, Provider<ACGConfigurationRepository> provider3) {
        this.obvaTroModule = obvaTroModule;
        this.retrofitBuilder = provider;
        this.okHttpClient = provider2;
        this.acgConfigurationRepository = provider3;
    }

    /**
     * Each call uses whatever builder and client its arguments carry. A null service from the
     * module throws NullPointerException.
     */
    public static ObvaTroService provideObvaTroService(ObvaTroModule obvaTroModule2, Retrofit.Builder builder, OkHttpClient okHttpClient2, ACGConfigurationRepository aCGConfigurationRepository) {
        ObvaTroService provideObvaTroService = obvaTroModule2.provideObvaTroService(builder, okHttpClient2, aCGConfigurationRepository);
        Preconditions.checkNotNullFromProvides(provideObvaTroService);
        return (ObvaTroService) provideObvaTroService;
    }

    @Override
    public ObvaTroService get() {
        return provideObvaTroService(this.obvaTroModule, this.retrofitBuilder.get(), this.okHttpClient.get(), this.acgConfigurationRepository.get());
    }
}
