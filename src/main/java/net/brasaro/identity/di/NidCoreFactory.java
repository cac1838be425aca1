/*
 * Supplies a RegisterAccountRepository by passing six values to
 * NidModule2.provideNidLocalizedRegistrar: context, HTTP client provider, NID configuration,
 * scheduler provider, resource locale provider and culture preferences. create and the constructor
 * only store the providers. get resolves all six and calls the static provideNidCore, which checks
 * the module's result for null. provideNidCore can also be called with plain values outside the
 * graph.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.identity.nid.core.RegisterAccountRepository;
import net.brasaro.identity.nid.entity.NIDConfiguration;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class NidCoreFactory implements Factory<RegisterAccountRepository> {
    private final Provider<Context> context;
    private final Provider<CulturePreferencesRepository> culturePreferencesProvider;
    private final Provider<NIDConfiguration> identityEntityProvider;
    /**
     * Despite its name, this field holds the HttpClientProvider provider. Likewise,
     * identityEntityProvider holds the NIDConfiguration provider.
     */
    private final Provider<HttpClientProvider> identityProvider;
    private final Provider<ResourceLocaleProvider> localeProvider;
    private final NidModule2 module;
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * After the module, the parameter order is context, HTTP client, configuration, scheduler,
     * locale, culture preferences. get and provideNidCore pass values in this same order, so a
     * reorder must change all three.
     */
    public NidCoreFactory(NidModule2 nidModule2, Provider<Context> provider, Provider<HttpClientProvider> provider2, Provider<NIDConfiguration> provider3, Provider<SchedulerProvider> provider4, Provider<ResourceLocaleProvider> provider5, Provider<CulturePreferencesRepository> provider6) {
        this.module = nidModule2;
        this.context = provider;
        this.identityProvider = provider2;
        this.identityEntityProvider = provider3;
        this.schedulerProvider = provider4;
        this.localeProvider = provider5;
        this.culturePreferencesProvider = provider6;
    }

    public static NidCoreFactory create(NidModule2 nidModule2, Provider<Context> provider, Provider<HttpClientProvider> provider2, Provider<NIDConfiguration> provider3, Provider<SchedulerProvider> provider4, Provider<ResourceLocaleProvider> provider5, Provider<CulturePreferencesRepository> provider6) {
        return new NidCoreFactory(nidModule2, provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static RegisterAccountRepository provideNidCore(NidModule2 nidModule2, Context context, HttpClientProvider httpClientProvider, NIDConfiguration nIDConfiguration, SchedulerProvider schedulerProvider, ResourceLocaleProvider resourceLocaleProvider, CulturePreferencesRepository culturePreferencesRepository) {
        RegisterAccountRepository provideNidLocalizedRegistrar = nidModule2.provideNidLocalizedRegistrar(context, httpClientProvider, nIDConfiguration, schedulerProvider, resourceLocaleProvider, culturePreferencesRepository);
        // A null repository from the module throws here, so callers of get never receive null.
        Preconditions.checkNotNullFromProvides(provideNidLocalizedRegistrar);
        return provideNidLocalizedRegistrar;
    }

    @Override // javax.inject.Provider
    public RegisterAccountRepository get() {
        // Providers are read left to right. If one throws, the later ones are not read and the
        // module is not called.
        return provideNidCore(this.module, this.context.get(), this.identityProvider.get(), this.identityEntityProvider.get(), this.schedulerProvider.get(), this.localeProvider.get(), this.culturePreferencesProvider.get());
    }
}
