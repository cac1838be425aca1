/*
 * Supplies OverrideConfigFromDeeplinkAcgConfigurationInterceptor instances through Dagger's
 * Factory contract, building each from a use case and an ObjectMapper. The get method hands the
 * stored providers to the static provideInstance, which resolves them and calls the constructor;
 * create wraps providers in a factory, while the last method builds from values already in hand.
 */
package net.brasaro.shell.acg.tweak.overrideconfigfromdeeplink;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory implements Factory<OverrideConfigFromDeeplinkAcgConfigurationInterceptor> {
    private final Provider<OverrideConfigFromDeeplinkUseCase> useCaseProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    public OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory(Provider<OverrideConfigFromDeeplinkUseCase> useCaseProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.useCaseProvider = useCaseProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * The factory keeps no instance, so each call builds a new interceptor; whether its
     * dependencies are shared depends on how the providers are scoped.
     */
    @Override
    public OverrideConfigFromDeeplinkAcgConfigurationInterceptor get() {
        return provideInstance(this.useCaseProvider, this.objectMapperProvider);
    }

    /**
     * Resolves the use case before the ObjectMapper, the order the constructor takes them.
     */
    public static OverrideConfigFromDeeplinkAcgConfigurationInterceptor provideInstance(Provider<OverrideConfigFromDeeplinkUseCase> useCaseProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new OverrideConfigFromDeeplinkAcgConfigurationInterceptor(useCaseProvider.get(), objectMapperProvider.get());
    }

    public static OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory create(Provider<OverrideConfigFromDeeplinkUseCase> useCaseProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new OverrideConfigFromDeeplinkAcgConfigurationInterceptor_Factory(useCaseProvider, objectMapperProvider);
    }

    /**
     * Bypasses providers entirely.
     */
    public static OverrideConfigFromDeeplinkAcgConfigurationInterceptor newOverrideConfigFromDeeplinkAcgConfigurationInterceptor(OverrideConfigFromDeeplinkUseCase useCase, ObjectMapper objectMapper) {
        return new OverrideConfigFromDeeplinkAcgConfigurationInterceptor(useCase, objectMapper);
    }
}
