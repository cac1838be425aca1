/*
 * Supplies IdentifyFirstVerticalHandler by passing a Storage<String> to
 * PlatformModule.provideIdentifyFirstVerticalHandler. get() pulls the storage from its Provider,
 * hands it to the proxy, and the proxy null-checks the module's result. No handler or storage is
 * kept between calls.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.go.datahandler.general.Storage;

public final class PlatformModule_ProvideIdentifyFirstVerticalHandlerFactory implements Factory<IdentifyFirstVerticalHandler> {
    private final PlatformModule module;

    /**
     * The Provider is typed to Storage<String>, and it is resolved once per get() call.
     */
    private final Provider<Storage<String>> storageProvider;

    public PlatformModule_ProvideIdentifyFirstVerticalHandlerFactory(PlatformModule module, Provider<Storage<String>> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public IdentifyFirstVerticalHandler get() {
        return provideInstance(module, storageProvider);
    }

    public static IdentifyFirstVerticalHandler provideInstance(PlatformModule module, Provider<Storage<String>> storageProvider) {
        // The storage is obtained first, so an exception from its provider prevents the module
        // method from running.
        return proxyProvideIdentifyFirstVerticalHandler(module, storageProvider.get());
    }

    public static PlatformModule_ProvideIdentifyFirstVerticalHandlerFactory create(PlatformModule module, Provider<Storage<String>> storageProvider) {
        // This only wraps its arguments, and null checks happen later, when get() runs.
        return new PlatformModule_ProvideIdentifyFirstVerticalHandlerFactory(module, storageProvider);
    }

    public static IdentifyFirstVerticalHandler proxyProvideIdentifyFirstVerticalHandler(PlatformModule instance, Storage<String> storage) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideIdentifyFirstVerticalHandler(storage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
