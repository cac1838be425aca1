/*
 * Builds an InspirationUrlBuilder for injection. get() obtains an ExploreSearchParamsBuilder from
 * its provider on every call and hands it to ServicesModule, which constructs a new url builder
 * around it. The static provideInstance lets callers that already hold a params builder skip the
 * provider.
 */
package net.brasaro.go.di3;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.InspirationUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.ExploreSearchParamsBuilder;

public final class DeeplinkFallbackUseCaseFactory implements Factory<InspirationUrlBuilder> {
    private final ServicesModule module;

    private final Provider<ExploreSearchParamsBuilder> paramsProvider;

    public DeeplinkFallbackUseCaseFactory(ServicesModule module,
                                             Provider<ExploreSearchParamsBuilder> params) {
        this.module = module;
        this.paramsProvider = params;
    }

    @Override
    public InspirationUrlBuilder get() {
        // The provider is queried again on each call, so each get() yields a new url builder over
        // whatever params builder that provider returns.
        return provideInstance(module, paramsProvider.get());
    }

    public static DeeplinkFallbackUseCaseFactory create(ServicesModule module,
                                                        Provider<ExploreSearchParamsBuilder> params) {
        return new DeeplinkFallbackUseCaseFactory(module, params);
    }

    public static InspirationUrlBuilder provideInstance(ServicesModule module,
                                                              ExploreSearchParamsBuilder params) {

        InspirationUrlBuilder useCase = module.provideDeeplinkFallbackUseCase(params);
        // Guards against a null from the module method by throwing NullPointerException before the
        // builder reaches any injection site.
        dagger.internal.Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
