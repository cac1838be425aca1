/*
 * Needs no dependencies, so one shared factory from InstanceHolder serves all requests while
 * newInstance calls the no-argument constructor.
 */
package net.brasaro.googleyolo.state;

import dagger.internal.Factory;

/**
 * Dagger factory that creates a new {@link ActionUserContextMapper} on every request.
 */
public final class GoogleYoloStateFactory implements Factory<ActionUserContextMapper> {

  public static GoogleYoloStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionUserContextMapper newInstance() {
    return new ActionUserContextMapper();
  }

  @Override
  public ActionUserContextMapper get() {
    return newInstance();
  }

  /**
   * The holder class defers creating the singleton until create() first touches it, relying on the
   * JVM's guarantee about class initialization.
   */
  private static final class InstanceHolder {
    private static final GoogleYoloStateFactory INSTANCE = new GoogleYoloStateFactory();
  }
}
