/*
 * Supplies a (Context, Object) -> Intent function, the same type the deep-link factory supplies,
 * but it comes from the module's card-details intent builder. get() asks the module afresh each
 * time.
 */
package net.brasaro.payments.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class IntentBuilderFactory implements Factory<Function2<Context, Object, Intent>> {
  private final PaymentsModule module;

  public IntentBuilderFactory(PaymentsModule module) {
    this.module = module;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideShareIntentFactory(module);
  }

  public static IntentBuilderFactory create(PaymentsModule module) {
    return new IntentBuilderFactory(module);
  }

  public static Function2<Context, Object, Intent> provideShareIntentFactory(
      PaymentsModule instance) {
    // The method is named for a share intent, but it returns whatever the module's card-details
    // builder gives, after a null check.
    return Preconditions.<Function2<Context, Object, Intent>>checkNotNullFromProvides(instance.provideCardDetailsIntentFactory());
  }
}
