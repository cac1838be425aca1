/*
 * Produces the LocalizationManager binding from ProcessModule.provideLocalizationManager, which
 * takes a Context, the LocalizationDataProvider binding and a CommaProvider. get() goes through
 * provideInstance, which resolves the three providers. provideInstance then calls
 * proxyProvideLocalizationManager, which invokes the module and rejects null.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;

public final class ProcessModule_ProvideLocalizationManagerFactory implements Factory<LocalizationManager> {
    private final ProcessModule module;

    private final Provider<Context> contextProvider;

    /**
     * Resolving this provider runs the LocalizationDataProvider binding. When it is the unscoped
     * data-provider factory, each get() here also builds a new data provider and resolves that
     * factory's six inputs.
     */
    private final Provider<LocalizationDataProvider> dataProvider;

    private final Provider<CommaProvider> commaProvider;

    public ProcessModule_ProvideLocalizationManagerFactory(ProcessModule module, Provider<Context> contextProvider, Provider<LocalizationDataProvider> dataProvider, Provider<CommaProvider> commaProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.commaProvider = commaProvider;
    }

    @Override
    public LocalizationManager get() {
        return provideInstance(module, contextProvider, dataProvider, commaProvider);
    }

    /**
     * Resolves the Context first, then the data provider, then the CommaProvider. A failure in any
     * of them stops the call before the module is invoked.
     */
    public static LocalizationManager provideInstance(ProcessModule module, Provider<Context> contextProvider, Provider<LocalizationDataProvider> dataProvider, Provider<CommaProvider> commaProvider) {
        return proxyProvideLocalizationManager(module, contextProvider.get(), dataProvider.get(), commaProvider.get());
    }

    public static ProcessModule_ProvideLocalizationManagerFactory create(ProcessModule module, Provider<Context> contextProvider, Provider<LocalizationDataProvider> dataProvider, Provider<CommaProvider> commaProvider) {
        return new ProcessModule_ProvideLocalizationManagerFactory(module, contextProvider, dataProvider, commaProvider);
    }

    /**
     * Throws a NullPointerException with the message below if the module returns null.
     */
    public static LocalizationManager proxyProvideLocalizationManager(ProcessModule instance, Context context, LocalizationDataProvider dataProvider, CommaProvider commaProvider) {
        return Preconditions.checkNotNull(instance.provideLocalizationManager(context, dataProvider, commaProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
