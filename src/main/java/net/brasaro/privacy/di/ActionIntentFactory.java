/*
 * Dagger factory that supplies a Kotlin function from a Context and an object to an Intent, taken
 * from PrivacyModule's settings intent factory. The factory is one shared instance created when
 * create is first called, but each get asks the module again.
 */
package net.brasaro.privacy.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class ActionIntentFactory implements Factory<Function2<Context, Object, Intent>> {

  private static final class InstanceHolder {
    private static final ActionIntentFactory INSTANCE = new ActionIntentFactory();
  }

  public static ActionIntentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function2<Context, Object, Intent> provideIntentFactory() {
    Function2<Context, Object, Intent> function = PrivacyModule.INSTANCE.provideSettingsIntentFactory();
    // Throws if the module returned null, so get returns a function or fails.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideIntentFactory();
  }
}
