/*
 * Resolves a DateFormat provider and passes the formatter to
 * ExploreHomeModule.provideSearchResultsMapper, then returns that mapper after a null check.
 */
package net.brasaro.app.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.app.explore.inspiration.ExploreSection;
import net.brasaro.app.explore.inspiration.ExploreInspirationGroupDTO;

/**
 * Supplies the mapper that the module builds around a DateFormat to turn an ExploreInspirationGroupDTO into
 * an ExploreSection.
 */
public final class DateUseCaseFactory
    implements Factory<Mapper<ExploreInspirationGroupDTO, ExploreSection>> {
  private final ExploreHomeModule module;

  /**
   * Kept as a Provider, so a DateFormat is requested on every get() rather than once at
   * construction.
   */
  private final Provider<DateFormat> dateFormat;

  public DateUseCaseFactory(
      ExploreHomeModule module, Provider<DateFormat> dateFormat) {
    this.module = module;
    this.dateFormat = dateFormat;
  }

  @Override
  public Mapper<ExploreInspirationGroupDTO, ExploreSection> get() {
    return proxyProvideDateUseCase(module, dateFormat.get());
  }

  public static DateUseCaseFactory create(
      ExploreHomeModule module, Provider<DateFormat> dateFormat) {
    return new DateUseCaseFactory(module, dateFormat);
  }

  /**
   * The module receives the resolved DateFormat, not its provider; a null mapper from
   * provideSearchResultsMapper throws NullPointerException.
   */
  public static Mapper<ExploreInspirationGroupDTO, ExploreSection>
      proxyProvideDateUseCase(ExploreHomeModule instance, DateFormat dateFormat) {
    Mapper<ExploreInspirationGroupDTO, ExploreSection> result =
        instance.provideSearchResultsMapper(dateFormat);
    return Preconditions.checkNotNullFromProvides(result);
  }
}
