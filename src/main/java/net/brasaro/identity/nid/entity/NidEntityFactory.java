/*
 * A Dagger factory that builds a NIDSessionParser from a JwtDecoder. get() resolves the provider
 * on each call and delegates to newInstance, so each call returns a new parser around the decoder
 * the provider currently supplies.
 */
package net.brasaro.identity.nid.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.nid.core.JwtDecoder;

public final class NidEntityFactory implements Factory<NIDSessionParser> {
  private final Provider<JwtDecoder> settingsProvider;

  public NidEntityFactory(Provider<JwtDecoder> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static NidEntityFactory create(Provider<JwtDecoder> settingsProvider) {
    return new NidEntityFactory(settingsProvider);
  }

  /**
   * Static entry point for callers that already hold a JwtDecoder.
   */
  public static NIDSessionParser newInstance(JwtDecoder settings) {
    return new NIDSessionParser(settings);
  }

  @Override
  public NIDSessionParser get() {
    return newInstance(settingsProvider.get());
  }
}
