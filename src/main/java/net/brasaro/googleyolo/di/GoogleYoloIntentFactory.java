/*
 * Dagger factory that hands out the intent-building function held by GoogleYoloModule's companion
 * object. It has no fields, so one shared instance serves every request, and get() simply
 * delegates to the static provide method.
 */
package net.brasaro.googleyolo.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class GoogleYoloIntentFactory implements Factory<Function2<Context, Object, Intent>> {

  public static GoogleYoloIntentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function2<Context, Object, Intent> provideIntentFactory() {
    Function2<Context, Object, Intent> intentFactory = GoogleYoloModule.Companion.getIntentFactory();
    // Throws a NullPointerException right here if the companion returns null, because a provided
    // value must be non-null.
    Preconditions.checkNotNullFromProvides(intentFactory);
    return intentFactory;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideIntentFactory();
  }

  private static final class InstanceHolder {
    private static final GoogleYoloIntentFactory INSTANCE = new GoogleYoloIntentFactory();
  }
}
