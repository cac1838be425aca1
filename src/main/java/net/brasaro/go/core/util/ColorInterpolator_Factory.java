/*
 * Dagger factory for ColorInterpolator: each get or provideInstance builds a new instance, while
 * create returns the one shared factory.
 */
package net.brasaro.go.core.util;

import dagger.internal.Factory;

public final class ColorInterpolator_Factory implements Factory<ColorInterpolator> {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final ColorInterpolator_Factory INSTANCE = new ColorInterpolator_Factory();

  @Override
  public ColorInterpolator get() {
    return provideInstance();
  }

  public static ColorInterpolator provideInstance() {
    return new ColorInterpolator();
  }

  public static ColorInterpolator_Factory create() {
    return INSTANCE;
  }
}
