/*
 * A Dagger Factory that supplies PqsRatingDecoratorUtil by resolving a Context and a
 * LocalizationManager and passing both to providePqsRatingDecoratorUtil on the held module. get
 * delegates to provideInstance, which queries both providers on every call, Context first, and
 * hands the values to the proxy method, where a null result is rejected. No result is stored, so
 * each get yields a new util built by the module for that call.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class BookingDetailsAppModule_ProvidePqsRatingDecoratorUtilFactory
        implements Factory<PqsRatingDecoratorUtil> {
    /**
     * Unlike the sibling factories these fields are not final, but only the constructor assigns
     * them.
     */
    private BookingDetailsAppModule module;

    private Provider<Context> contextProvider;

    private Provider<LocalizationManager> localizationManagerProvider;

    public BookingDetailsAppModule_ProvidePqsRatingDecoratorUtilFactory(BookingDetailsAppModule module,
                                                                      Provider<Context> contextProvider,
                                                                      Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    /**
     * A static equivalent of the constructor that takes the same three arguments in the same
     * order.
     */
    public static BookingDetailsAppModule_ProvidePqsRatingDecoratorUtilFactory create(BookingDetailsAppModule module,
                                                                                    Provider<Context> contextProvider,
                                                                                    Provider<LocalizationManager> localizationManagerProvider) {
        return new BookingDetailsAppModule_ProvidePqsRatingDecoratorUtilFactory(module, contextProvider, localizationManagerProvider);
    }

    @Override
    public PqsRatingDecoratorUtil get() {
        return provideInstance(module, contextProvider, localizationManagerProvider);
    }

    /**
     * Static, so a caller that already holds the module and providers can build the util without a
     * factory object. The providers are read at call time, not captured earlier.
     */
    public static PqsRatingDecoratorUtil provideInstance(BookingDetailsAppModule module,
                                                         Provider<Context> contextProvider,
                                                         Provider<LocalizationManager> localizationManagerProvider) {
        return proxyProvidePqsRatingDecoratorUtil(module, contextProvider.get(), localizationManagerProvider.get());
    }

    public static PqsRatingDecoratorUtil proxyProvidePqsRatingDecoratorUtil(BookingDetailsAppModule instance,
                                                                            Context context,
                                                                            LocalizationManager manager) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with the given message instead of passing the null on.
        return Preconditions.checkNotNull(
                instance.providePqsRatingDecoratorUtil(context, manager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
