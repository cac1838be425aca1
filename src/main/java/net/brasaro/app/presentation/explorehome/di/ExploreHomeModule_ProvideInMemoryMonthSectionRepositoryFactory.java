/*
 * Provides the InMemoryMonthExploreSectionsGateway by passing
 * ExploreHomeModule.provideInMemoryMonthSectionRepository a LocalizationManager, a
 * MonthImageResolver and a Provider of the current Calendar. get() goes through provideInstance,
 * which resolves the first two but forwards the Calendar provider as it is. The proxy method then
 * calls the module and rejects a null gateway.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryMonthExploreSectionsGateway;
import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ExploreHomeModule_ProvideInMemoryMonthSectionRepositoryFactory implements Factory<InMemoryMonthExploreSectionsGateway> {
  private final ExploreHomeModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<MonthImageResolver> idToMonthResourceConverterProvider;

  /**
   * Kept as a Provider all the way into the module, so the module and gateway decide when, and how
   * often, a Calendar is read.
   */
  private final Provider<Calendar> todayProvider;

  public ExploreHomeModule_ProvideInMemoryMonthSectionRepositoryFactory(
      ExploreHomeModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MonthImageResolver> idToMonthResourceConverterProvider,
      Provider<Calendar> todayProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.idToMonthResourceConverterProvider = idToMonthResourceConverterProvider;
    this.todayProvider = todayProvider;
  }

  @Override
  public InMemoryMonthExploreSectionsGateway get() {
    // Each call asks the module for a gateway again, since this class holds no instance.
    return provideInstance(module, localizationManagerProvider, idToMonthResourceConverterProvider, todayProvider);
  }

  public static InMemoryMonthExploreSectionsGateway provideInstance(ExploreHomeModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MonthImageResolver> idToMonthResourceConverterProvider,
      Provider<Calendar> todayProvider) {
    // The localization manager and resolver are resolved here in that order, but todayProvider is
    // passed without calling get(). No Calendar is created at this point, so a date the gateway
    // reads later can be later than the moment this factory ran.
    return proxyProvideInMemoryMonthSectionRepository(module, localizationManagerProvider.get(), idToMonthResourceConverterProvider.get(), todayProvider);
  }

  public static ExploreHomeModule_ProvideInMemoryMonthSectionRepositoryFactory create(
      ExploreHomeModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MonthImageResolver> idToMonthResourceConverterProvider,
      Provider<Calendar> todayProvider) {
    return new ExploreHomeModule_ProvideInMemoryMonthSectionRepositoryFactory(module, localizationManagerProvider, idToMonthResourceConverterProvider, todayProvider);
  }

  public static InMemoryMonthExploreSectionsGateway proxyProvideInMemoryMonthSectionRepository(
      ExploreHomeModule instance, LocalizationManager localizationManager,
      MonthImageResolver idToMonthResourceConverter, Provider<Calendar> today) {
    // The module receives a Provider<Calendar> rather than a Calendar, matching the parameter type
    // above. A null gateway raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInMemoryMonthSectionRepository(localizationManager, idToMonthResourceConverter, today), "Cannot return null from a non-@Nullable @Provides method");
  }
}
