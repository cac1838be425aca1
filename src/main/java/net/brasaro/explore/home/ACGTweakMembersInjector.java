/*
 * Fills the three injectable fields of an ExploreHomeFragment: a navigation router, the ACG tweak
 * interactor and a view model factory. injectMembers resolves each provider once per call and
 * writes the values through the static setters. Calling it again on the same fragment replaces all
 * three fields with fresh provider results.
 */
package net.brasaro.explore.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ACGTweakMembersInjector implements MembersInjector<ExploreHomeFragment> {
    /**
     * Named after the fragment field shellNavigationHelper, which it fills, though what it
     * supplies is a NavigationRouter.
     */
    private final Provider<NavigationRouter> shellNavigationHelperProvider;
    private final Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ACGTweakMembersInjector(Provider<NavigationRouter> shellNavigationHelperProvider, Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.shellNavigationHelperProvider = shellNavigationHelperProvider;
        this.acgTweakEnabledInteractorProvider = acgTweakEnabledInteractorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ExploreHomeFragment instance) {
        injectShellNavigationHelper(instance, this.shellNavigationHelperProvider.get());
        injectAcgTweakInteractor(instance, this.acgTweakEnabledInteractorProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * These static setters assign the fields directly, so the fields must stay visible within
     * package net.brasaro.explore.home. They also allow setting a single field alone.
     */
    public static void injectAcgTweakInteractor(ExploreHomeFragment instance, ACGTweakEnabledInteractor acgTweakEnabledInteractor) {
        instance.acgTweakEnabledInteractor = acgTweakEnabledInteractor;
    }

    public static void injectShellNavigationHelper(ExploreHomeFragment instance, NavigationRouter shellNavigationHelper) {
        instance.shellNavigationHelper = shellNavigationHelper;
    }

    /**
     * Stores whatever the provider returned, including null, because none of the setters check
     * their argument.
     */
    public static void injectViewModelFactory(ExploreHomeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
