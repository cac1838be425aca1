/*
 * Supplies LoginSelectionViewModel2 instances to the injection graph from a LoginFlowActions
 * provider and a SocialLoginUseCase provider, resolving both only when get is called.
 */
package net.brasaro.login.email.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.login.auth.SocialLoginUseCase;
import net.brasaro.login.email.LoginFlowActions;

public final class LoginHelperFactory implements Factory<LoginSelectionViewModel2> {
    private final Provider<LoginFlowActions> loginInteractor;
    /**
     * Despite its name this holds the SocialLoginUseCase provider, which fills the second
     * constructor argument.
     */
    private final Provider<SocialLoginUseCase> loginStateMapper;

    public LoginHelperFactory(Provider<LoginFlowActions> provider, Provider<SocialLoginUseCase> provider2) {
        this.loginInteractor = provider;
        this.loginStateMapper = provider2;
    }

    public static LoginHelperFactory create(Provider<LoginFlowActions> provider, Provider<SocialLoginUseCase> provider2) {
        return new LoginHelperFactory(provider, provider2);
    }

    public static LoginSelectionViewModel2 newInstance(LoginFlowActions loginFlowActions, SocialLoginUseCase socialLoginUseCase) {
        return new LoginSelectionViewModel2(loginFlowActions, socialLoginUseCase);
    }

    @Override // javax.inject.Provider
    public LoginSelectionViewModel2 get() {
        // Arguments follow the newInstance order: flow actions first, social login use case
        // second.
        return newInstance(this.loginInteractor.get(), this.loginStateMapper.get());
    }
}
