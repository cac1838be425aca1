/*
 * Supplies a StartupTask by passing a ReactNativeAppStart, resolved on each get(), to the module's
 * provideAppStartProvider. A null result raises NullPointerException.
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.reactnativecore.startup.ReactNativeAppStart;
import net.brasaro.shell.gateway.StartupTask;

public final class ShellBridgeFactory implements Factory<StartupTask> {
    private final ReactNativeCoreModule module;
    private final Provider<ReactNativeAppStart> coreContractProvider;

    public ShellBridgeFactory(ReactNativeCoreModule module, Provider<ReactNativeAppStart> provider) {
        this.module = module;
        this.coreContractProvider = provider;
    }

    public static StartupTask provideShellBridge(ReactNativeCoreModule module, ReactNativeAppStart contract) {
        return Preconditions.checkNotNullFromProvides(module.provideAppStartProvider(contract));
    }

    @Override // javax.inject.Provider
    public StartupTask get() {
        // Resolves the app-start dependency only when get() runs, not when the factory is built.
        return provideShellBridge(this.module, this.coreContractProvider.get());
    }
}
