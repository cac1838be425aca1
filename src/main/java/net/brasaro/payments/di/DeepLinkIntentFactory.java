/*
 * Supplies a (Context, Object) -> Intent function taken from the module's saved-payment-methods
 * intent builder. It needs nothing beyond the module, and every get() asks the module again rather
 * than reusing an earlier function.
 */
package net.brasaro.payments.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class DeepLinkIntentFactory implements Factory<Function2<Context, Object, Intent>> {
  private final PaymentsModule module;

  public DeepLinkIntentFactory(PaymentsModule module) {
    this.module = module;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideDeepLinkIntentFactory(module);
  }

  public static DeepLinkIntentFactory create(PaymentsModule module) {
    return new DeepLinkIntentFactory(module);
  }

  public static Function2<Context, Object, Intent> provideDeepLinkIntentFactory(
      PaymentsModule instance) {
    // A null function from the module fails here with NullPointerException, not later when a
    // caller tries to build an Intent.
    return Preconditions.<Function2<Context, Object, Intent>>checkNotNullFromProvides(instance.provideSavedPaymentMethodsIntentFactory());
  }
}
