/*
 * Supplies a RelevantCityMapping from the deeplink module's provideRelevantCityMapping, which
 * takes no arguments. The module reference is the only state, and each get() calls it and rejects
 * a null mapping through checkNotNullFromProvides.
 */
package net.brasaro.shell.deeplinking.di;

import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RelevantCityMappingFactory implements Factory<RelevantCityMapping> {
  private final DeeplinkModule module;

  public RelevantCityMappingFactory(DeeplinkModule module) {
    this.module = module;
  }

  public static RelevantCityMappingFactory create(DeeplinkModule module) {
    return new RelevantCityMappingFactory(module);
  }

  public static RelevantCityMapping provideRelevantCityMapping(DeeplinkModule instance) {
    RelevantCityMapping mapping = instance.provideRelevantCityMapping();
    Preconditions.checkNotNullFromProvides(mapping);
    return mapping;
  }

  @Override
  public RelevantCityMapping get() {
    // Each call runs the module method again; this factory keeps no earlier mapping.
    return provideRelevantCityMapping(module);
  }
}
