/*
 * Copies six dependencies into AccountFragment's injectable fields, reading each one from its own
 * Provider. injectMembers fetches all six in a fixed order each time it is called, while each
 * static inject method sets a single field from a value the caller already holds. The two
 * presenter fields share the type LoginWithThirdPartyPresenter, so only argument position tells
 * the Google provider from the Facebook one.
 */
package net.brasaro.go.fragment.identity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.application.configurator.TravellerIdentityConfigurator;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;
import net.brasaro.travellerid.core.presenters.LoginWithThirdPartyPresenter;

public final class AccountFragment_MembersInjector
        implements MembersInjector<AccountFragment> {
    /**
     * The first presenter provider given to the constructor or to create feeds googlePlusPresenter
     * and the second feeds facebookPresenter; swapping them still compiles and silently swaps the
     * presenters.
     */
    private final Provider<LoginWithThirdPartyPresenter> googlePlusPresenterProvider;

    private final Provider<LoginWithThirdPartyPresenter> facebookPresenterProvider;

    private final Provider<AuthenticationLoginPresenter> authenticationPresenterProvider;

    private final Provider<TravellerIdentityConfigurator>
            travellerIdentityConfiguratorProvider;

    private final Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider;

    private final Provider<NavigationHelper> navigationHelperProvider;

    public AccountFragment_MembersInjector(
            Provider<LoginWithThirdPartyPresenter> googlePlusPresenterProvider,
            Provider<LoginWithThirdPartyPresenter> facebookPresenterProvider,
            Provider<AuthenticationLoginPresenter> authenticationPresenterProvider,
            Provider<TravellerIdentityConfigurator> travellerIdentityConfiguratorProvider,
            Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider,
            Provider<NavigationHelper> navigationHelperProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails with NullPointerException at its get() call in injectMembers.
        assert googlePlusPresenterProvider != null;
        this.googlePlusPresenterProvider = googlePlusPresenterProvider;
        assert facebookPresenterProvider != null;
        this.facebookPresenterProvider = facebookPresenterProvider;
        assert authenticationPresenterProvider != null;
        this.authenticationPresenterProvider = authenticationPresenterProvider;
        assert travellerIdentityConfiguratorProvider != null;
        this.travellerIdentityConfiguratorProvider = travellerIdentityConfiguratorProvider;
        assert facebookAnalyticsHelperProvider != null;
        this.facebookAnalyticsHelperProvider = facebookAnalyticsHelperProvider;
        assert navigationHelperProvider != null;
        this.navigationHelperProvider = navigationHelperProvider;
    }

    /**
     * Takes its arguments in the same order as the constructor, so the same position rule for the
     * two presenter providers applies.
     */
    public static MembersInjector<AccountFragment> create(
            Provider<LoginWithThirdPartyPresenter> googlePlusPresenterProvider,
            Provider<LoginWithThirdPartyPresenter> facebookPresenterProvider,
            Provider<AuthenticationLoginPresenter> authenticationPresenterProvider,
            Provider<TravellerIdentityConfigurator> travellerIdentityConfiguratorProvider,
            Provider<FacebookAnalyticsHelper> facebookAnalyticsHelperProvider,
            Provider<NavigationHelper> navigationHelperProvider) {
        return new AccountFragment_MembersInjector(
                googlePlusPresenterProvider,
                facebookPresenterProvider,
                authenticationPresenterProvider,
                travellerIdentityConfiguratorProvider,
                facebookAnalyticsHelperProvider,
                navigationHelperProvider);
    }

    @Override
    public void injectMembers(AccountFragment instance) {
        // This check runs whatever the assertion setting, so a null target fails before any
        // provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection; whether that returns a fresh object
        // or a shared one depends on how the provider is bound.
        instance.googlePlusPresenter = googlePlusPresenterProvider.get();
        instance.facebookPresenter = facebookPresenterProvider.get();
        instance.authenticationPresenter = authenticationPresenterProvider.get();
        instance.travellerIdentityConfigurator =
                travellerIdentityConfiguratorProvider.get();
        instance.facebookAnalyticsHelper = facebookAnalyticsHelperProvider.get();
        instance.navigationHelper = navigationHelperProvider.get();
    }

    /**
     * Sets one field from a value already in hand, bypassing the providers; there is no null check
     * on either argument.
     */
    public static void injectGooglePlusPresenter(
            AccountFragment instance, LoginWithThirdPartyPresenter googlePlusPresenter) {
        instance.googlePlusPresenter = googlePlusPresenter;
    }

    public static void injectFacebookPresenter(
            AccountFragment instance, LoginWithThirdPartyPresenter facebookPresenter) {
        instance.facebookPresenter = facebookPresenter;
    }

    public static void injectAuthenticationPresenter(
            AccountFragment instance, AuthenticationLoginPresenter authenticationPresenter) {
        instance.authenticationPresenter = authenticationPresenter;
    }

    public static void injectTravellerIdentityConfigurator(
            AccountFragment instance,
            TravellerIdentityConfigurator travellerIdentityConfigurator) {
        instance.travellerIdentityConfigurator = travellerIdentityConfigurator;
    }

    public static void injectFacebookAnalyticsHelper(
            AccountFragment instance, FacebookAnalyticsHelper facebookAnalyticsHelper) {
        instance.facebookAnalyticsHelper = facebookAnalyticsHelper;
    }

    public static void injectNavigationHelper(
            AccountFragment instance, NavigationHelper navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }
}
