/*
 * Turns an AuthStateProvider into a ConfigStep through NidModule2.provideCopyTidAction. get()
 * resolves the provider's instance per call, and provideShellStore throws if the module returns
 * null.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.step.ConfigStep;

public final class ShellStoreFactory implements Factory<ConfigStep> {
    private final NidModule2 module;

    /**
     * Each get() resolves this Provider to one AuthStateProvider, and that instance, not the
     * Provider, reaches the module.
     */
    private final Provider<AuthStateProvider> authState;

    public ShellStoreFactory(NidModule2 module, Provider<AuthStateProvider> authState) {
        this.module = module;
        this.authState = authState;
    }

    @Override
    public ConfigStep get() {
        return provideShellStore(module, authState.get());
    }

    public static ShellStoreFactory create(NidModule2 module,
            Provider<AuthStateProvider> authState) {
        return new ShellStoreFactory(module, authState);
    }

    public static ConfigStep provideShellStore(NidModule2 instance, AuthStateProvider authState) {
        return Preconditions.checkNotNullFromProvides(instance.provideCopyTidAction(authState));
    }
}
