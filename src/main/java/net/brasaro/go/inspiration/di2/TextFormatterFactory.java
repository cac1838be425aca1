/*
 * Exposes the module's TextFactory as an injectable binding. get() calls the static method, which
 * takes only the module and throws a NullPointerException if it returns null.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.ui.view.text.TextFactory;

public final class TextFormatterFactory implements Factory<TextFactory> {
  private final InspirationFeedModule module;

  public TextFormatterFactory(InspirationFeedModule module) {
    this.module = module;
  }

  public static TextFormatterFactory create(InspirationFeedModule module) {
    return new TextFormatterFactory(module);
  }

  public static TextFactory provideTextFormatter(InspirationFeedModule module) {
    // The module method called is provideTextStyler, and it needs no inputs.
    TextFactory textFormatter = module.provideTextStyler();
    Preconditions.checkNotNullFromProvides(textFormatter);
    return textFormatter;
  }

  @Override
  public TextFactory get() {
    return provideTextFormatter(module);
  }
}
