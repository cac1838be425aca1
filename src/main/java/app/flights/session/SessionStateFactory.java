/*
 * Dagger factory for SessionHolder, which has no dependencies. create() returns one lazily created
 * shared factory, and each get() makes a fresh SessionHolder, so holders are not shared.
 */
package app.flights.session;

import dagger.internal.Factory;

public final class SessionStateFactory implements Factory<SessionHolder> {
  private static final class InstanceHolder {
    private static final SessionStateFactory INSTANCE = new SessionStateFactory();
  }

  /**
   * The public constructor still allows separate factory instances alongside the shared one.
   */
  public SessionStateFactory() {}

  public static SessionStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionHolder newInstance() {
    return new SessionHolder();
  }

  @Override
  public SessionHolder get() {
    return newInstance();
  }
}
