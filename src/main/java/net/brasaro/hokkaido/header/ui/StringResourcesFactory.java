/*
 * Dagger factory that builds a HeaderStateMapper around StringResources.
 */
package net.brasaro.hokkaido.header.ui;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class StringResourcesFactory implements dagger.internal.Factory<HeaderStateMapper> {
  private final Provider<StringResources> resourcesProvider;

  public StringResourcesFactory(Provider<StringResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static StringResourcesFactory create(Provider<StringResources> resourcesProvider) {
    return new StringResourcesFactory(resourcesProvider);
  }

  public static HeaderStateMapper newInstance(StringResources resources) {
    return new HeaderStateMapper(resources);
  }

  @Override
  public HeaderStateMapper get() {
    // Each call takes StringResources from the provider and wraps it in a new HeaderStateMapper
    // through newInstance, so no mapper is reused between calls.
    return newInstance(resourcesProvider.get());
  }
}
