/*
 * Supplies a TripInterceptor that the module builds from an Android Context and a
 * LocalizationManager, and rejects null. get() passes both stored providers to provideInstance,
 * which resolves the Context first and then the LocalizationManager, and
 * proxyProvideTripInterceptor runs the module method under a null check. Each call builds through
 * the module again; nothing is cached in this factory.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.common.network.TripInterceptor;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class PlatformModule_ProvideTripInterceptorFactory implements Factory<TripInterceptor> {
    private final PlatformModule module;

    /**
     * Supplies the Android Context; it is asked only when get() runs, not when the factory is
     * created.
     */
    private final Provider<Context> contextProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    public PlatformModule_ProvideTripInterceptorFactory(PlatformModule module, Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider) {  

        this.module = module;
        this.contextProvider = contextProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public TripInterceptor get() {  
        return provideInstance(module, contextProvider, localizationManagerProvider);
    }

    public static TripInterceptor provideInstance(PlatformModule module, Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider) { 
        return proxyProvideTripInterceptor(module, contextProvider.get(), localizationManagerProvider.get());

    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static PlatformModule_ProvideTripInterceptorFactory create(PlatformModule module, Provider<Context> contextProvider, Provider<LocalizationManager> localizationManagerProvider) {  
        return new PlatformModule_ProvideTripInterceptorFactory(module, contextProvider, localizationManagerProvider);
    }

    public static TripInterceptor proxyProvideTripInterceptor(PlatformModule instance, Context context, LocalizationManager localizationManager) {  
        // A null interceptor from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideTripInterceptor(context, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
