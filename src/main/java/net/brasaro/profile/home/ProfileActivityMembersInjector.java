/*
 * Fills the injected fields of a ProfileHomeFragment that already exists. injectMembers reads one
 * value from each of five providers and writes it into the matching fragment field through a
 * static setter. The fragment is created elsewhere and passed in, so this class only assigns its
 * fields, which must be visible from this package because they are written directly. The static
 * inject methods also let other code set a single field without going through a provider.
 */
package net.brasaro.profile.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.profile.deeplink.ProfileHomeDeeplink;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileHomeFragment> {
    private final Provider<ViewModelFactory> viewModelFactory;
    private final Provider<NavigationRouter> navigationHelper;
    private final Provider<ProfileHomeDeeplink> deeplinkGenerator;
    private final Provider<DeeplinkAnalyticsTracker> deeplinkPageValidator;
    private final Provider<DeeplinkUtils> deeplinkUtils;

    public ProfileActivityMembersInjector(Provider<ViewModelFactory> viewModelFactory, Provider<NavigationRouter> navigationHelper, Provider<ProfileHomeDeeplink> deeplinkGenerator, Provider<DeeplinkAnalyticsTracker> deeplinkPageValidator, Provider<DeeplinkUtils> deeplinkUtils) {
        this.viewModelFactory = viewModelFactory;
        this.navigationHelper = navigationHelper;
        this.deeplinkGenerator = deeplinkGenerator;
        this.deeplinkPageValidator = deeplinkPageValidator;
        this.deeplinkUtils = deeplinkUtils;
    }

    public static MembersInjector<ProfileHomeFragment> create(Provider<ViewModelFactory> viewModelFactory, Provider<NavigationRouter> navigationHelper, Provider<ProfileHomeDeeplink> deeplinkGenerator, Provider<DeeplinkAnalyticsTracker> deeplinkPageValidator, Provider<DeeplinkUtils> deeplinkUtils) {
        return new ProfileActivityMembersInjector(viewModelFactory, navigationHelper, deeplinkGenerator, deeplinkPageValidator, deeplinkUtils);
    }

    @Override
    public void injectMembers(ProfileHomeFragment instance) {
        // Each call takes a fresh value from its provider, and fields are set in this fixed order.
        // A provider that throws stops the sequence and leaves every later field unset.
        injectViewModelFactory(instance, viewModelFactory.get());
        injectNavigationHelper(instance, navigationHelper.get());
        injectDeeplinkGenerator(instance, deeplinkGenerator.get());
        injectDeeplinkPageValidator(instance, deeplinkPageValidator.get());
        injectDeeplinkUtils(instance, deeplinkUtils.get());
    }

    /**
     * A plain field write with no null check; passing null leaves the fragment's
     * deeplinkPageValidator null.
     */
    public static void injectDeeplinkPageValidator(ProfileHomeFragment instance, DeeplinkAnalyticsTracker deeplinkPageValidator) {
        instance.deeplinkPageValidator = deeplinkPageValidator;
    }

    public static void injectDeeplinkUtils(ProfileHomeFragment instance, DeeplinkUtils deeplinkUtils) {
        instance.deeplinkUtils = deeplinkUtils;
    }

    public static void injectNavigationHelper(ProfileHomeFragment instance, NavigationRouter navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    /**
     * The value lands in the fragment field profileHomeDeeplinkGenerator, so the parameter name
     * and the field name differ.
     */
    public static void injectDeeplinkGenerator(ProfileHomeFragment instance, ProfileHomeDeeplink deeplinkGenerator) {
        instance.profileHomeDeeplinkGenerator = deeplinkGenerator;
    }

    public static void injectViewModelFactory(ProfileHomeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
