/*
 * Supplies a NativeJavaBraintreeHelper by resolving a BraintreeFragmentFactory and a
 * BraintreeCardFacade from their providers and passing both to the module's
 * provideNativeJavaBraintreeHelper method. get() runs provideInstance, which resolves the two
 * providers and hands the values to the static proxy. The proxy calls the module and rejects a
 * null result. The class keeps only the module and the two providers, so each get() resolves both
 * providers again and calls the module method again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory;
import net.brasaro.app.presentation.rails.dbooking.braintree.BraintreeCardFacade;
import net.brasaro.app.presentation.rails.dbooking.braintree.NativeJavaBraintreeHelper;

public final class RailsDBookingModule_ProvideNativeJavaBraintreeHelperFactory implements Factory<NativeJavaBraintreeHelper> {
    private final RailsDBookingModule module;

    private final Provider<BraintreeFragmentFactory> braintreeFragmentFactoryProvider;

    private final Provider<BraintreeCardFacade> braintreeCardFacadeProvider;

    public RailsDBookingModule_ProvideNativeJavaBraintreeHelperFactory(RailsDBookingModule module, Provider<BraintreeFragmentFactory> braintreeFragmentFactoryProvider, Provider<BraintreeCardFacade> braintreeCardFacadeProvider) {
        this.module = module;
        this.braintreeFragmentFactoryProvider = braintreeFragmentFactoryProvider;
        this.braintreeCardFacadeProvider = braintreeCardFacadeProvider;
    }

    @Override
    public NativeJavaBraintreeHelper get() {
        return provideInstance(module, braintreeFragmentFactoryProvider, braintreeCardFacadeProvider);
    }

    /**
     * Java evaluates arguments left to right, so the fragment factory provider is resolved before
     * the card facade provider, and both are resolved before the module method runs. An exception
     * from either provider ends the call before the module is touched.
     */
    public static NativeJavaBraintreeHelper provideInstance(RailsDBookingModule module, Provider<BraintreeFragmentFactory> braintreeFragmentFactoryProvider, Provider<BraintreeCardFacade> braintreeCardFacadeProvider) {
        return proxyProvideNativeJavaBraintreeHelper(module, braintreeFragmentFactoryProvider.get(), braintreeCardFacadeProvider.get());
    }

    public static RailsDBookingModule_ProvideNativeJavaBraintreeHelperFactory create(RailsDBookingModule module, Provider<BraintreeFragmentFactory> braintreeFragmentFactoryProvider, Provider<BraintreeCardFacade> braintreeCardFacadeProvider) {
        return new RailsDBookingModule_ProvideNativeJavaBraintreeHelperFactory(module, braintreeFragmentFactoryProvider, braintreeCardFacadeProvider);
    }

    public static NativeJavaBraintreeHelper proxyProvideNativeJavaBraintreeHelper(RailsDBookingModule instance, BraintreeFragmentFactory braintreeFragmentFactory, BraintreeCardFacade braintreeCardFacade) {
        // If the module method returns null, Preconditions.checkNotNull throws a
        // NullPointerException carrying this message instead of handing null to the injection
        // site.
        return Preconditions.checkNotNull(instance.provideNativeJavaBraintreeHelper(braintreeFragmentFactory, braintreeCardFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
