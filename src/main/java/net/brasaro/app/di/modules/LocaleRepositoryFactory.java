/*
 * Exposes the CategoryDataRepository interface by passing a CategoryDataRepositoryImpl and a
 * CulturePreferencesRepository to AppModule.createCategoryDataRepository. Consumers therefore
 * depend on the interface, while the implementation stays a separate binding. get() resolves the
 * implementation first and the culture preferences second, then hands both to the static provide
 * method. That method rejects a null result with a NullPointerException. TopicRepositoryFactory in
 * this document takes a CategoryDataRepository as its localeRepositoryProvider input.
 */
package net.brasaro.app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.category.cache.CategoryDataRepository;
import net.brasaro.app.category.cache.CategoryDataRepositoryImpl;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class LocaleRepositoryFactory implements Factory<CategoryDataRepository> {
    private final AppModule module;

    /**
     * Yields CategoryDataRepositoryImpl, the same type that CategoryRepositoryFactory provides.
     */
    private final Provider<CategoryDataRepositoryImpl> localeRepositoryImplProvider;

    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

    public LocaleRepositoryFactory(AppModule appModule, Provider<CategoryDataRepositoryImpl> localeRepositoryImplProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
        this.module = appModule;
        this.localeRepositoryImplProvider = localeRepositoryImplProvider;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    }

    public static LocaleRepositoryFactory create(AppModule appModule, Provider<CategoryDataRepositoryImpl> localeRepositoryImplProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
        return new LocaleRepositoryFactory(appModule, localeRepositoryImplProvider, culturePreferencesRepositoryProvider);
    }

    public static CategoryDataRepository provideLocaleRepository(AppModule appModule, CategoryDataRepositoryImpl localeRepositoryImpl, CulturePreferencesRepository culturePreferencesRepository) {
        CategoryDataRepository categoryDataRepository = appModule.createCategoryDataRepository(localeRepositoryImpl, culturePreferencesRepository);
        Preconditions.checkNotNullFromProvides(categoryDataRepository);
        return categoryDataRepository;
    }

    @Override
    public CategoryDataRepository get() {
        return provideLocaleRepository(this.module, this.localeRepositoryImplProvider.get(), this.culturePreferencesRepositoryProvider.get());
    }
}
