/*
 * Turns a Retrofit into a CategoryDataService through AppModule.createCategoryDataService. get()
 * asks retrofitProvider for a Retrofit on each call and passes it to the static provide method,
 * which callers may also use directly. RetrofitFactory in this document provides the Retrofit type
 * that this factory consumes.
 */
package net.brasaro.app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.categories.service.CategoryDataService;

import retrofit2.Retrofit;

public final class CategoryDataServiceFactory implements Factory<CategoryDataService> {
    private final AppModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CategoryDataServiceFactory(AppModule appModule, Provider<Retrofit> retrofitProvider) {
        this.module = appModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static CategoryDataServiceFactory create(AppModule appModule, Provider<Retrofit> retrofitProvider) {
        return new CategoryDataServiceFactory(appModule, retrofitProvider);
    }

    public static CategoryDataService provideCategoryDataService(AppModule appModule, Retrofit retrofit) {
        CategoryDataService categoryDataService = appModule.createCategoryDataService(retrofit);
        // A null service from the module ends here with a NullPointerException instead of being
        // injected.
        Preconditions.checkNotNullFromProvides(categoryDataService);
        return categoryDataService;
    }

    @Override
    public CategoryDataService get() {
        return provideCategoryDataService(this.module, this.retrofitProvider.get());
    }
}
