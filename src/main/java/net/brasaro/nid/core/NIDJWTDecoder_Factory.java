/*
 * Supplies NIDJWTDecoder objects. create returns one shared static factory, and each get or
 * provideInstance call builds a new decoder through its no-argument constructor.
 */
package net.brasaro.nid.core;

import dagger.internal.Factory;

public final class NIDJWTDecoder_Factory implements Factory<NIDJWTDecoder> {
  private static final NIDJWTDecoder_Factory INSTANCE = new NIDJWTDecoder_Factory();

  @Override
  public NIDJWTDecoder get() {
    return provideInstance();
  }

  public static NIDJWTDecoder provideInstance() {
    return new NIDJWTDecoder();
  }

  public static NIDJWTDecoder_Factory create() {
    return INSTANCE;
  }
}
