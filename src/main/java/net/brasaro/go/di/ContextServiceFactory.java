/*
 * Supplies a TextMeasurer from ResultsModule.provideResourceManager, which needs an Android
 * Context that get() resolves through the stored provider on every call. The static
 * provideContextService lets a caller that already has a Context skip the provider. TextMeasurer
 * is one of DataSourceFactory's inputs.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextServiceFactory implements Factory<net.brasaro.go.booking.TextMeasurer> {
    private final ResultsModule component;
    private final javax.inject.Provider<android.content.Context> contextProvider;

    public ContextServiceFactory(ResultsModule component, javax.inject.Provider<android.content.Context> contextProvider) {
        this.component = component;
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(ResultsModule component, javax.inject.Provider<android.content.Context> contextProvider) {
        return new ContextServiceFactory(component, contextProvider);
    }

    public static net.brasaro.go.booking.TextMeasurer provideContextService(ResultsModule instance, android.content.Context context) {
        net.brasaro.go.booking.TextMeasurer proxyResult = instance.provideResourceManager(
            context);
        // Fails with NullPointerException on a null TextMeasurer; the Context is not checked and
        // goes to the module as it is.
        Preconditions.checkNotNullFromProvides(proxyResult);
        return (net.brasaro.go.booking.TextMeasurer) proxyResult;
    }

    @Override
    public net.brasaro.go.booking.TextMeasurer get() {
        return provideContextService(component, contextProvider.get());
    }
}
