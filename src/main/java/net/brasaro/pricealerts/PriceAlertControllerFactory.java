/*
 * Builds a new PriceAlertsAuthCallback on every get call from a PriceAlertsManager pulled from the
 * held Provider. Whether that manager is reused depends on the provider, not on this class.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.pricealerts.contract.PriceAlertsManager;

public final class PriceAlertControllerFactory implements Factory<PriceAlertsAuthCallback> {
    private final Provider<PriceAlertsManager> provider;

    public PriceAlertControllerFactory(Provider<PriceAlertsManager> provider2) {
        this.provider = provider2;
    }

    public static PriceAlertControllerFactory create(Provider<PriceAlertsManager> provider2) {
        return new PriceAlertControllerFactory(provider2);
    }

    /**
     * Wraps a manager the caller already has, without going through any provider.
     */
    public static PriceAlertsAuthCallback newInstance(PriceAlertsManager priceAlertsManager) {
        return new PriceAlertsAuthCallback(priceAlertsManager);
    }

    @Override // javax.inject.Provider
    public PriceAlertsAuthCallback get() {
        return newInstance(this.provider.get());
    }
}
