/*
 * Shares one factory object through getInstance(), while each get() or newInstance() call builds a
 * new EntityPlaceToPlaceSelectionMapper.
 */
package net.brasaro.hokkaido.di.factories;

import dagger.internal.Factory;

public final class EntityPlaceToPlaceSelectionMapperFactory implements Factory<EntityPlaceToPlaceSelectionMapper>{
  public static EntityPlaceToPlaceSelectionMapperFactory getInstance() {
    return EntityPlaceToPlaceSelectionMapperHolder.INSTANCE;
  }

  public static EntityPlaceToPlaceSelectionMapper newInstance() {
    return new EntityPlaceToPlaceSelectionMapper();
  }

  @Override
  public EntityPlaceToPlaceSelectionMapper get() {
    return newInstance();
  }

  /**
   * The JVM loads this holder once, on the first getInstance() call, so every caller receives the
   * same factory.
   */
  private static final class EntityPlaceToPlaceSelectionMapperHolder {
    private static final EntityPlaceToPlaceSelectionMapperFactory INSTANCE = new EntityPlaceToPlaceSelectionMapperFactory();
  }
}
