/*
 * Supplies a Boolean to Dagger from the module's is24HourFormat, using the Context from the
 * injected Provider.
 */
package net.brasaro.shell.localization.di;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFlagFactory implements dagger.internal.Factory<Boolean> {
  private final LocalizationFactory module;
  private final Provider<Context> contextProvider;

  public ContextFlagFactory(LocalizationFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextFlagFactory create(LocalizationFactory module, Provider<Context> contextProvider) {
    return new ContextFlagFactory(module, contextProvider);
  }

  /**
   * Returns a primitive with no null check, because a boolean cannot be null; get() boxes it into
   * a Boolean.
   */
  public static boolean provideFlag(LocalizationFactory module, Context context) {
    return module.is24HourFormat(context);
  }

  @Override
  public Boolean get() {
    return provideFlag(module, contextProvider.get());
  }
}
