/*
 * Dagger factory for a Kotlin function from a Context and an object to an Intent, taken from
 * PrivacyModule.provideShadowActivityIntentFactory. It has the same type as ActionIntentFactory's
 * result but comes from a different module method. One shared factory is created when create is
 * first called.
 */
package net.brasaro.privacy.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class ShareIntentFactory implements Factory<Function2<Context, Object, Intent>> {

  private static final class InstanceHolder {
    private static final ShareIntentFactory INSTANCE = new ShareIntentFactory();
  }

  public static ShareIntentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function2<Context, Object, Intent> provideIntentFactory() {
    Function2<Context, Object, Intent> function = PrivacyModule.INSTANCE.provideShadowActivityIntentFactory();
    // A null function from the module throws here.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideIntentFactory();
  }
}
