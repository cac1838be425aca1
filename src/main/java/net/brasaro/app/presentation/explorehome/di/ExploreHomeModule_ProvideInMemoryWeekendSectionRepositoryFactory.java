/*
 * Provides the InMemoryWeekendExploreSectionsGateway by passing
 * ExploreHomeModule.provideInMemoryWeekendSectionRepository a LocalizationManager, an
 * IdToWeekResourceConverter and a Provider of the current Calendar. get() goes through
 * provideInstance, which resolves the first two but forwards the Calendar provider as it is. The
 * proxy method then calls the module and rejects a null gateway.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.local.InMemoryWeekendExploreSectionsGateway;
import net.brasaro.go.platform.flights.listcell.IdToWeekResourceConverter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ExploreHomeModule_ProvideInMemoryWeekendSectionRepositoryFactory implements Factory<InMemoryWeekendExploreSectionsGateway> {
  private final ExploreHomeModule module;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Resolved once per get() call and handed to the module as a plain object.
   */
  private final Provider<IdToWeekResourceConverter> idToWeekResourceConverterProvider;

  /**
   * Kept as a Provider all the way into the module, so the module and gateway decide when, and how
   * often, a Calendar is read.
   */
  private final Provider<Calendar> todayProvider;

  public ExploreHomeModule_ProvideInMemoryWeekendSectionRepositoryFactory(
      ExploreHomeModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<IdToWeekResourceConverter> idToWeekResourceConverterProvider,
      Provider<Calendar> todayProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.idToWeekResourceConverterProvider = idToWeekResourceConverterProvider;
    this.todayProvider = todayProvider;
  }

  @Override
  public InMemoryWeekendExploreSectionsGateway get() {
    // Each call asks the module for a gateway again, since this class holds no instance.
    return provideInstance(module, localizationManagerProvider, idToWeekResourceConverterProvider, todayProvider);
  }

  public static InMemoryWeekendExploreSectionsGateway provideInstance(ExploreHomeModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<IdToWeekResourceConverter> idToWeekResourceConverterProvider,
      Provider<Calendar> todayProvider) {
    // The localization manager and converter are resolved here in that order, but todayProvider is
    // passed without calling get(). No Calendar is created at this point, so a date the gateway
    // reads later can be later than the moment this factory ran.
    return proxyProvideInMemoryWeekendSectionRepository(module, localizationManagerProvider.get(), idToWeekResourceConverterProvider.get(), todayProvider);
  }

  public static ExploreHomeModule_ProvideInMemoryWeekendSectionRepositoryFactory create(
      ExploreHomeModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<IdToWeekResourceConverter> idToWeekResourceConverterProvider,
      Provider<Calendar> todayProvider) {
    return new ExploreHomeModule_ProvideInMemoryWeekendSectionRepositoryFactory(module, localizationManagerProvider, idToWeekResourceConverterProvider, todayProvider);
  }

  public static InMemoryWeekendExploreSectionsGateway proxyProvideInMemoryWeekendSectionRepository(
      ExploreHomeModule instance, LocalizationManager localizationManager,
      IdToWeekResourceConverter idToWeekResourceConverter, Provider<Calendar> today) {
    // The module receives a Provider<Calendar> rather than a Calendar, matching the parameter type
    // above. A null gateway raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInMemoryWeekendSectionRepository(localizationManager, idToWeekResourceConverter, today), "Cannot return null from a non-@Nullable @Provides method");
  }
}
