/*
 * Creates a PrivacySettingsViewModel for Dagger from seven providers covering auth state, profile
 * events, schedulers, a value callback, account deletion, identity and event logging. get() reads
 * each provider once, in field order, and passes the results to the static provide. provide
 * forwards them unchanged to the view model constructor. Nothing is cached, so each get() gives a
 * new view model.
 */
package net.brasaro.profile.privacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.nid.core.DeleteAccountRepository;
import net.brasaro.profile.contract.ProfileEventSource;
import net.brasaro.profile.contract.ValueCallback;
import net.brasaro.profile.logging.ProfileEventLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ProfilePresenterFactory implements Factory<PrivacySettingsViewModel> {
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<ProfileEventSource> eventSource;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<ValueCallback> valueCallback;
    private final Provider<DeleteAccountRepository> deleteAccountRepository;
    private final Provider<IdentityManager> identityManager;
    private final Provider<ProfileEventLogger> eventLogger;

    /**
     * Only stores the providers; none is read until get() runs, so dependencies are resolved when
     * a view model is created rather than when the factory is.
     */
    public ProfilePresenterFactory(Provider<AuthStateProvider> authStateProvider, Provider<ProfileEventSource> eventSource, Provider<SchedulerProvider> schedulerProvider, Provider<ValueCallback> valueCallback, Provider<DeleteAccountRepository> deleteAccountRepository, Provider<IdentityManager> identityManager, Provider<ProfileEventLogger> eventLogger) {
        this.authStateProvider = authStateProvider;
        this.eventSource = eventSource;
        this.schedulerProvider = schedulerProvider;
        this.valueCallback = valueCallback;
        this.deleteAccountRepository = deleteAccountRepository;
        this.identityManager = identityManager;
        this.eventLogger = eventLogger;
    }

    public static ProfilePresenterFactory create(Provider<AuthStateProvider> authStateProvider, Provider<ProfileEventSource> eventSource, Provider<SchedulerProvider> schedulerProvider, Provider<ValueCallback> valueCallback, Provider<DeleteAccountRepository> deleteAccountRepository, Provider<IdentityManager> identityManager, Provider<ProfileEventLogger> eventLogger) {
        return new ProfilePresenterFactory(authStateProvider, eventSource, schedulerProvider, valueCallback, deleteAccountRepository, identityManager, eventLogger);
    }

    /**
     * No null checks are made here; whatever the providers return, including null, reaches the
     * constructor as is.
     */
    public static PrivacySettingsViewModel provide(AuthStateProvider authStateProvider, ProfileEventSource eventSource, SchedulerProvider schedulerProvider, ValueCallback valueCallback, DeleteAccountRepository deleteAccountRepository, IdentityManager identityManager, ProfileEventLogger eventLogger) {
        return new PrivacySettingsViewModel(authStateProvider, eventSource, schedulerProvider, valueCallback, deleteAccountRepository, identityManager, eventLogger);
    }

    @Override
    public PrivacySettingsViewModel get() {
        // If any provider throws, no view model is created and the exception propagates to the
        // caller of get().
        return provide(authStateProvider.get(), eventSource.get(), schedulerProvider.get(), valueCallback.get(), deleteAccountRepository.get(), identityManager.get(), eventLogger.get());
    }
}
