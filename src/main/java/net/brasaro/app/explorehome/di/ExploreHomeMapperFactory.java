/*
 * Supplies the ExploreHomePresenterSelector by calling the module's provideMapper and rejecting a
 * null result.
 */
package net.brasaro.app.explorehome.di;

import net.brasaro.app.explore.home.selector.ExploreHomePresenterSelector;

public final class ExploreHomeMapperFactory implements dagger.internal.Factory<ExploreHomePresenterSelector> {
  private final ExploreHomeModule module;

  public ExploreHomeMapperFactory(ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public ExploreHomePresenterSelector get() {
    // Asks the module on every call, and the module builds a new selector each time.
    return provideMapper(module);
  }

  public static ExploreHomeMapperFactory create(ExploreHomeModule module) {
    return new ExploreHomeMapperFactory(module);}

  public static ExploreHomePresenterSelector provideMapper(ExploreHomeModule instance) {
    ExploreHomePresenterSelector selector = instance.provideMapper();
    dagger.internal.Preconditions.checkNotNullFromProvides(selector);
    return selector;
  }
}
