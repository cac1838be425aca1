/*
 * Supplies a SingleLiveEvent of BridgeTarget created by IdentityModule.createEventDispatcher, with
 * a not-null check on the result.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.bridge.BridgeTarget;
import net.brasaro.shell.util.live.SingleLiveEvent;

public final class ResultHolderFactory implements Factory<SingleLiveEvent<BridgeTarget>> {
    private final IdentityModule module;

    public ResultHolderFactory(IdentityModule identityModule) {
        this.module = identityModule;
    }

    @Override
    public SingleLiveEvent<BridgeTarget> get() {
        // No providers are involved, and each get() asks the module again. Sharing one event
        // object between injection sites therefore depends on the module or on scoping.
        return createEventDispatcher(this.module);
    }

    public static ResultHolderFactory create(IdentityModule identityModule) {
        ResultHolderFactory resultHolderFactory = new ResultHolderFactory(identityModule);
        return resultHolderFactory;
    }

    public static SingleLiveEvent<BridgeTarget> createEventDispatcher(IdentityModule identityModule) {
        SingleLiveEvent<BridgeTarget> createEventDispatcher = identityModule.createEventDispatcher();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(createEventDispatcher);
        return createEventDispatcher;
    }
}
