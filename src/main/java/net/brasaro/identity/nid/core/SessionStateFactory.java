/*
 * Dagger factory with no dependencies that creates a new ErrorToRegistrationResultMapper on each
 * get() or newInstance() call. It shares one factory instance through getInstance().
 */
package net.brasaro.identity.nid.core;

public final class SessionStateFactory implements dagger.internal.Factory<ErrorToRegistrationResultMapper> {
  @Override
  public ErrorToRegistrationResultMapper get() {
    return newInstance();
  }

  public static SessionStateFactory getInstance() {
    return Holder.instance;
  }

  public static ErrorToRegistrationResultMapper newInstance() {
    return new ErrorToRegistrationResultMapper();
  }

  /**
   * The holder class is initialized on the first getInstance() call, and Java class initialization
   * creates exactly one factory even with concurrent callers.
   */
  private static final class Holder {
    private static final SessionStateFactory instance = new SessionStateFactory();
  }
}
