/*
 * Supplies the car hire client to the dependency graph. It holds one provider for each input the
 * module's provideCarHireClient needs beyond the module itself, and resolves all six when get
 * runs. The resolved values go through proxyProvideCarHireClient, which calls the module and
 * rejects a null client. Because get builds anew each time, every call creates another client. It
 * also registers another culture change handler on the data provider whenever that provider is a
 * GoLocalizationDataProvider. Any reuse of one client has to come from whatever wraps this
 * factory.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.sdk.carhiresdk.CarHireClient;
import net.brasaro.go.sdk.carhiresdk.internal.factory.CarHireFactory;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireServiceUrlProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;

public final class CarHirePlatformModule_ProvideCarHireClientFactory implements Factory<CarHireClient> {

    /**
     * The module whose method builds the client; it holds no state of its own.
     */
    private final CarHirePlatformModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LocalizationManager> localizationManagerProvider;
    /**
     * Kept separate from the localization manager. The manager gives the starting culture, and
     * this provider can deliver later culture changes.
     */
    private final Provider<LocalizationDataProvider> localizationDataProvider;
    private final Provider<CarHireFactory> carHireFactoryProvider;
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
    /**
     * Its value is passed straight through to the client constructor.
     */
    private final Provider<CarHireServiceUrlProvider> carHireServiceUrlProvider;

    public CarHirePlatformModule_ProvideCarHireClientFactory(
            final CarHirePlatformModule module, final Provider<Context> contextProvider,
            final Provider<LocalizationManager> localizationManagerProvider,
            final Provider<LocalizationDataProvider> localizationDataProvider,
            final Provider<CarHireFactory> carHireFactoryProvider,
            final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            final Provider<CarHireServiceUrlProvider> carHireServiceUrlProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.localizationDataProvider = localizationDataProvider;
        this.carHireFactoryProvider = carHireFactoryProvider;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.carHireServiceUrlProvider = carHireServiceUrlProvider;
    }

    @Override
    public CarHireClient get() {
        // No value is memoized, so each get yields a fresh client.
        return provideInstance(module, contextProvider, localizationManagerProvider, localizationDataProvider,
                carHireFactoryProvider, httpClientBuilderFactoryProvider, carHireServiceUrlProvider);
    }

    public static CarHireClient provideInstance(
            final CarHirePlatformModule module, final Provider<Context> contextProvider,
            final Provider<LocalizationManager> localizationManagerProvider,
            final Provider<LocalizationDataProvider> localizationDataProvider,
            final Provider<CarHireFactory> carHireFactoryProvider,
            final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            final Provider<CarHireServiceUrlProvider> carHireServiceUrlProvider) {
        // Providers are resolved in the order of provideCarHireClient's parameters. Each one may
        // build a new dependency instance, depending on how it was bound.
        return proxyProvideCarHireClient(module, contextProvider.get(), localizationManagerProvider.get(),
                localizationDataProvider.get(), carHireFactoryProvider.get(), httpClientBuilderFactoryProvider.get(),
                carHireServiceUrlProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static CarHirePlatformModule_ProvideCarHireClientFactory create(
            final CarHirePlatformModule module, final Provider<Context> contextProvider,
            final Provider<LocalizationManager> localizationManagerProvider,
            final Provider<LocalizationDataProvider> localizationDataProvider,
            final Provider<CarHireFactory> carHireFactoryProvider,
            final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            final Provider<CarHireServiceUrlProvider> carHireServiceUrlProvider) {
        return new CarHirePlatformModule_ProvideCarHireClientFactory(module, contextProvider,
                localizationManagerProvider, localizationDataProvider, carHireFactoryProvider,
                httpClientBuilderFactoryProvider, carHireServiceUrlProvider);
    }

    public static CarHireClient proxyProvideCarHireClient(
            final CarHirePlatformModule instance, final Context context,
            final LocalizationManager localizationManager, final LocalizationDataProvider dataProvider,
            final CarHireFactory carHireFactory, final HttpClientBuilderFactory httpClientBuilderFactory,
            final CarHireServiceUrlProvider carHireServiceUrlProvider) {
        // The non-null check guards this non-nullable binding. A null client fails here with the
        // message instead of reaching callers.
        return Preconditions.checkNotNull(instance.provideCarHireClient(context, localizationManager, dataProvider,
                carHireFactory, httpClientBuilderFactory, carHireServiceUrlProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
