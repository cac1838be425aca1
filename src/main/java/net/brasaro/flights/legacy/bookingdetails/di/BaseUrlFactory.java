/*
 * Supplies the base URL string from the module after a null check; its String type matches the
 * base-URL argument that RetrofitFactory takes.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
    private final BookingDetailsModule module;

    public BaseUrlFactory(BookingDetailsModule module) {
        this.module = module;
    }

    public static BaseUrlFactory create(BookingDetailsModule module) {
        return new BaseUrlFactory(module);
    }

    /**
     * Nothing is cached: each call reads the URL from the module again, and a null URL throws
     * NullPointerException.
     */
    public static String provideBaseUrl(BookingDetailsModule module) {
        String url = module.getRouteHappyBaseUrl();
        Preconditions.checkNotNullFromProvides(url);
        return url;
    }

    @Override
    public String get() {
        return provideBaseUrl(this.module);
    }
}
