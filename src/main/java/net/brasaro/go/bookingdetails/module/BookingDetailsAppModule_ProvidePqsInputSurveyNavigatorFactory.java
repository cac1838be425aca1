/*
 * A Dagger Factory that supplies PqsInputSurveyNavigator from the held module. get passes through
 * provideInstance to proxyProvidePqsInputSurveyNavigator, which calls the module method and
 * rejects a null result. No dependencies are needed and no instance is kept, so each get returns a
 * new navigator.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;

public final class BookingDetailsAppModule_ProvidePqsInputSurveyNavigatorFactory
        implements Factory<PqsInputSurveyNavigator> {
    private final BookingDetailsAppModule module;

    public BookingDetailsAppModule_ProvidePqsInputSurveyNavigatorFactory(
            BookingDetailsAppModule module) {
        this.module = module;
    }

    @Override
    public PqsInputSurveyNavigator get() {
        return provideInstance(module);
    }

    public static PqsInputSurveyNavigator provideInstance(BookingDetailsAppModule module) {
        return proxyProvidePqsInputSurveyNavigator(module);
    }

    public static BookingDetailsAppModule_ProvidePqsInputSurveyNavigatorFactory create(
            BookingDetailsAppModule module) {
        return new BookingDetailsAppModule_ProvidePqsInputSurveyNavigatorFactory(module);
    }

    public static PqsInputSurveyNavigator proxyProvidePqsInputSurveyNavigator(
            BookingDetailsAppModule instance) {
        // If the module returns null, a NullPointerException is thrown carrying the message below.
        return Preconditions.checkNotNull(
                instance.providePqsInputSurveyNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
