/*
 * Supplies a DeeplinkSchemaMapper, the type DeeplinkSchemaLoader depends on, through the module's
 * provideDeeplinkSchemaMapper. get() forwards to the static provideSchemaMapper and create() wraps
 * the constructor.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.schema.DeeplinkSchemaMapper;

public final class DeeplinkSchemaMapperFactory implements Factory<DeeplinkSchemaMapper> {
  private final DeeplinkModule component;

  public DeeplinkSchemaMapperFactory(DeeplinkModule component) {
    this.component = component;
  }

  @Override
  public DeeplinkSchemaMapper get() {
    return provideSchemaMapper(component);
  }

  public static DeeplinkSchemaMapperFactory create(DeeplinkModule component) {
    return new DeeplinkSchemaMapperFactory(component);
  }

  public static DeeplinkSchemaMapper provideSchemaMapper(DeeplinkModule component) {
    DeeplinkSchemaMapper mapper = component.provideDeeplinkSchemaMapper();
    // A null mapper is rejected with NullPointerException.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
