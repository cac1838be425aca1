/*
 * Builds SocialLoginUseCase objects for dependency injection: get() pulls one value from each of
 * three providers and hands them to newInstance, which calls the use case constructor. Nothing is
 * cached, so each get() call yields a new use case and asks each provider again.
 */
package net.brasaro.login.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.login.email.LoginFlowActions;
import net.brasaro.login.factory.LoginLogger;

public final class AuthStateFactory implements Factory<SocialLoginUseCase> {
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<LoginFlowActions> loginServiceProvider;
    /**
     * Supplies the LoginLogger passed as the third constructor argument of the use case.
     */
    private final Provider<LoginLogger> stateProvider;

    public AuthStateFactory(Provider<AuthStateProvider> provider, Provider<LoginFlowActions> provider2, Provider<LoginLogger> provider3) {
        this.authStateProvider = provider;
        this.loginServiceProvider = provider2;
        this.stateProvider = provider3;
    }

    public static AuthStateFactory create(Provider<AuthStateProvider> provider, Provider<LoginFlowActions> provider2, Provider<LoginLogger> provider3) {
        return new AuthStateFactory(provider, provider2, provider3);
    }

    public static SocialLoginUseCase newInstance(AuthStateProvider authStateProvider2, LoginFlowActions loginFlowActions, LoginLogger loginLogger) {
        return new SocialLoginUseCase(authStateProvider2, loginFlowActions, loginLogger);
    }

    @Override // javax.inject.Provider
    public SocialLoginUseCase get() {
        // Argument order matches the use case constructor: auth state, flow actions, logger.
        return newInstance(this.authStateProvider.get(), this.loginServiceProvider.get(), this.stateProvider.get());
    }
}
