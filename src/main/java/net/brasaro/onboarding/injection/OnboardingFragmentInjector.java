/*
 * Injects the four dependencies of a PrivacyPolicyFragment by direct field assignment:
 * injectMembers takes one value from every stored provider, and each static setter writes one
 * supplied value into one field. The fragment fields must remain non-private and reachable from
 * this package for these writes to compile.
 */
package net.brasaro.onboarding.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.onboarding.animation.OnboardingAnimationDurations;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.util.string.DisclaimerFormatter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class OnboardingFragmentInjector implements MembersInjector<PrivacyPolicyFragment> {
    private final Provider<ViewModelFactory> navigatorProvider;
    private final Provider<DisclaimerFormatter> stringResolverProvider;
    private final Provider<NavigationRouter> appFlagsProvider;
    private final Provider<OnboardingAnimationDurations> onboardingStoreProvider;

    public OnboardingFragmentInjector(Provider<ViewModelFactory> navigatorProvider, Provider<DisclaimerFormatter> stringResolverProvider, Provider<NavigationRouter> appFlagsProvider, Provider<OnboardingAnimationDurations> onboardingStoreProvider) {
        this.navigatorProvider = navigatorProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.appFlagsProvider = appFlagsProvider;
        this.onboardingStoreProvider = onboardingStoreProvider;
    }

    /**
     * Stores the DisclaimerFormatter in disclaimerSpannableFactory, matching what injectMembers
     * takes from stringResolverProvider.
     */
    public static void setStringResolver(PrivacyPolicyFragment instance, DisclaimerFormatter disclaimerSpannableFactory) {
        instance.disclaimerSpannableFactory = disclaimerSpannableFactory;
    }

    /**
     * Stores the OnboardingAnimationDurations in onboardingAnimationDurations, the field
     * injectMembers fills from onboardingStoreProvider.
     */
    public static void setOnboardingStore(PrivacyPolicyFragment instance, OnboardingAnimationDurations onboardingAnimationDurations) {
        instance.onboardingAnimationDurations = onboardingAnimationDurations;
    }

    public static void setAppFlags(PrivacyPolicyFragment instance, NavigationRouter shellNavigationHelper) {
        instance.shellNavigationHelper = shellNavigationHelper;
    }

    public static void setNavigator(PrivacyPolicyFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(PrivacyPolicyFragment instance) {
        instance.viewModelFactory = navigatorProvider.get();
        instance.disclaimerSpannableFactory = stringResolverProvider.get();
        instance.shellNavigationHelper = appFlagsProvider.get();
        instance.onboardingAnimationDurations = onboardingStoreProvider.get();
    }
}
