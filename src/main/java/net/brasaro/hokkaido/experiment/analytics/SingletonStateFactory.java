package net.brasaro.hokkaido.experiment.analytics;

import dagger.internal.Factory;

public final class SingletonStateFactory implements Factory<VariantLabel> {

  /**
   * Holder class delays INSTANCE until the first getInstance(), and class initialization makes
   * that thread-safe; get() still returns a new VariantLabel each time.
   */
  private static final class SingletonHolder {
    private static final SingletonStateFactory INSTANCE = new SingletonStateFactory();
  }

  public static SingletonStateFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public VariantLabel get() {
    return createState();
  }

  public static VariantLabel createState() {
    return new VariantLabel();
  }
}
