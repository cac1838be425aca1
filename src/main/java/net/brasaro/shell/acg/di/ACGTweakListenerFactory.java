/*
 * Presents the ConfigInitializersGateway as a DeferredTask: the listener is passed to the
 * ACGComponent's provideACGTweakListener, and the same object is handed back after a cast.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.startup.ConfigInitializersGateway;
import net.brasaro.shell.gateway.DeferredTask;

public final class ACGTweakListenerFactory implements Factory<DeferredTask> {
    private final ACGComponent module;
    private final Provider<ConfigInitializersGateway> listenerProvider;

    public ACGTweakListenerFactory(ACGComponent module, Provider<ConfigInitializersGateway> listenerProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
    }

    public static DeferredTask provideACGTweakListener(ACGComponent module, ConfigInitializersGateway listener) {
        // The module's result is not used; the given instance itself is returned.
        module.provideACGTweakListener(listener);
        // ClassCastException results if the listener's class does not implement DeferredTask. A
        // null listener throws NullPointerException only after the module method has run.
        return (DeferredTask) Preconditions.checkNotNullFromProvides(listener);
    }

    @Override // javax.inject.Provider
    public DeferredTask get() {
        return provideACGTweakListener(this.module, this.listenerProvider.get());
    }
}
