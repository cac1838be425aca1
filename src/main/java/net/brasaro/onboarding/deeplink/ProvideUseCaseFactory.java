/*
 * Provides the DeferredDeepLinkResolverUseCase that DeeplinkModule builds from a deeplink result
 * Subject. get() first resolves the subject from its provider, then hands it with the stored
 * module to proxyProvideUseCase, which calls provideUseCase and checks the result.
 */
package net.brasaro.onboarding.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import net.brasaro.onboarding.contract.DeeplinkResult;
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase;

public final class ProvideUseCaseFactory implements Factory<DeferredDeepLinkResolverUseCase> {
    private final DeeplinkModule module;
    /**
     * Whether the use case shares its subject with other injected classes depends on what this
     * provider returns on each call.
     */
    private final Provider<Subject<DeeplinkResult>> subjectProvider;

    public ProvideUseCaseFactory(DeeplinkModule deeplinkModule, Provider<Subject<DeeplinkResult>> provider) {
        this.module = deeplinkModule;
        this.subjectProvider = provider;
    }

    public static ProvideUseCaseFactory create(DeeplinkModule deeplinkModule, Provider<Subject<DeeplinkResult>> provider) {
        return new ProvideUseCaseFactory(deeplinkModule, provider);
    }

    public static DeferredDeepLinkResolverUseCase proxyProvideUseCase(DeeplinkModule deeplinkModule, Subject<DeeplinkResult> subject) {
        DeferredDeepLinkResolverUseCase provideUseCase = deeplinkModule.provideUseCase(subject);
        // A null use case from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideUseCase);
        return provideUseCase;
    }

    @Override // javax.inject.Provider
    public DeferredDeepLinkResolverUseCase get() {
        return proxyProvideUseCase(this.module, this.subjectProvider.get());
    }
}
