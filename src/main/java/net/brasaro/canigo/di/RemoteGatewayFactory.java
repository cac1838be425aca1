/*
 * Supplies the FragmentFactory returned by CanIGoModule.provideFragmentCreator, needing only the
 * module. Each get() calls the module again and rejects a null result with a NullPointerException.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.canigo.fragments.FragmentFactory;

public final class RemoteGatewayFactory implements Factory<FragmentFactory> {
    private final CanIGoModule module;

    public RemoteGatewayFactory(CanIGoModule module) {
        this.module = module;
    }

    @Override
    public FragmentFactory get() {
        return provideRemoteGateway(module);
    }

    public static FragmentFactory provideRemoteGateway(CanIGoModule module) {
        FragmentFactory fragmentFactory = module.provideFragmentCreator();
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return fragmentFactory;
    }
}
