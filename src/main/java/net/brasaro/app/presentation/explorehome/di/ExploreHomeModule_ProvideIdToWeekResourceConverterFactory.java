/*
 * Supplies an IdToWeekResourceConverter: get() resolves an ACGConfigurationRepository and passes
 * it to ExploreHomeModule.provideIdToWeekResourceConverter, and a null result is rejected with a
 * NullPointerException.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.listcell.IdToWeekResourceConverter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class ExploreHomeModule_ProvideIdToWeekResourceConverterFactory implements Factory<IdToWeekResourceConverter> {
  private final ExploreHomeModule module;

  /**
   * The only dependency. It is resolved afresh on every get() call rather than once when the
   * factory is built.
   */
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public ExploreHomeModule_ProvideIdToWeekResourceConverterFactory(
      ExploreHomeModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public IdToWeekResourceConverter get() {
    // Each call runs the module method again, so this class does no caching of its own.
    return provideInstance(module, acgConfigurationRepositoryProvider);
  }

  public static IdToWeekResourceConverter provideInstance(ExploreHomeModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The configuration repository is resolved before the module method runs, so a failure in that
    // provider never reaches the module.
    return proxyProvideIdToWeekResourceConverter(module, acgConfigurationRepositoryProvider.get());
  }

  public static ExploreHomeModule_ProvideIdToWeekResourceConverterFactory create(
      ExploreHomeModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new ExploreHomeModule_ProvideIdToWeekResourceConverterFactory(module, acgConfigurationRepositoryProvider);
  }

  public static IdToWeekResourceConverter proxyProvideIdToWeekResourceConverter(
      ExploreHomeModule instance, ACGConfigurationRepository acgConfigurationRepository) {
    // If the module returns null, this throws a NullPointerException with the given message rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(instance.provideIdToWeekResourceConverter(acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
