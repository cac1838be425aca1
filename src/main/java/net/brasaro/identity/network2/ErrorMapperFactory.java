/*
 * A Dagger factory that builds an IdentityErrorItemFactory from StringResources. The constructor
 * and create only keep the provider. get() reads the provider and delegates to newInstance, which
 * returns a new object on each call.
 */
package net.brasaro.identity.network2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class ErrorMapperFactory implements Factory<IdentityErrorItemFactory> {
  private final Provider<StringResources> resourcesProvider;

  public ErrorMapperFactory(Provider<StringResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ErrorMapperFactory create(Provider<StringResources> resourcesProvider) {
    return new ErrorMapperFactory(resourcesProvider);
  }

  /**
   * Static entry point for callers that already have a StringResources instance and skip the
   * provider.
   */
  public static IdentityErrorItemFactory newInstance(StringResources resources) {
    return new IdentityErrorItemFactory(resources);
  }

  @Override
  public IdentityErrorItemFactory get() {
    return newInstance(resourcesProvider.get());
  }
}
