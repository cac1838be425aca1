/*
 * Produces a BridgeHandler by handing the resolved IdentityManager to
 * IdentityModule.createAuthHandoffBridge and rejecting a null result.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.IdentityManager;
import net.brasaro.shell.bridge.BridgeHandler;

public final class SessionEventFactory implements Factory<BridgeHandler> {
    private final Provider<IdentityManager> identityManagerProvider;
    private final IdentityModule module;

    public SessionEventFactory(IdentityModule identityModule, Provider<IdentityManager> identityManagerProvider) {
        this.module = identityModule;
        this.identityManagerProvider = identityManagerProvider;
    }

    @Override
    public BridgeHandler get() {
        // The IdentityManager is resolved, and the module is asked for a handler, on every get().
        // There is no create() factory method.
        return createAuthHandoffBridge(this.module, this.identityManagerProvider.get());
    }

    public static BridgeHandler createAuthHandoffBridge(IdentityModule identityModule, IdentityManager identityManager) {
        BridgeHandler createAuthHandoffBridge = identityModule.createAuthHandoffBridge(identityManager);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(createAuthHandoffBridge);
        return createAuthHandoffBridge;
    }
}
