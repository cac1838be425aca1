/*
 * Builds a SubtitleMapper around a StringResources. Each get() asks the Provider again and
 * constructs a new mapper, while newInstance() takes the resources directly.
 */
package net.brasaro.hokkaido.di.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

/**
 * The product type is SubtitleMapper, and StringResources is only its constructor input.
 */
public final class StringResourcesFactory implements Factory<SubtitleMapper> {
  private final Provider<StringResources> stringResourcesProvider;

  public StringResourcesFactory(Provider<StringResources> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  public static StringResourcesFactory create(Provider<StringResources> stringResourcesProvider) {
    return new StringResourcesFactory(stringResourcesProvider);
  }

  public static SubtitleMapper newInstance(StringResources stringResources) {
    return new SubtitleMapper(stringResources);
  }

  @Override
  public SubtitleMapper get() {
    return newInstance(stringResourcesProvider.get());
  }
}
