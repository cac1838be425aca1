/*
 * Produces ReOwnNavigationParams, which needs no dependencies, through one shared factory instance
 * from the holder. get and newInstance create a new params object on each call.
 */
package net.brasaro.inappcare.reown.viewmodel;

import dagger.internal.Factory;

public final class ReOwnNavigationParamsFactory implements Factory<ReOwnNavigationParams> {
  // Lazily holds the single shared factory instance.
  private static final class InstanceHolder {
    private static final ReOwnNavigationParamsFactory INSTANCE = new ReOwnNavigationParamsFactory();
  }

  @Override
  public ReOwnNavigationParams get() {
    return newInstance();
  }

  public static ReOwnNavigationParamsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReOwnNavigationParams newInstance() {
    return new ReOwnNavigationParams();
  }
}
