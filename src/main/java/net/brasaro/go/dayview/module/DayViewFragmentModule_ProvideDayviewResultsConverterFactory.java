/*
 * Builds a DayviewResultsConverter from six resolved inputs: passenger configuration, a Boolean
 * storage, localization, an ACGConfigurationRepository, ad configuration and an
 * AdvsWidgetStateRegistry. These are passed to
 * DayViewFragmentModule.provideDayviewResultsConverter. The call path is get(), then
 * provideInstance, which resolves each provider, then proxyProvideDayviewResultsConverter, which
 * calls the module and rejects null. The factory keeps no built converter, so every get() resolves
 * all six inputs again.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.advs.AdvsWidgetStateRegistry;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.util.DayviewResultsConverter;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DayViewFragmentModule_ProvideDayviewResultsConverterFactory implements Factory<DayviewResultsConverter> {
  /**
   * The module that performs the construction; it is called on each get(), so a null module fails
   * only at that point.
   */
  private final DayViewFragmentModule module;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  /**
   * Its type, Storage<Boolean>, carries no meaning of its own; only its second place in each
   * argument list identifies it, so reordering parameters elsewhere would compile and pass a
   * different storage.
   */
  private final Provider<Storage<Boolean>> cubanWarningShownBooleanStorageProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<AdConfiguration> adConfigurationProvider;

  /**
   * Supplies the AdvsWidgetStateRegistry passed last to the module; the field name differs from
   * the type's name, so match it by type and position.
   */
  private final Provider<AdvsWidgetStateRegistry> widgetStateRegistryProvider;

  /**
   * Stores the module and the six providers as given; nothing is resolved or checked until get()
   * runs.
   */
  public DayViewFragmentModule_ProvideDayviewResultsConverterFactory(DayViewFragmentModule module,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<Storage<Boolean>> cubanWarningShownBooleanStorageProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<AdConfiguration> adConfigurationProvider,
      Provider<AdvsWidgetStateRegistry> widgetStateRegistryProvider) {
    this.module = module;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.cubanWarningShownBooleanStorageProvider = cubanWarningShownBooleanStorageProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.adConfigurationProvider = adConfigurationProvider;
    this.widgetStateRegistryProvider = widgetStateRegistryProvider;
  }

  @Override
  public DayviewResultsConverter get() {
    // Passes the fields straight to the static provideInstance, keeping a single construction
    // path.
    return provideInstance(module, passengerConfigurationProvider, cubanWarningShownBooleanStorageProvider, localizationManagerProvider, acgConfigurationRepositoryProvider, adConfigurationProvider, widgetStateRegistryProvider);
  }

  public static DayviewResultsConverter provideInstance(DayViewFragmentModule module,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<Storage<Boolean>> cubanWarningShownBooleanStorageProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<AdConfiguration> adConfigurationProvider,
      Provider<AdvsWidgetStateRegistry> widgetStateRegistryProvider) {
    // Arguments are evaluated left to right, so the providers are queried in declaration order and
    // all six finish before the module is called; an exception from one skips the rest and the
    // module call.
    return proxyProvideDayviewResultsConverter(module, passengerConfigurationProvider.get(), cubanWarningShownBooleanStorageProvider.get(), localizationManagerProvider.get(), acgConfigurationRepositoryProvider.get(), adConfigurationProvider.get(), widgetStateRegistryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory without resolving any
   * provider.
   */
  public static DayViewFragmentModule_ProvideDayviewResultsConverterFactory create(
      DayViewFragmentModule module,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<Storage<Boolean>> cubanWarningShownBooleanStorageProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<AdConfiguration> adConfigurationProvider,
      Provider<AdvsWidgetStateRegistry> widgetStateRegistryProvider) {
    return new DayViewFragmentModule_ProvideDayviewResultsConverterFactory(module, passengerConfigurationProvider, cubanWarningShownBooleanStorageProvider, localizationManagerProvider, acgConfigurationRepositoryProvider, adConfigurationProvider, widgetStateRegistryProvider);
  }

  public static DayviewResultsConverter proxyProvideDayviewResultsConverter(
      DayViewFragmentModule instance, PassengerConfigurationProvider passengerConfigurationProvider,
      Storage<Boolean> cubanWarningShownBooleanStorage,
      LocalizationManager localizationManager,
      ACGConfigurationRepository acgConfigurationRepository,
      AdConfiguration adConfiguration, AdvsWidgetStateRegistry widgetStateRegistry) {
    // A null from the module becomes a NullPointerException with this message, so a converter
    // obtained here is never null.
    return Preconditions.checkNotNull(instance.provideDayviewResultsConverter(passengerConfigurationProvider, cubanWarningShownBooleanStorage, localizationManager, acgConfigurationRepository, adConfiguration, widgetStateRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
