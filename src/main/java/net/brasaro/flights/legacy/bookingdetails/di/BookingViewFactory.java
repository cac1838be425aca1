/*
 * Supplies a FareStarsRenderer that the module creates from an Android Context and
 * StringResources. get() resolves the context provider and then the resources provider, and passes
 * both to the static method, which rejects a null renderer.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.shell.android.resources.StringResources;

public final class BookingViewFactory implements Factory<FareStarsRenderer> {
    private final BookingDetailsModule module;
    /**
     * Both providers are read only inside get(), so constructing the factory never touches the
     * Context or the resources.
     */
    private final Provider<Context> contextProvider;
    private final Provider<StringResources> resourcesProvider;

    public BookingViewFactory(BookingDetailsModule module, Provider<Context> contextProvider, Provider<StringResources> resourcesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static FareStarsRenderer provideBookingView(BookingDetailsModule module, Context context, StringResources resources) {
        FareStarsRenderer renderer = module.createRouteHappyStrings(context, resources);
        Preconditions.checkNotNullFromProvides(renderer);
        return renderer;
    }

    @Override
    public FareStarsRenderer get() {
        return provideBookingView(this.module, this.contextProvider.get(), this.resourcesProvider.get());
    }
}
