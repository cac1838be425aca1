/*
 * Supplies an ImageLoadingUtil from FlightsPlatformModule.provideImageLoadingUtil, which takes no
 * dependencies, and rejects a null return.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.util.ImageLoadingUtil;

public final class FlightsPlatformModule_ProvideImageLoadingUtilFactory implements Factory<ImageLoadingUtil> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideImageLoadingUtilFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    public static FlightsPlatformModule_ProvideImageLoadingUtilFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideImageLoadingUtilFactory(module);
    }

    public static ImageLoadingUtil provideImageLoadingUtil(FlightsPlatformModule module) {
        ImageLoadingUtil provided = module.provideImageLoadingUtil();
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public ImageLoadingUtil get() {
        // No instance is stored, and every call goes back to the module, so repeated requests get
        // whatever it returns each time, with a NullPointerException in place of a null result.
        return provideImageLoadingUtil(this.module);
    }
}
