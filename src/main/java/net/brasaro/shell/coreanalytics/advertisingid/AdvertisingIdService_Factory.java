/*
 * Builds AdvertisingIdService instances for Dagger from a Context provider; get asks the provider
 * for a Context each time and passes it to newInstance, so every call constructs a new service,
 * while create only wraps the provider.
 */
package net.brasaro.shell.coreanalytics.advertisingid;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingIdService_Factory implements Factory<AdvertisingIdService> {
    private final Provider<Context> contextProvider;

    public AdvertisingIdService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AdvertisingIdService get() {
        return newInstance(contextProvider.get());
    }

    public static AdvertisingIdService_Factory create(Provider<Context> contextProvider) {
        return new AdvertisingIdService_Factory(contextProvider);
    }

    public static AdvertisingIdService newInstance(Context context) {
        return new AdvertisingIdService(context);
    }
}
