/*
 * Hands out NIDExceptionMapper objects through one shared factory with no state. create always
 * returns the same static instance, while get and provideInstance build a new mapper with the
 * no-argument constructor each time.
 */
package net.brasaro.nid.core;

import dagger.internal.Factory;

public final class NIDExceptionMapper_Factory implements Factory<NIDExceptionMapper> {
  private static final NIDExceptionMapper_Factory INSTANCE = new NIDExceptionMapper_Factory();

  @Override
  public NIDExceptionMapper get() {
    return provideInstance();
  }

  public static NIDExceptionMapper provideInstance() {
    return new NIDExceptionMapper();
  }

  public static NIDExceptionMapper_Factory create() {
    return INSTANCE;
  }
}
