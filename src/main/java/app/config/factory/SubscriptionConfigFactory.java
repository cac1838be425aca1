/*
 * Assembles a MarketingOptInStore by resolving four providers and passing the ACG configuration
 * repository, SharedPreferencesProvider, SubscriptionRepository and Context to
 * MarketingOptInModule.Companion.createOptInDependencies. get() resolves every provider and asks
 * the module again on each call. SessionProviderFactory takes a MarketingOptInStore provider as
 * its second input.
 */
package app.config.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

import app.marketing.optin.MarketingOptInStore;

public final class SubscriptionConfigFactory implements Factory<MarketingOptInStore> {
    private final Provider<ACGConfigurationRepository> acgConfigurationRepository;
    private final Provider<Context> context;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private final Provider<SubscriptionRepository> subscriptionRepository;

    /**
     * Arguments run configuration repository, preferences provider, subscription repository,
     * context, which is the same order provideSubscriptionConfig and the module take. The fields
     * are declared alphabetically, so match positions against this signature and not against the
     * field list.
     */
    public SubscriptionConfigFactory(Provider<ACGConfigurationRepository> provider, Provider<SharedPreferencesProvider> provider2, Provider<SubscriptionRepository> provider3, Provider<Context> provider4) {
        this.acgConfigurationRepository = provider;
        this.sharedPreferencesProvider = provider2;
        this.subscriptionRepository = provider3;
        this.context = provider4;
    }

    public static SubscriptionConfigFactory create(Provider<ACGConfigurationRepository> provider, Provider<SharedPreferencesProvider> provider2, Provider<SubscriptionRepository> provider3, Provider<Context> provider4) {
        return new SubscriptionConfigFactory(provider, provider2, provider3, provider4);
    }

    /**
     * A null store from the module triggers NullPointerException here rather than reaching
     * callers.
     */
    public static MarketingOptInStore provideSubscriptionConfig(ACGConfigurationRepository aCGConfigurationRepository, SharedPreferencesProvider sharedPreferencesProvider2, SubscriptionRepository subscriptionRepository2, Context context2) {
        MarketingOptInStore store = MarketingOptInModule.Companion.createOptInDependencies(aCGConfigurationRepository, sharedPreferencesProvider2, subscriptionRepository2, context2);
        Preconditions.checkNotNullFromProvides(store);
        return (MarketingOptInStore) store;
    }

    @Override // javax.inject.Provider
    public MarketingOptInStore get() {
        return provideSubscriptionConfig(this.acgConfigurationRepository.get(), this.sharedPreferencesProvider.get(), this.subscriptionRepository.get(), this.context.get());
    }
}
