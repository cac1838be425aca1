/*
 * Builds a ChangePasswordViewModel for Dagger from four injected providers. get() pulls one value
 * from each provider and hands them to the static provide, which calls the view model's
 * constructor. No instance is cached here, so each get() call yields a new view model built from
 * whatever the providers return at that moment. The static create and provide let other code build
 * the factory or the view model directly without going through get().
 */
package net.brasaro.profile.changepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.nid.core.ChangePasswordUseCase;
import net.brasaro.profile.logging.ProfileEventLogger;

public final class ProfileSessionPresenterFactory implements Factory<ChangePasswordViewModel> {
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<ChangePasswordUseCase> changePasswordUseCase;
    private final Provider<CoroutineScope> viewModelScope;
    private final Provider<ProfileEventLogger> profileLogger;

    public ProfileSessionPresenterFactory(Provider<AuthStateProvider> authStateProvider, Provider<ChangePasswordUseCase> changePasswordUseCase, Provider<CoroutineScope> viewModelScope, Provider<ProfileEventLogger> profileLogger) {
        this.authStateProvider = authStateProvider;
        this.changePasswordUseCase = changePasswordUseCase;
        this.viewModelScope = viewModelScope;
        this.profileLogger = profileLogger;
    }

    public static ProfileSessionPresenterFactory create(Provider<AuthStateProvider> authStateProvider, Provider<ChangePasswordUseCase> changePasswordUseCase, Provider<CoroutineScope> viewModelScope, Provider<ProfileEventLogger> profileLogger) {
        return new ProfileSessionPresenterFactory(authStateProvider, changePasswordUseCase, viewModelScope, profileLogger);
    }

    /**
     * Arguments go to the ChangePasswordViewModel constructor in this order: auth state, use case,
     * scope, logger; no null check is made on any of them.
     */
    public static ChangePasswordViewModel provide(AuthStateProvider authStateProvider, ChangePasswordUseCase changePasswordUseCase, CoroutineScope viewModelScope, ProfileEventLogger profileLogger) {
        return new ChangePasswordViewModel(authStateProvider, changePasswordUseCase, viewModelScope, profileLogger);
    }

    @Override
    public ChangePasswordViewModel get() {
        // Providers are read in parameter order. A provider that returns a shared instance gives
        // the same object on every call, while the view model itself is new each time.
        return provide(authStateProvider.get(), changePasswordUseCase.get(), viewModelScope.get(), profileLogger.get());
    }
}
