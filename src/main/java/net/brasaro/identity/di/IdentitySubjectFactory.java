/*
 * Supplies a BehaviorSubject of AuthInfo created by IdentityModule.createAuthStateSubject. The
 * factory needs no providers; get simply calls the module through provideIdentitySubject.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import net.brasaro.identity.nid.entity.AuthInfo;

public final class IdentitySubjectFactory implements Factory<BehaviorSubject<AuthInfo>> {
    private final IdentityModule module;

    public IdentitySubjectFactory(IdentityModule identityModule) {
        this.module = identityModule;
    }

    public static IdentitySubjectFactory create(IdentityModule identityModule) {
        return new IdentitySubjectFactory(identityModule);
    }

    public static BehaviorSubject<AuthInfo> provideIdentitySubject(IdentityModule identityModule) {
        BehaviorSubject<AuthInfo> createAuthStateSubject = identityModule.createAuthStateSubject();
        Preconditions.checkNotNullFromProvides(createAuthStateSubject);
        return createAuthStateSubject;
    }

    @Override // javax.inject.Provider
    public BehaviorSubject<AuthInfo> get() {
        // Each get asks the module again. If the module builds a new subject per call, separate
        // callers would not see each other's emitted values.
        return provideIdentitySubject(this.module);
    }
}
