/*
 * Supplies the Jackson ObjectMapper from LoginNetworkModule.Companion.createObjectMapper. The
 * factory itself takes no inputs.
 */
package net.brasaro.login.di;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ObjectMapperFactory implements dagger.internal.Factory<ObjectMapper> {
  /**
   * The holder class delays creating the shared factory until create() first touches it. Java
   * class initialization runs that creation once, even when several threads call create().
   */
  private static final class InstanceHolder {
    private static final ObjectMapperFactory INSTANCE = new ObjectMapperFactory();
  }

  public static ObjectMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module function on every invocation. This factory keeps no mapper between calls.
   */
  public static ObjectMapper provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginNetworkModule.Companion.createObjectMapper());
  }

  @Override
  public ObjectMapper get() {
    return provideInstance();
  }
}
