/*
 * Supplies a MapIntentFactory built from a map that keys each ActivityId to a function taking a
 * Context and an Object and returning an Intent. Each get resolves the map provider and constructs
 * a new MapIntentFactory around that map.
 */
package net.brasaro.shell.navigation.di;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class IntentResolverFactory implements dagger.internal.Factory<MapIntentFactory> {
  private final Provider<Map<ActivityId, Function2<Context, Object, Intent>>> provider;

  public IntentResolverFactory(
      Provider<Map<ActivityId, Function2<Context, Object, Intent>>> provider) {
    this.provider = provider;
  }

  public static IntentResolverFactory create(
      Provider<Map<ActivityId, Function2<Context, Object, Intent>>> provider) {
    return new IntentResolverFactory(provider);
  }

  public static MapIntentFactory newInstance(
      Map<ActivityId, Function2<Context, Object, Intent>> providers) {
    return new MapIntentFactory(providers);
  }

  @Override
  public MapIntentFactory get() {
    return newInstance(provider.get());
  }
}
