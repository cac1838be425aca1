/*
 * Supplies HostPageViewModel instances, which take no dependencies. create returns one shared
 * factory, and each get builds a new view model through newInstance.
 */
package net.brasaro.hostpagesample.page;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<HostPageViewModel> {

  @Override
  public HostPageViewModel get() {
    return newInstance();
  }

  public static InstanceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static HostPageViewModel newInstance() {
    return new HostPageViewModel();
  }

  /**
   * The nested holder delays building the shared factory until create first touches it, and class
   * initialization guarantees only one instance is built.
   */
  private static final class SingletonHolder {
    private static final InstanceFactory INSTANCE = new InstanceFactory();
  }
}
