package net.brasaro.hokkaido.experiment.analytics;

import dagger.internal.Factory;

public final class SingletonStateFactory implements Factory<VariantsFormatter> {

  /**
   * Holder class delays INSTANCE until the first getInstance(), and class initialization makes
   * that thread-safe; get() still returns a new VariantsFormatter each time.
   */
  private static final class SingletonHolder {
    private static final SingletonStateFactory INSTANCE = new SingletonStateFactory();
  }

  public static SingletonStateFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public VariantsFormatter get() {
    return createState();
  }

  public static VariantsFormatter createState() {
    return new VariantsFormatter();
  }
}
