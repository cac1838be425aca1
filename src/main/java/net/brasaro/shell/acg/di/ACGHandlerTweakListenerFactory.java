/*
 * Turns a TweakGateway into a DeferredTask binding: the handler passes through the ACGComponent's
 * provideACGHandlerTweakListener call and is then cast.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.startup.TweakGateway;
import net.brasaro.shell.gateway.DeferredTask;

public final class ACGHandlerTweakListenerFactory implements Factory<DeferredTask> {
    private final ACGComponent module;
    private final Provider<TweakGateway> handlerProvider;

    public ACGHandlerTweakListenerFactory(ACGComponent module, Provider<TweakGateway> handlerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    public static DeferredTask provideACGHandlerTweakListener(ACGComponent module, TweakGateway handler) {
        // The module's result is not used; the given instance itself is returned.
        module.provideACGHandlerTweakListener(handler);
        // The cast throws ClassCastException if the handler's runtime class does not implement
        // DeferredTask. A null handler throws NullPointerException, but only after the module
        // method has already run with it.
        return (DeferredTask) Preconditions.checkNotNullFromProvides(handler);
    }

    @Override // javax.inject.Provider
    public DeferredTask get() {
        return provideACGHandlerTweakListener(this.module, this.handlerProvider.get());
    }
}
