/*
 * Supplies a TranslationOverrideFromConfigServiceUseCase that the module builds from a Jackson
 * ObjectMapper and a LocalizationManager, and fails on a null result. get() hands both stored
 * providers to provideInstance, which resolves the ObjectMapper first and then the
 * LocalizationManager. It passes them to proxyProvideTranslationOverrideFromConfigServiceUseCase,
 * where the module method is called under a null check. No instance is kept, so each get() call
 * asks the module again.
 */
package net.brasaro.go.platform.module.app;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.TranslationOverrideFromConfigServiceUseCase;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class PlatformModule_ProvideTranslationOverrideFromConfigServiceUseCaseFactory implements Factory<TranslationOverrideFromConfigServiceUseCase> {
    private PlatformModule module;

    /**
     * Source of the Jackson ObjectMapper passed to the module; resolved once per get() call.
     */
    private Provider<ObjectMapper> objectMapperProvider;

    private Provider<LocalizationManager> localizationManagerProvider;

    /**
     * Only records the arguments; create produces the same object through a static call.
     */
    public PlatformModule_ProvideTranslationOverrideFromConfigServiceUseCaseFactory(PlatformModule module, Provider<ObjectMapper> objectMapperProvider, Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.objectMapperProvider = objectMapperProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    public static PlatformModule_ProvideTranslationOverrideFromConfigServiceUseCaseFactory create(PlatformModule module, Provider<ObjectMapper> objectMapperProvider, Provider<LocalizationManager> localizationManagerProvider) {
        return new PlatformModule_ProvideTranslationOverrideFromConfigServiceUseCaseFactory(module, objectMapperProvider, localizationManagerProvider);
    }

    @Override
    public TranslationOverrideFromConfigServiceUseCase get() {  
        return provideInstance(module, objectMapperProvider, localizationManagerProvider);
    }

    public static TranslationOverrideFromConfigServiceUseCase provideInstance(PlatformModule module, Provider<ObjectMapper> objectMapperProvider, Provider<LocalizationManager> localizationManagerProvider) { 
        return proxyProvideTranslationOverrideFromConfigServiceUseCase(module, objectMapperProvider.get(), localizationManagerProvider.get());
    }

    /**
     * Usable with values that are already resolved; a null from the module throws a
     * NullPointerException with the given message.
     */
    public static TranslationOverrideFromConfigServiceUseCase proxyProvideTranslationOverrideFromConfigServiceUseCase(PlatformModule instance, ObjectMapper objectMapper, LocalizationManager localizationManager) {  
        return Preconditions.checkNotNull(instance.provideTranslationOverrideFromConfigServiceUseCase(objectMapper, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
