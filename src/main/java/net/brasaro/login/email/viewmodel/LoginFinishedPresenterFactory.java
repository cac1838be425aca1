/*
 * Supplies LoginFinishedViewModel instances to the injection graph, fetching four dependencies
 * from their providers each time get is called. create and the constructor only store the
 * providers; newInstance does the construction and can also be used directly with ready objects.
 */
package net.brasaro.login.email.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

import app.marketing.optin.MarketingOptInStore;
import net.brasaro.login.email.LoginFlowActions;
import net.brasaro.login.presentation.viewstate.LoginFinishedNavigationParam;

public final class LoginFinishedPresenterFactory implements Factory<LoginFinishedViewModel> {
    private final Provider<CoroutineScope> coroutineScope;
    private final Provider<LoginFlowActions> loginInteractor;
    private final Provider<LoginFinishedNavigationParam> navigationParam;
    private final Provider<MarketingOptInStore> sessionStore;

    /**
     * Parameter order is flow actions, opt-in store, navigation param, scope, matching
     * newInstance; field names don't all fit their types, for example sessionStore holds the
     * MarketingOptInStore provider.
     */
    public LoginFinishedPresenterFactory(Provider<LoginFlowActions> provider, Provider<MarketingOptInStore> provider2, Provider<LoginFinishedNavigationParam> provider3, Provider<CoroutineScope> provider4) {
        this.loginInteractor = provider;
        this.sessionStore = provider2;
        this.navigationParam = provider3;
        this.coroutineScope = provider4;
    }

    public static LoginFinishedPresenterFactory create(Provider<LoginFlowActions> provider, Provider<MarketingOptInStore> provider2, Provider<LoginFinishedNavigationParam> provider3, Provider<CoroutineScope> provider4) {
        return new LoginFinishedPresenterFactory(provider, provider2, provider3, provider4);
    }

    public static LoginFinishedViewModel newInstance(LoginFlowActions loginFlowActions, MarketingOptInStore marketingOptInStore, LoginFinishedNavigationParam loginFinishedNavigationParam, CoroutineScope f0Var) {
        return new LoginFinishedViewModel(loginFlowActions, marketingOptInStore, loginFinishedNavigationParam, f0Var);
    }

    @Override // javax.inject.Provider
    public LoginFinishedViewModel get() {
        // Every call queries each provider anew, so whether instances are shared depends on how
        // those providers are scoped.
        return newInstance(this.loginInteractor.get(), this.sessionStore.get(), this.navigationParam.get(), this.coroutineScope.get());
    }
}
