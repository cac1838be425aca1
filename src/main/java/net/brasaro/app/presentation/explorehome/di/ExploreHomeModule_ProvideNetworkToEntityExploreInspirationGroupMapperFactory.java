/*
 * Builds the mapper that turns one ExploreInspirationGroupDTO into one ExploreSection. It hands
 * ExploreHomeModule.provideNetworkToEntityExploreInspirationGroupMapper the DateFormat resolved
 * from dateFormatProvider and rejects a null mapper with a NullPointerException.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.app.entity.explore.ExploreInspirationGroupDTO;
import net.brasaro.app.entity.explore.ExploreSection;

public final class ExploreHomeModule_ProvideNetworkToEntityExploreInspirationGroupMapperFactory implements Factory<Mapper<ExploreInspirationGroupDTO, ExploreSection>> {
  private final ExploreHomeModule module;

  /**
   * Resolved on every get() call, so each mapper built receives whatever DateFormat the provider
   * returns at that moment.
   */
  private final Provider<DateFormat> dateFormatProvider;

  public ExploreHomeModule_ProvideNetworkToEntityExploreInspirationGroupMapperFactory(
      ExploreHomeModule module, Provider<DateFormat> dateFormatProvider) {
    this.module = module;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public Mapper<ExploreInspirationGroupDTO, ExploreSection> get() {
    // No mapper is kept between calls, so each get() runs the module method again.
    return provideInstance(module, dateFormatProvider);
  }

  public static Mapper<ExploreInspirationGroupDTO, ExploreSection> provideInstance(
      ExploreHomeModule module, Provider<DateFormat> dateFormatProvider) {
    // The DateFormat is resolved before the module runs, so a failure in that provider stops the
    // call before any mapper is built.
    return proxyProvideNetworkToEntityExploreInspirationGroupMapper(module, dateFormatProvider.get());
  }

  public static ExploreHomeModule_ProvideNetworkToEntityExploreInspirationGroupMapperFactory create(
      ExploreHomeModule module, Provider<DateFormat> dateFormatProvider) {
    return new ExploreHomeModule_ProvideNetworkToEntityExploreInspirationGroupMapperFactory(module, dateFormatProvider);
  }

  public static Mapper<ExploreInspirationGroupDTO, ExploreSection> proxyProvideNetworkToEntityExploreInspirationGroupMapper(
      ExploreHomeModule instance, DateFormat dateFormat) {
    // A null mapper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkToEntityExploreInspirationGroupMapper(dateFormat), "Cannot return null from a non-@Nullable @Provides method");
  }
}
