/*
 * Supplies a StartupTask by asking NidModule2.provideNidAccountBridge to build it from an
 * NidAuthManager, a CredentialStore and a SessionManager. get resolves the three providers and
 * calls the static provideGoApi, which can also be called directly with plain values.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.app.StartupTask;
import net.brasaro.identity.nid.core.NidAuthManager;
import net.brasaro.identity.nid.entity.SessionManager;
import net.brasaro.identity.travellerid.core.CredentialStore;

public final class GoApiFactory implements Factory<StartupTask> {
    private final Provider<NidAuthManager> identityStoreProvider;
    private final NidModule2 module;
    private final Provider<SessionManager> nidEntityProvider;
    private final Provider<CredentialStore> travellerIdProvider;

    /**
     * Field names do not follow the types: identityStoreProvider holds the NidAuthManager
     * provider, and travellerIdProvider holds the CredentialStore provider. Match them by type.
     */
    public GoApiFactory(NidModule2 nidModule2, Provider<NidAuthManager> provider, Provider<CredentialStore> provider2, Provider<SessionManager> provider3) {
        this.module = nidModule2;
        this.identityStoreProvider = provider;
        this.travellerIdProvider = provider2;
        this.nidEntityProvider = provider3;
    }

    public static StartupTask provideGoApi(NidModule2 nidModule2, NidAuthManager nidAuthManager, CredentialStore credentialStore, SessionManager sessionManager) {
        StartupTask provideNidAccountBridge = nidModule2.provideNidAccountBridge(nidAuthManager, credentialStore, sessionManager);
        // A null from the module throws here, so get never returns null.
        Preconditions.checkNotNullFromProvides(provideNidAccountBridge);
        return provideNidAccountBridge;
    }

    @Override // javax.inject.Provider
    public StartupTask get() {
        return provideGoApi(this.module, this.identityStoreProvider.get(), this.travellerIdProvider.get(), this.nidEntityProvider.get());
    }
}
