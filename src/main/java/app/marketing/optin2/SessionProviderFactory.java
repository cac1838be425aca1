/*
 * Builds a MarketingOptInViewModel from an analytics object, an opt-in store and a
 * SubscriptionRepository. EventTrackerFactory builds MarketingOptInAnalytics and
 * SubscriptionConfigFactory builds MarketingOptInStore. When those two are wired in, one get()
 * runs both of their chains before the view model constructor is called.
 */
package app.marketing.optin2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository;

import app.marketing.optin.MarketingOptInStore;
import app.tracking.factory.MarketingOptInAnalytics;

public final class SessionProviderFactory implements Factory<MarketingOptInViewModel> {
    private final Provider<MarketingOptInAnalytics> marketingOptInAnalytics;
    /**
     * Supplies the MarketingOptInStore that becomes the view model's second constructor argument.
     */
    private final Provider<MarketingOptInStore> sessionProvider;
    private final Provider<SubscriptionRepository> subscriptionRepository;

    public SessionProviderFactory(Provider<MarketingOptInAnalytics> provider, Provider<MarketingOptInStore> provider2, Provider<SubscriptionRepository> provider3) {
        this.marketingOptInAnalytics = provider;
        this.sessionProvider = provider2;
        this.subscriptionRepository = provider3;
    }

    public static SessionProviderFactory create(Provider<MarketingOptInAnalytics> provider, Provider<MarketingOptInStore> provider2, Provider<SubscriptionRepository> provider3) {
        return new SessionProviderFactory(provider, provider2, provider3);
    }

    /**
     * Uses the constructor directly, so no null check is applied to the arguments here.
     */
    public static MarketingOptInViewModel provideSessionProvider(MarketingOptInAnalytics marketingOptInAnalytics2, MarketingOptInStore marketingOptInStore, SubscriptionRepository subscriptionRepository2) {
        return new MarketingOptInViewModel(marketingOptInAnalytics2, marketingOptInStore, subscriptionRepository2);
    }

    @Override // javax.inject.Provider
    public MarketingOptInViewModel get() {
        return provideSessionProvider(this.marketingOptInAnalytics.get(), this.sessionProvider.get(), this.subscriptionRepository.get());
    }
}
