/*
 * Supplies ExploreSearchParamsBuilder instances and needs no dependencies of its own. get() and
 * the static provideInstance both call the module's no-argument provide method, so every get()
 * returns a freshly constructed builder.
 */
package net.brasaro.go.di3;

import dagger.internal.Factory;

import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.ExploreSearchParamsBuilder;

public final class DeeplinkParamsBuilderFactory implements Factory<ExploreSearchParamsBuilder> {
    private final ServicesModule module;

    public DeeplinkParamsBuilderFactory(ServicesModule module) {
        this.module = module;
    }

    @Override
    public ExploreSearchParamsBuilder get() {
        return provideInstance(module);
    }

    public static DeeplinkParamsBuilderFactory create(ServicesModule module) {
        return new DeeplinkParamsBuilderFactory(module);
    }

    public static ExploreSearchParamsBuilder provideInstance(ServicesModule module) {

        ExploreSearchParamsBuilder paramsBuilder = module.provideDeeplinkParamsBuilder();
        // A null from the module stops here with NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(paramsBuilder);
        return paramsBuilder;
    }
}
