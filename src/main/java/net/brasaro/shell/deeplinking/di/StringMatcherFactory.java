/*
 * Supplies a StringMatcher to Dagger through the module's provideDeeplinkUseCase. get() forwards
 * to the static provideStringMatcher and create() wraps the constructor.
 */
package net.brasaro.shell.deeplinking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.StringMatcher;

public final class StringMatcherFactory implements Factory<StringMatcher> {
  private final DeeplinkModule component;

  public StringMatcherFactory(DeeplinkModule component) {
    this.component = component;
  }

  @Override
  public StringMatcher get() {
    return provideStringMatcher(component);
  }

  public static StringMatcherFactory create(DeeplinkModule component) {
    return new StringMatcherFactory(component);
  }

  public static StringMatcher provideStringMatcher(DeeplinkModule component) {
    StringMatcher matcher = component.provideDeeplinkUseCase();
    // A null matcher is rejected with NullPointerException.
    Preconditions.checkNotNullFromProvides(matcher);
    return matcher;
  }
}
