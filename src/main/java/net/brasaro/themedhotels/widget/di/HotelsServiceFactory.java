/*
 * Supplies the HotelsService that HotelsWidgetModule builds from a Retrofit instance. get()
 * resolves the Retrofit Provider on every call and passes the result to the module through
 * provideHotelsService.
 */
package net.brasaro.themedhotels.widget.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.themedhotels.widget.data.network.HotelsService;

import retrofit2.Retrofit;

public final class HotelsServiceFactory implements Factory<HotelsService> {
    private final HotelsWidgetModule module;

    private final Provider<Retrofit> retrofit;

    public HotelsServiceFactory(HotelsWidgetModule module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static HotelsServiceFactory create(HotelsWidgetModule module,
            Provider<Retrofit> retrofit) {
        return new HotelsServiceFactory(module, retrofit);
    }

    public static HotelsService provideHotelsService(HotelsWidgetModule instance, Retrofit retrofit) {
        // A null from the module becomes a NullPointerException here, rather than a null service
        // being handed to a caller.
        return Preconditions.checkNotNullFromProvides(instance.provideHotelsService(retrofit));
    }

    @Override
    public HotelsService get() {
        return provideHotelsService(module, retrofit.get());
    }
}
