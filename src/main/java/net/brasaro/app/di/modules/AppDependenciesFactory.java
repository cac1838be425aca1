/*
 * Supplies a CategoryDataMapper to the Dagger graph by passing a StringResources instance to
 * AppModule.createCategoryDataMapper. The static provide method can be called directly with values
 * that are already resolved. get() instead pulls StringResources from its provider on each call
 * and then delegates to that static method. In this document, CategoryRepositoryFactory takes a
 * CategoryDataMapper as one of its inputs.
 */
package net.brasaro.app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.categories.mapping.CategoryDataMapper;
import net.brasaro.shell.android.resources.StringResources;

public final class AppDependenciesFactory implements Factory<CategoryDataMapper> {
    private final AppModule module;

    private final Provider<StringResources> stringResourcesProvider;

    public AppDependenciesFactory(AppModule appModule, Provider<StringResources> stringResourcesProvider) {
        this.module = appModule;
        this.stringResourcesProvider = stringResourcesProvider;
    }

    public static AppDependenciesFactory create(AppModule appModule, Provider<StringResources> stringResourcesProvider) {
        return new AppDependenciesFactory(appModule, stringResourcesProvider);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
     * null never reaches a consumer.
     */
    public static CategoryDataMapper provideAppDependencies(AppModule appModule, StringResources stringResources) {
        CategoryDataMapper categoryDataMapper = appModule.createCategoryDataMapper(stringResources);
        Preconditions.checkNotNullFromProvides(categoryDataMapper);
        return categoryDataMapper;
    }

    @Override
    public CategoryDataMapper get() {
        return provideAppDependencies(this.module, this.stringResourcesProvider.get());
    }
}
