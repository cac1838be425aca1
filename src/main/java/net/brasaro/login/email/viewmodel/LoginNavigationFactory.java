/*
 * Supplies LoginViewModel instances built from a LoginLogger and a LoginNavigationParam, each
 * pulled from its provider when get runs.
 */
package net.brasaro.login.email.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.login.factory.LoginLogger;
import net.brasaro.shell.navigation.param.login.LoginNavigationParam;

public final class LoginNavigationFactory implements Factory<LoginViewModel> {
    /**
     * Holds the LoginLogger provider, not a repository; it becomes the first constructor argument.
     */
    private final Provider<LoginLogger> loginRepository;
    private final Provider<LoginNavigationParam> navigationParam;

    public LoginNavigationFactory(Provider<LoginLogger> provider, Provider<LoginNavigationParam> provider2) {
        this.loginRepository = provider;
        this.navigationParam = provider2;
    }

    public static LoginNavigationFactory create(Provider<LoginLogger> provider, Provider<LoginNavigationParam> provider2) {
        return new LoginNavigationFactory(provider, provider2);
    }

    public static LoginViewModel newInstance(LoginLogger loginLogger, LoginNavigationParam loginNavigationParam) {
        return new LoginViewModel(loginLogger, loginNavigationParam);
    }

    @Override // javax.inject.Provider
    public LoginViewModel get() {
        // Both providers are queried on every call, so each returned view model gets whatever
        // instances those providers hand out at that moment.
        return newInstance(this.loginRepository.get(), this.navigationParam.get());
    }
}
