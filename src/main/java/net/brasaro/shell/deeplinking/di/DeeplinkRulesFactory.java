/*
 * Supplies the list of LinkConverter objects built by the deeplink module's
 * provideDeeplinkConverters from an Android Context. get() fetches a Context from its provider,
 * passes it to the module, and checks only that the returned list reference is not null.
 */
package net.brasaro.shell.deeplinking.di;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.LinkConverter;

public final class DeeplinkRulesFactory implements Factory<List<LinkConverter>> {
  private final DeeplinkModule module;

  private final Provider<Context> contextProvider;

  public DeeplinkRulesFactory(DeeplinkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DeeplinkRulesFactory create(
      DeeplinkModule module, Provider<Context> contextProvider) {
    return new DeeplinkRulesFactory(module, contextProvider);
  }

  public static List<LinkConverter> provideDeeplinkConverters(
      DeeplinkModule instance, Context context) {
    List<LinkConverter> converters = instance.provideDeeplinkConverters(context);
    // Only the list reference is checked: an empty list passes, and so does a list holding null
    // entries.
    Preconditions.checkNotNullFromProvides(converters);
    return converters;
  }

  @Override
  public List<LinkConverter> get() {
    return provideDeeplinkConverters(module, contextProvider.get());
  }
}
