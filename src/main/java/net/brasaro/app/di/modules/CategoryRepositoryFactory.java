/*
 * Assembles a CategoryDataRepositoryImpl from three inputs: a CategoryDataService, a
 * CategoryDataMapper and a SchedulerProvider. It does so by calling
 * AppModule.createCategoryDataRepositoryImpl. get() resolves all three providers and passes them,
 * together with the module, to the static provide method. Nothing here caches the result, so each
 * get() repeats both the resolution and the module call. LocaleRepositoryFactory in this document
 * takes this concrete type as input.
 */
package net.brasaro.app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.categories.mapping.CategoryDataMapper;
import net.brasaro.app.category.cache.CategoryDataRepositoryImpl;
import net.brasaro.app.data.categories.service.CategoryDataService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class CategoryRepositoryFactory implements Factory<CategoryDataRepositoryImpl> {
    private final AppModule module;

    private final Provider<CategoryDataService> serviceProvider;

    /**
     * Yields the CategoryDataMapper, the type that AppDependenciesFactory provides.
     */
    private final Provider<CategoryDataMapper> appDependenciesProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public CategoryRepositoryFactory(AppModule appModule, Provider<CategoryDataService> serviceProvider, Provider<CategoryDataMapper> appDependenciesProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = appModule;
        this.serviceProvider = serviceProvider;
        this.appDependenciesProvider = appDependenciesProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static CategoryRepositoryFactory create(AppModule appModule, Provider<CategoryDataService> serviceProvider, Provider<CategoryDataMapper> appDependenciesProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new CategoryRepositoryFactory(appModule, serviceProvider, appDependenciesProvider, schedulerProvider);
    }

    /**
     * Throws a NullPointerException if createCategoryDataRepositoryImpl returns null.
     */
    public static CategoryDataRepositoryImpl provideCategoryRepository(AppModule appModule, CategoryDataService service, CategoryDataMapper appDependencies, SchedulerProvider schedulerProvider) {
        CategoryDataRepositoryImpl categoryDataRepositoryImpl = appModule.createCategoryDataRepositoryImpl(service, appDependencies, schedulerProvider);
        Preconditions.checkNotNullFromProvides(categoryDataRepositoryImpl);
        return categoryDataRepositoryImpl;
    }

    @Override
    public CategoryDataRepositoryImpl get() {
        // Java evaluates arguments left to right, so the service is resolved before the mapper and
        // the scheduler. An exception from any of these providers stops the call before the module
        // runs.
        return provideCategoryRepository(this.module, this.serviceProvider.get(), this.appDependenciesProvider.get(), this.schedulerProvider.get());
    }
}
