/*
 * Fills two fields of a MarketingOptInFragment: injectSessionRepository sets viewModelFactory and
 * injectSessionService sets navigationHelper.
 */
package app.injection.members;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class SessionMembersInjector implements MembersInjector<MarketingOptInFragment> {
    private final Provider<ViewModelFactory> viewModelFactory;
    private final Provider<NavigationRouter> navigationRouter;

    public SessionMembersInjector(Provider<ViewModelFactory> provider, Provider<NavigationRouter> provider2) {
        this.viewModelFactory = provider;
        this.navigationRouter = provider2;
    }

    /**
     * Each call fetches fresh values from both providers, the view-model factory first, and
     * overwrites whatever the fragment held, so injecting twice replaces both fields.
     */
    @Override
    public void injectMembers(MarketingOptInFragment marketingOptInFragment) {
        injectSessionRepository(marketingOptInFragment, this.viewModelFactory.get());
        injectSessionService(marketingOptInFragment, this.navigationRouter.get());
    }

    /**
     * These static setters let a caller assign one field without the providers, for example when
     * building the fragment by hand.
     */
    public static void injectSessionService(MarketingOptInFragment marketingOptInFragment, NavigationRouter navigationRouter2) {
        marketingOptInFragment.navigationHelper = navigationRouter2;
    }

    public static void injectSessionRepository(MarketingOptInFragment marketingOptInFragment, ViewModelFactory viewModelFactory2) {
        marketingOptInFragment.viewModelFactory = viewModelFactory2;
    }
}
