/*
 * Dagger factory that builds a HeaderAnalytics from MapCommands.
 */
package net.brasaro.hokkaido.header.ui;

import javax.inject.Provider;

import net.brasaro.hokkaido.di.search.MapCommands;

public final class CabinFactory implements dagger.internal.Factory<HeaderAnalytics> {
  private final Provider<MapCommands> source;

  public CabinFactory(Provider<MapCommands> source) {
    this.source = source;
  }

  public static CabinFactory create(Provider<MapCommands> provider) {
    return new CabinFactory(provider);
  }

  public static HeaderAnalytics newInstance(MapCommands commands) {
    return new HeaderAnalytics(commands);
  }

  @Override
  public HeaderAnalytics get() {
    // Takes MapCommands from the provider on each call and returns a new HeaderAnalytics built on
    // it.
    return newInstance(source.get());
  }
}
