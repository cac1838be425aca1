/*
 * Supplies a ConfigStep built by the module's provideOpenCodeLabCommand from a NavigationRouter.
 * The router is resolved on each get().
 */
package net.brasaro.reactnativecore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.di2.NavigationRouter;

public final class DeviceInfoFactory implements Factory<ConfigStep> {
    private final ReactNativeCoreModule module;
    /**
     * Despite its name, this field provides a NavigationRouter, the only input to the module call.
     */
    private final Provider<NavigationRouter> deviceProvider;

    public DeviceInfoFactory(ReactNativeCoreModule module, Provider<NavigationRouter> provider) {
        this.module = module;
        this.deviceProvider = provider;
    }

    public static DeviceInfoFactory create(ReactNativeCoreModule module, Provider<NavigationRouter> provider) {
        return new DeviceInfoFactory(module, provider);
    }

    public static ConfigStep provideDeviceInfo(ReactNativeCoreModule module, NavigationRouter deviceProvider) {
        // Throws NullPointerException if the module returns null, so callers always get a
        // ConfigStep object.
        return Preconditions.checkNotNullFromProvides(module.provideOpenCodeLabCommand(deviceProvider));
    }

    @Override // javax.inject.Provider
    public ConfigStep get() {
        return provideDeviceInfo(this.module, this.deviceProvider.get());
    }
}
