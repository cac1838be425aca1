/*
 * Injects the five dependencies of an OnboardingFragment by writing its fields directly.
 * injectMembers pulls one value from every stored provider and assigns each value to its field.
 * The static setters each assign one supplied value to one field without any provider. Because the
 * writes are plain field assignments, those fragment fields must stay non-private and reachable
 * from this package.
 */
package net.brasaro.onboarding.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.tripplanning.flow.FragmentFactory;

public final class OnboardingActivityInjector implements MembersInjector<OnboardingFragment> {
    private final Provider<ViewModelFactory> navigatorProvider;
    private final Provider<NavigationRouter> appFlagsProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationProvider;
    private final Provider<RtlManager> rtlManagerProvider;
    private final Provider<FragmentFactory> tripPlanningProvider;

    public OnboardingActivityInjector(Provider<ViewModelFactory> navigatorProvider, Provider<NavigationRouter> appFlagsProvider, Provider<ACGConfigurationRepository> acgConfigurationProvider, Provider<RtlManager> rtlManagerProvider, Provider<FragmentFactory> tripPlanningProvider) {
        this.navigatorProvider = navigatorProvider;
        this.appFlagsProvider = appFlagsProvider;
        this.acgConfigurationProvider = acgConfigurationProvider;
        this.rtlManagerProvider = rtlManagerProvider;
        this.tripPlanningProvider = tripPlanningProvider;
    }

    /**
     * Each static setter replaces just one field and leaves the other four untouched.
     */
    public static void setAcgConfigurationRepository(OnboardingFragment instance, ACGConfigurationRepository acgConfigurationRepository) {
        instance.acgConfigurationRepository = acgConfigurationRepository;
    }

    public static void setRtlManager(OnboardingFragment instance, RtlManager rtlManager) {
        instance.rtlManager = rtlManager;
    }

    /**
     * Fills shellNavigationHelper with a NavigationRouter, the same field injectMembers fills from
     * appFlagsProvider.
     */
    public static void setAppFlags(OnboardingFragment instance, NavigationRouter shellNavigationHelper) {
        instance.shellNavigationHelper = shellNavigationHelper;
    }

    public static void setTripPlanningRepository(OnboardingFragment instance, FragmentFactory fragmentFactory) {
        instance.tripPlanningViewModel = fragmentFactory;
    }

    public static void setNavigator(OnboardingFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(OnboardingFragment instance) {
        instance.viewModelFactory = navigatorProvider.get();
        instance.shellNavigationHelper = appFlagsProvider.get();
        instance.acgConfigurationRepository = acgConfigurationProvider.get();
        instance.rtlManager = rtlManagerProvider.get();
        instance.tripPlanningViewModel = tripPlanningProvider.get();
    }
}
