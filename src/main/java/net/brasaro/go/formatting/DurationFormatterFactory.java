/*
 * Dagger factory that builds a new DurationFormatter on every get call, taking a fresh
 * StringResources from the provider at that moment, so nothing is cached here. The static create
 * and newInstance let generated component code build either the factory or a formatter directly,
 * without going through a provider.
 */
package net.brasaro.go.formatting;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.android.resources.StringResources;

public final class DurationFormatterFactory implements Factory<DurationFormatter> {
  private final Provider<StringResources> stringResourcesProvider;

  public DurationFormatterFactory(Provider<StringResources> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  public static DurationFormatterFactory create(Provider<StringResources> stringResourcesProvider) {
    return new DurationFormatterFactory(stringResourcesProvider);
  }

  public static DurationFormatter newInstance(StringResources stringResources) {
    return new DurationFormatter(stringResources);
  }

  @Override
  public DurationFormatter get() {
    DurationFormatter instance = newInstance(stringResourcesProvider.get());

    return instance;
  }
}
