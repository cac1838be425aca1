/*
 * Supplies an ExperimentParameterProvider by passing eight values to
 * NidModule.createUserInfoStore: two SharedPreferences, a context, app build info, a logger, an
 * initial-user-info interactor, a resource locale provider and culture preferences. get resolves
 * all eight providers in order and calls the static provideShellGo, which rejects a null result
 * from the module. This factory takes NidModule, not the NidModule2 used by several sibling
 * factories.
 */
package net.brasaro.identity.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.nid.core.GetInitialUserInfoInteractor;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ShellGoFactory implements Factory<ExperimentParameterProvider> {
    private final Provider<AppBuildInfo> appBuildInfoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<GetInitialUserInfoInteractor> userInfoInteractorProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesProvider;
    private final Provider<ResourceLocaleProvider> localeProvider;
    private final Provider<Logger> loggerProvider;
    private final NidModule module;
    /**
     * The two SharedPreferences providers share a type, so only their position tells them apart.
     * The first constructor argument lands here and is passed first to the module.
     */
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<SharedPreferences> secondPreferencesProvider;

    /**
     * The parameter order is module, first preferences, second preferences, context, build info,
     * logger, interactor, locale provider, culture preferences. The field declaration order is
     * different, so wire by this parameter position, not by field order.
     */
    public ShellGoFactory(NidModule nidModule, Provider<SharedPreferences> provider, Provider<SharedPreferences> provider2, Provider<Context> provider3, Provider<AppBuildInfo> provider4, Provider<Logger> provider5, Provider<GetInitialUserInfoInteractor> provider6, Provider<ResourceLocaleProvider> provider7, Provider<CulturePreferencesRepository> provider8) {
        this.module = nidModule;
        this.preferencesProvider = provider;
        this.secondPreferencesProvider = provider2;
        this.contextProvider = provider3;
        this.appBuildInfoProvider = provider4;
        this.loggerProvider = provider5;
        this.userInfoInteractorProvider = provider6;
        this.localeProvider = provider7;
        this.culturePreferencesProvider = provider8;
    }

    public static ShellGoFactory create(NidModule nidModule, Provider<SharedPreferences> provider, Provider<SharedPreferences> provider2, Provider<Context> provider3, Provider<AppBuildInfo> provider4, Provider<Logger> provider5, Provider<GetInitialUserInfoInteractor> provider6, Provider<ResourceLocaleProvider> provider7, Provider<CulturePreferencesRepository> provider8) {
        return new ShellGoFactory(nidModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static ExperimentParameterProvider provideShellGo(NidModule nidModule, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2, Context context, AppBuildInfo appBuildInfo, Logger logger, GetInitialUserInfoInteractor getInitialUserInfoInteractor, ResourceLocaleProvider resourceLocaleProvider, CulturePreferencesRepository culturePreferencesRepository) {
        // Swapping the two SharedPreferences arguments would still compile because their types
        // match. The module tells them apart only by position.
        ExperimentParameterProvider createUserInfoStore = nidModule.createUserInfoStore(sharedPreferences, sharedPreferences2, context, appBuildInfo, logger, getInitialUserInfoInteractor, resourceLocaleProvider, culturePreferencesRepository);
        Preconditions.checkNotNullFromProvides(createUserInfoStore);
        return createUserInfoStore;
    }

    @Override // javax.inject.Provider
    public ExperimentParameterProvider get() {
        // All eight providers are read on every call with no caching. If one throws, the module is
        // not called.
        return provideShellGo(this.module, this.preferencesProvider.get(), this.secondPreferencesProvider.get(), this.contextProvider.get(), this.appBuildInfoProvider.get(), this.loggerProvider.get(), this.userInfoInteractorProvider.get(), this.localeProvider.get(), this.culturePreferencesProvider.get());
    }
}
