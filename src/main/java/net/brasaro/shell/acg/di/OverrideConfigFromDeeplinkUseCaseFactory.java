/*
 * Creates the OverrideConfigFromDeeplinkUseCase from a SharedPreferencesProvider, a Context and a
 * GetInitialUserInfoInteractor through the ACGComponent. get() resolves the three providers in
 * that order and passes them to the static provideOverrideConfigFromDeeplinkUseCase, which throws
 * NullPointerException if the module returns null. No state is kept beyond the four fields set in
 * the constructor.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.nid.core.GetInitialUserInfoInteractor;
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class OverrideConfigFromDeeplinkUseCaseFactory implements Factory<OverrideConfigFromDeeplinkUseCase> {
    private final ACGComponent module;
    /**
     * A Provider of SharedPreferencesProvider, not of SharedPreferences itself; get() yields the
     * provider object that the module receives.
     */
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private final Provider<Context> contextProvider;
    private final Provider<GetInitialUserInfoInteractor> interactorProvider;

    public OverrideConfigFromDeeplinkUseCaseFactory(ACGComponent module, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<GetInitialUserInfoInteractor> interactorProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.contextProvider = contextProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static OverrideConfigFromDeeplinkUseCaseFactory create(ACGComponent module, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<Context> contextProvider, Provider<GetInitialUserInfoInteractor> interactorProvider) {
        return new OverrideConfigFromDeeplinkUseCaseFactory(module, sharedPreferencesProvider, contextProvider, interactorProvider);
    }

    /**
     * Static form for callers that already hold all three dependencies, with the same null check
     * on the module result.
     */
    public static OverrideConfigFromDeeplinkUseCase provideOverrideConfigFromDeeplinkUseCase(ACGComponent module, SharedPreferencesProvider sharedPreferencesProvider, Context context, GetInitialUserInfoInteractor interactor) {
        return (OverrideConfigFromDeeplinkUseCase) Preconditions.checkNotNullFromProvides(module.provideOverrideConfigFromDeeplinkUseCase(sharedPreferencesProvider, context, interactor));
    }

    @Override // javax.inject.Provider
    public OverrideConfigFromDeeplinkUseCase get() {
        // If any of the three providers throws, the module method is not reached.
        return provideOverrideConfigFromDeeplinkUseCase(this.module, this.sharedPreferencesProvider.get(), this.contextProvider.get(), this.interactorProvider.get());
    }
}
