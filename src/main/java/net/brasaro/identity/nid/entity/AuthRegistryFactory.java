/*
 * A Dagger factory that produces a NIDUserFactory from a ProviderMapper. get() reads the provider
 * on each call and delegates to newInstance, so every call builds a new NIDUserFactory around
 * whatever mapper the provider supplies at that moment.
 */
package net.brasaro.identity.nid.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.mapping.ProviderMapper;

public final class AuthRegistryFactory implements Factory<NIDUserFactory> {
  private final Provider<ProviderMapper> authRegistryProvider;

  public AuthRegistryFactory(Provider<ProviderMapper> authRegistryProvider) {
    this.authRegistryProvider = authRegistryProvider;
  }

  public static AuthRegistryFactory create(Provider<ProviderMapper> authRegistryProvider) {
    return new AuthRegistryFactory(authRegistryProvider);
  }

  /**
   * Static entry point for callers that already hold a ProviderMapper.
   */
  public static NIDUserFactory newInstance(ProviderMapper authRegistry) {
    return new NIDUserFactory(authRegistry);
  }

  @Override
  public NIDUserFactory get() {
    return newInstance(authRegistryProvider.get());
  }
}
