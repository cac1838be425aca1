/*
 * Supplies a GDPROptInPopupServant that the module creates from a Storage<Boolean> and an
 * IsLoggedInProvider. Each get resolves both providers through provideInstance. It then passes the
 * values to proxyProvideGDPROptInPopupServant, which calls the module and throws a
 * NullPointerException if the module returns null. The Storage<Boolean> it takes has the same type
 * as the push opt-in storage factory's result.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.travellerid.core.IsLoggedInProvider;

public final class GoApplicationModule_ProvideGDPROptInPopupServantFactory
        implements Factory<GDPROptInPopupServant> {
    private final GoApplicationModule module;

    /**
     * Provides values of the same Storage<Boolean> type that the push opt-in storage factory
     * returns.
     */
    private final Provider<Storage<Boolean>> storageProvider;

    private final Provider<IsLoggedInProvider> isLoggedInProvider;

    public GoApplicationModule_ProvideGDPROptInPopupServantFactory(
            GoApplicationModule module,
            Provider<Storage<Boolean>> storageProvider,
            Provider<IsLoggedInProvider> isLoggedInProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.isLoggedInProvider = isLoggedInProvider;
    }

    @Override
    public GDPROptInPopupServant get() {
        return provideInstance(module, storageProvider, isLoggedInProvider);
    }

    public static GDPROptInPopupServant provideInstance(
            GoApplicationModule module,
            Provider<Storage<Boolean>> storageProvider,
            Provider<IsLoggedInProvider> isLoggedInProvider) {
        // Storage is resolved before the login provider, so a failure in the storage lookup means
        // the login provider is never asked and the module is not called.
        return proxyProvideGDPROptInPopupServant(
                module, storageProvider.get(), isLoggedInProvider.get());
    }

    public static GoApplicationModule_ProvideGDPROptInPopupServantFactory create(
            GoApplicationModule module,
            Provider<Storage<Boolean>> storageProvider,
            Provider<IsLoggedInProvider> isLoggedInProvider) {
        return new GoApplicationModule_ProvideGDPROptInPopupServantFactory(
                module, storageProvider, isLoggedInProvider);
    }

    /**
     * Passes both values straight to the module with no checks of its own; only the module's
     * result is tested for null.
     */
    public static GDPROptInPopupServant proxyProvideGDPROptInPopupServant(
            GoApplicationModule instance,
            Storage<Boolean> storage,
            IsLoggedInProvider isLoggedInProvider) {
        return Preconditions.checkNotNull(
                instance.provideGDPROptInPopupServant(storage, isLoggedInProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
