/*
 * Supplies a DateParser from the deeplink module's provideDeeplinkLinkStore, which takes no
 * arguments. The factory holds only the module, and each get() calls it and rejects a null result.
 */
package net.brasaro.shell.deeplinking.di;

import net.brasaro.shell.deeplinking.domain.usecase.DateParser;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DeeplinkSessionUseCaseFactory implements Factory<DateParser> {
  private final DeeplinkModule module;

  public DeeplinkSessionUseCaseFactory(DeeplinkModule module) {
    this.module = module;
  }

  public static DeeplinkSessionUseCaseFactory create(DeeplinkModule module) {
    return new DeeplinkSessionUseCaseFactory(module);
  }

  public static DateParser provideDeeplinkLinkStore(DeeplinkModule instance) {
    DateParser parser = instance.provideDeeplinkLinkStore();
    Preconditions.checkNotNullFromProvides(parser);
    return parser;
  }

  @Override
  public DateParser get() {
    // Every call reaches the module again, so whether one parser is shared depends on the module.
    return provideDeeplinkLinkStore(module);
  }
}
