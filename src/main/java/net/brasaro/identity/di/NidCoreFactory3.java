/*
 * Exposes a ChangePasswordUseCaseImpl as the ChangePasswordUseCase interface by passing it through
 * IdentityModule.createChangePasswordUseCase. get() resolves the implementation from its provider
 * on each call. provideNidCore throws a NullPointerException if the module returns null.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.nid.core.ChangePasswordUseCase;
import net.brasaro.identity.nid.core.ChangePasswordUseCaseImpl;

public final class NidCoreFactory3 implements Factory<ChangePasswordUseCase> {
    private final IdentityModule module;

    /**
     * The provider yields the concrete class, while users of this factory see only the interface
     * type.
     */
    private final Provider<ChangePasswordUseCaseImpl> nidCoreProvider;

    public NidCoreFactory3(
            IdentityModule module,
            Provider<ChangePasswordUseCaseImpl> nidCoreProvider) {
        this.module = module;
        this.nidCoreProvider = nidCoreProvider;
    }

    @Override
    public ChangePasswordUseCase get() {
        return provideNidCore(module, nidCoreProvider.get());
    }

    public static NidCoreFactory3 create(
            IdentityModule module,
            Provider<ChangePasswordUseCaseImpl> nidCoreProvider) {
        return new NidCoreFactory3(module, nidCoreProvider);
    }

    public static ChangePasswordUseCase provideNidCore(
            IdentityModule instance,
            ChangePasswordUseCaseImpl nidCoreProvider) {
        return Preconditions.checkNotNullFromProvides(instance.createChangePasswordUseCase(nidCoreProvider));
    }
}
