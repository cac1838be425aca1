/*
 * Fills four fields of a ReactNativeScreenActivity: fragmentProvider, rumTracker,
 * reactFragmentDelegateFactory and reactContextGateway. injectMembers pulls one value from each
 * stored Provider and routes it through a public static setter. ReactNativeScreenComponent,
 * HotelsDbookActivityMembersInjector and HotelsDbookComponent call the same setters directly, the
 * last two to fill fields that a subclass inherits.
 */
package net.brasaro.reactnative.contract.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.gateway.ReactContextGateway;
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.navigation.di.FragmentFactory;

public final class ReactNativeScreenActivityMembersInjector implements MembersInjector<ReactNativeScreenActivity> {
    private final Provider<FragmentFactory> fragmentFactoryProvider;

    private final Provider<NavigationRouter> navigationRouterProvider;

    private final Provider<FragmentDelegateFactory> fragmentDelegateFactoryProvider;

    private final Provider<ReactContextGateway> reactContextGatewayProvider;

    public ReactNativeScreenActivityMembersInjector(Provider<FragmentFactory> fragmentFactoryProvider,
                                                    Provider<NavigationRouter> navigationRouterProvider,
                                                    Provider<FragmentDelegateFactory> fragmentDelegateFactoryProvider,
                                                    Provider<ReactContextGateway> reactContextGatewayProvider) {
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.navigationRouterProvider = navigationRouterProvider;
        this.fragmentDelegateFactoryProvider = fragmentDelegateFactoryProvider;
        this.reactContextGatewayProvider = reactContextGatewayProvider;
    }

    @Override
    public void injectMembers(ReactNativeScreenActivity instance) {
        // Values are fetched in constructor order. If a provider's get() throws partway through,
        // the fields set before it stay assigned and the later ones stay untouched.
        injectAnalytics(instance, this.fragmentFactoryProvider.get());
        injectNavigator(instance, this.navigationRouterProvider.get());
        injectViewModel(instance, this.fragmentDelegateFactoryProvider.get());
        injectRepository(instance, this.reactContextGatewayProvider.get());
    }

    /**
     * Stores the FragmentFactory in fragmentProvider. The field must be reachable from this
     * package, so it cannot be private.
     */
    public static void injectAnalytics(ReactNativeScreenActivity instance, FragmentFactory analytics) {
        instance.fragmentProvider = analytics;
    }

    public static void injectRepository(ReactNativeScreenActivity instance, ReactContextGateway reactContextGateway) {
        instance.reactContextGateway = reactContextGateway;
    }

    public static void injectViewModel(ReactNativeScreenActivity instance, FragmentDelegateFactory reactFragmentDelegateFactory) {
        instance.reactFragmentDelegateFactory = reactFragmentDelegateFactory;
    }

    /**
     * The NavigationRouter is stored in the field rumTracker.
     */
    public static void injectNavigator(ReactNativeScreenActivity instance, NavigationRouter rumTracker) {
        instance.rumTracker = rumTracker;
    }

}
