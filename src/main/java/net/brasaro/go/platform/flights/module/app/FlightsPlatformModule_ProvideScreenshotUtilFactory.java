/*
 * Supplies a ScreenshotUtil by resolving a Context from contextProvider and passing it to
 * FlightsPlatformModule.provideScreenshotUtil. Each get() call resolves the Context again and
 * calls the module method again, and a null result raises a NullPointerException.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.screenshare.ScreenshotUtil;

public final class FlightsPlatformModule_ProvideScreenshotUtilFactory implements Factory<ScreenshotUtil> {
    private final FlightsPlatformModule module;

    private final Provider<Context> contextProvider;

    public FlightsPlatformModule_ProvideScreenshotUtilFactory(
            FlightsPlatformModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ScreenshotUtil get() {
        return provideScreenshotUtil(this.module, contextProvider.get());
    }

    public static FlightsPlatformModule_ProvideScreenshotUtilFactory create(
            FlightsPlatformModule module, Provider<Context> contextProvider) {
        return new FlightsPlatformModule_ProvideScreenshotUtilFactory(module, contextProvider);
    }

    /**
     * A static path for callers that already hold a Context. The null check here is also the one
     * get() relies on.
     */
    public static ScreenshotUtil provideScreenshotUtil(
            FlightsPlatformModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideScreenshotUtil(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
