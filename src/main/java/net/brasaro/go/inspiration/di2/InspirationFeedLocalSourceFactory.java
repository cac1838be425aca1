/*
 * Exposes the module's MetaMapFlattener as an injectable binding with no inputs other than the
 * module. get() calls the static method each time, and a null from the module raises a
 * NullPointerException.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.inspirationfeeds.model.mapping.MetaMapFlattener;

public final class InspirationFeedLocalSourceFactory implements Factory<MetaMapFlattener> {
  private final InspirationFeedModule module;

  public InspirationFeedLocalSourceFactory(InspirationFeedModule module) {
    this.module = module;
  }

  public static InspirationFeedLocalSourceFactory create(InspirationFeedModule module) {
    return new InspirationFeedLocalSourceFactory(module);
  }

  public static MetaMapFlattener provideInspirationFeedLocalSource(InspirationFeedModule module) {
    // The module method called is provideCountryCardMapper, and its result is returned under the
    // MetaMapFlattener type.
    MetaMapFlattener countryCardMapper = module.provideCountryCardMapper();
    Preconditions.checkNotNullFromProvides(countryCardMapper);
    return countryCardMapper;
  }

  @Override
  public MetaMapFlattener get() {
    return provideInspirationFeedLocalSource(module);
  }
}
