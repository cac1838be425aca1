/*
 * Supplies the deeplink result Subject declared by DeeplinkModule.provideSubject, calling the
 * module on every get() with no caching in this factory.
 */
package net.brasaro.onboarding.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import net.brasaro.onboarding.contract.DeeplinkResult;

public final class ProvideSubjectFactory implements Factory<Subject<DeeplinkResult>> {
    private final DeeplinkModule module;

    public ProvideSubjectFactory(DeeplinkModule deeplinkModule) {
        this.module = deeplinkModule;
    }

    public static ProvideSubjectFactory create(DeeplinkModule deeplinkModule) {
        return new ProvideSubjectFactory(deeplinkModule);
    }

    /**
     * The module's return value is checked before it is handed out; null throws
     * NullPointerException, so injected classes never receive a null subject.
     */
    public static Subject<DeeplinkResult> proxyProvideSubject(DeeplinkModule deeplinkModule) {
        Subject<DeeplinkResult> provideSubject = deeplinkModule.provideSubject();
        Preconditions.checkNotNullFromProvides(provideSubject);
        return provideSubject;
    }

    @Override // javax.inject.Provider
    public Subject<DeeplinkResult> get() {
        return proxyProvideSubject(this.module);
    }
}
